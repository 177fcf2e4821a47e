package app.splash;

import androidx.lifecycle.MediatorLiveData;

import com.drameria.yee.common.bean.ConfigInfo;

import java.util.List;

import app.api.ShopRepository;
import base.BaseViewModel;

/**
 * Loads the app's parameter list for the splash screen.
 */
public final class MainViewModel extends BaseViewModel {

    private final ShopRepository repository = new ShopRepository();
    public final MediatorLiveData<List<ConfigInfo>> listLiveData = new MediatorLiveData<>();

    /**
     * Emits the list, or null when the request fails; either way the splash goes on.
     */
    public final void loadMainData() {
        // No openId: the parameters are the same for every user.
        repository.getConfigList("").observeForever(it ->
                listLiveData.setValue(it.isSuccessful() ? it.getBean() : null));
    }
}
