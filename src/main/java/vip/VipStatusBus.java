package vip;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.drameria.yee.common.config.user.UserOv;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;

public final class VipStatusBus {
    public static final VipStatusBus INSTANCE = new VipStatusBus();

    public final void observeVipStatus(LifecycleOwner owner, Observer<Boolean> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Observers follow the owner's lifecycle and receive only the success flag of each UserOv,
        // the payload app.session.VipStatusBus posts on the same channel.
        LiveEventBus.<UserOv>get("vip_status").observe(owner, ov -> observer.onChanged(ov.getSuccess()));
    }

    public final void postVipStatus(boolean vip) {
        // Must use the same channel name as observeVipStatus, or observers get nothing.
        LiveEventBus.get("vip_status").post(new UserOv(vip));
    }
}
