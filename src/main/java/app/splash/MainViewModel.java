/*
 * Requests the parameter list from ShopRepository, copies the keyed entries into PrefsStore, then
 * publishes the list on listLiveData.
 */
package app.splash;

import androidx.lifecycle.MediatorLiveData;

import com.drameria.yee.common.bean.ConfigInfo;

import java.util.List;

import app.api.ShopRepository;
import base.BaseViewModel;
import prefs.PrefsStore;

/**
 * Loads the app's parameter list for the splash screen.
 */
public final class MainViewModel extends BaseViewModel {

    private final ShopRepository repository = new ShopRepository();
    public final MediatorLiveData<List<ConfigInfo>> listLiveData = new MediatorLiveData<>();

    /**
     * Keeps each parameter that has a key in PrefsStore under that key, where ClipboardHelper reads
     * it, and emits the list, or null when the request fails; either way the splash goes on.
     */
    public final void loadMainData() {
        // No openId: the parameters are the same for every user.
        repository.getConfigList("").observeForever(it -> {
            // A failed response and a successful response without a body both publish null.
            List<ConfigInfo> list = it.isSuccessful() ? it.getBean() : null;
            if (list != null) {
                for (ConfigInfo info : list) {
                    // Entries without a key are skipped; when two entries share a key, the later
                    // entry's value is the one kept.
                    if (info.getKey() != null) {
                        PrefsStore.putString(info.getKey(), info.getValue());
                    }
                }
            }
            // This runs after the preferences are written, so an observer of listLiveData can
            // already read them.
            listLiveData.setValue(list);
        });
    }
}
