/*
 * fetchOrders fills ordersLiveData. When no user is signed in it posts an empty list at once;
 * otherwise it posts the repository's bill list once that arrives.
 */
package ordermodel;

import androidx.lifecycle.MutableLiveData;

import com.drameria.yee.common.bean.MineBillInfo;

import java.util.ArrayList;
import java.util.List;

import app.api.ShopRepository;
import app.session.UserSession;
import base.BaseViewModel;

/**
 * The order list: the user's bills from the server, an empty list when signed out or when the
 * request fails.
 */
public final class OrderViewModel extends BaseViewModel {

    public final ShopRepository repository = new ShopRepository();
    public final MutableLiveData<List<MineBillInfo>> ordersLiveData = new MutableLiveData<>();

    public final void fetchOrders() {
        if (!UserSession.INSTANCE.isLoggedIn()) {
            ordersLiveData.setValue(new ArrayList<>());
            return;
        }
        // Each call adds another observer, which stays on the LiveData that this call returns.
        repository.getBillList().observeForever(it -> {
            // A failed response and a successful one with a null bean both end as an empty list,
            // so observers never get null from here.
            List<MineBillInfo> list = it.isSuccessful() ? it.getBean() : null;
            ordersLiveData.setValue(list != null ? list : new ArrayList<>());
        });
    }

    public final MutableLiveData<List<MineBillInfo>> getOrdersLiveData() {
        return ordersLiveData;
    }
}
