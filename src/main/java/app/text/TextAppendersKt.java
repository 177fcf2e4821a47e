/*
 * Appends one element to an Appendable: through clickAction's result when one is given, otherwise
 * a Character as a char, other non-text objects through String.valueOf, and text as is.
 */
package app.text;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class TextAppendersKt {
    public static final <T> void appendTo(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> clickAction) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (clickAction != null) {
            appendable.append((CharSequence) clickAction.invoke(element));
        } else if (element != null && !(element instanceof CharSequence)) {
            if (element instanceof Character) {
                appendable.append(((Character) element).charValue());
            } else {
                appendable.append(String.valueOf(element));
            }
        } else {
            // A null element also arrives here; by the Appendable contract, appending a null
            // CharSequence writes "null".
            appendable.append((CharSequence) element);
        }
    }
}
