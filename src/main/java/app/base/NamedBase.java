/*
 * Abstract base that keeps an immutable title set once at construction.
 */
package app.base;

public abstract class NamedBase<I> {

    public final String title;

    public NamedBase(String title) {
        this.title = title;
    }
}
