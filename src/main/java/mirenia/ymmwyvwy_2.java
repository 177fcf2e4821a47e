/*
 * Continuation-shaped callback that exposes a coroutine context and accepts a result to resume
 * with.
 */
package mirenia;

public interface ymmwyvwy_2<T> {
    kotlin.coroutines.CoroutineContext getContext();

    void resumeWith(Object obj);
}
