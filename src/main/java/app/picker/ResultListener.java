/*
 * Callback for picked media; ResultForwarder only passes it non-empty lists.
 */
package app.picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public interface ResultListener extends OnResultCallbackListener<LocalMedia> {

}
