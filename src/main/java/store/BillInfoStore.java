/*
 * A single shared instance that serializes an order to JSON and stores it in preferences under one
 * fixed key.
 */
package store;

import com.drameria.yee.common.bean.MineBillInfo;

import app.util.JsonUtils;
import prefs.PrefsStore;

/**
 * Keeps the user's latest order, as the order list last loaded gave it.
 */
public final class BillInfoStore {

    public static final BillInfoStore INSTANCE = new BillInfoStore();

    private static final String KEY_LAST_BILL = "key_last_bill";

    private BillInfoStore() {
    }

    public void save(MineBillInfo info) {
        // The single key means each save replaces the order stored before.
        PrefsStore.putString(KEY_LAST_BILL, JsonUtils.toJson(info));
    }
}
