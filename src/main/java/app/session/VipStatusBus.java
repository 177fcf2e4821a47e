/*
 * Carries VIP status over the vip_status LiveEventBus channel. postVipStatus wraps the flag in a
 * UserOv, and observeVipStatus unwraps each UserOv's success flag for a lifecycle-bound observer.
 */
package app.session;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.drameria.yee.common.config.user.UserOv;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class VipStatusBus {

    public static final VipStatusBus instance = new VipStatusBus();
    public static final VipStatusBus INSTANCE = instance;

    public static final void notifyVipObserver(Observer observer, UserOv ov) {
        observer.onChanged(ov.getSuccess());
    }

    // Bit 0 of mask means "use the default value", which is true.
    public static void postVipStatusDefault(VipStatusBus bus, boolean isVip, int mask, Object unused) {
        // Example: mask 1 posts true whatever isVip is, and mask 0 posts isVip. The last argument
        // is not read.
        bus.postVipStatus((mask & 1) != 0 ? true : isVip);
    }

    public final void observeVipStatus(LifecycleOwner owner, Observer<Boolean> observer) {
        LiveEventBus.get("vip_status").observe(owner, ov -> notifyVipObserver(observer, (UserOv) ov));
    }

    public final void postVipStatus(boolean isVip) {
        LiveEventBus.get("vip_status").post(new UserOv(isVip));
    }
}
