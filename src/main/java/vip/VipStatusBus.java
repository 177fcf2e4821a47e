package vip;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.drameria.yee.common.config.vip.VipOb;
import com.jeremyliao.liveeventbus.LiveEventBus;

import dwymm.wwwyyy;

public final class VipStatusBus {
    public static final VipStatusBus INSTANCE = new VipStatusBus();

    public final void observeVipStatus(LifecycleOwner owner, Observer<Boolean> observer) {
        wwwyyy.yw(owner, "owner");
        wwwyyy.yw(observer, "observer");
        // Observers follow the owner's lifecycle and receive only the success flag of each VipOb.
        LiveEventBus.get("vip_status").observe(owner, vipOb -> observer.onChanged(vipOb.getSuccess()));
    }

    public final void postVipStatus(boolean vip) {
        // Must use the same channel name as observeVipStatus, or observers get nothing.
        LiveEventBus.get("vip_status").post(new VipOb(vip));
    }
}
