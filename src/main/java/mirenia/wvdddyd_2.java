/*
 * Base class for coroutine context elements: a subclass supplies its key once through the
 * constructor, and the element then acts as a one-element context whose combining, lookup and
 * removal follow the standard Kotlin element rules for that key.
 */
package mirenia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stores only its key; fold, get, minusKey and plus all delegate to static helpers on
 * CoroutineContext.Element.DefaultImpls, passing this element.
 */
public abstract class wvdddyd_2 implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public wvdddyd_2(CoroutineContext.Key<?> key) {
        // A null key fails at once with Kotlin's null-parameter exception, so getKey never returns
        // null.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
