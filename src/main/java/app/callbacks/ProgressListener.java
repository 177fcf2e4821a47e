/*
 * Reports progress as a current amount measured against a total.
 */
package app.callbacks;

public interface ProgressListener {
    void onProgress(long current, long total);
}
