/*
 * Reports a selection change together with its position and URL.
 */
package app.paint.adapter;

public interface OnSelectListener {
    void onResult(boolean selected, int position, String url);
}
