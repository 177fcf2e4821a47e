/*
 * A single-method callback that a screen implements to react to that button.
 */
package listener;

/**
 * The button of an empty/error view was pressed: the screen retries or opens what the button names.
 */
public interface ErrorActionListener {
    void onRetry();
}
