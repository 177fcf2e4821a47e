/*
 * Loads the bill list for a logged-in user, updates VIP status from it, stores the first bill, and
 * reports the outcome as true or false on successLiveData.
 */
package app.bill;

import androidx.lifecycle.MediatorLiveData;

import com.drameria.yee.common.bean.MineBillInfo;

import java.util.List;

import store.BillInfoStore;

import base.BaseViewModel;

import vip.VipManager;

import kotlin.collections.CollectionsKt;

import app.api.ShopRepository;

import app.session.UserSession;

/**
 * @description: 账单ViewModel
 **/
public final class BillViewModel extends BaseViewModel {


    public final ShopRepository repository = new ShopRepository();
    public final MediatorLiveData<Boolean> successLiveData = new MediatorLiveData<>();


    /**
     * 加载账单信息
     */
    public final void loadBillInfo() {
        // Logged-out users get false at once and no request is made.
        if (UserSession.INSTANCE.isLoggedIn()) {
            // observeForever takes no lifecycle owner; this callback runs on every emission of the
            // returned LiveData.
            repository.getBillList().observeForever(it -> {
                if (it.isSuccessful()) {
                    VipManager.updateVipFromBills((List) it.getBean());
                    // True is posted before the store write, so observers can react before the
                    // first bill is saved.
                    successLiveData.setValue(true);
                    // A null or empty list still counts as success; only a non-empty list saves
                    // its element 0.
                    if (it.getBean() != null && ((List) it.getBean()).size() > 0) {
                        BillInfoStore.INSTANCE.save((MineBillInfo) CollectionsKt.elementAt((List) it.getBean(), 0));
                    }
                } else {
                    successLiveData.setValue(false);
                }
            });
        } else {
            successLiveData.setValue(false);

        }
    }


    public final MediatorLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }
}
