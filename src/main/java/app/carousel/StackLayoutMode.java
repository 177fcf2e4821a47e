/*
 * Names five carousel stack layout modes; no behavior is attached here.
 */
package app.carousel;

public enum StackLayoutMode {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
