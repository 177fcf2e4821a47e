/*
 * Bridges the selector's result callback to a ResultListener. A null or empty result list is
 * reported as onCancel, so the listener's onResult only ever receives at least one item.
 */
package app.picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class ResultForwarder implements OnResultCallbackListener<LocalMedia> {

    public final ResultListener listener;

    public ResultForwarder(ResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public void onResult(ArrayList<LocalMedia> arrayList) {
        // Null and empty both count as cancel.
        if (arrayList != null && arrayList.size() > 0) {
            listener.onResult(arrayList);
        }
        else listener.onCancel();
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public void onCancel() {
        listener.onCancel();
    }

}
