package app.session;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.drameria.yee.common.config.user.LoginOv;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LoginEventPublisher {

    public static final LoginEventPublisher instance = new LoginEventPublisher();
    public static final LoginEventPublisher INSTANCE = instance;

    public final void postLoginFinish(boolean success) {
        // Observers of "login_activity_finish" receive the outcome wrapped in a LoginOv.
        LiveEventBus.get("login_activity_finish").post(new LoginOv(success));
    }

    /**
     * While owner is active, observer gets each login screen's outcome: true when the user signed in.
     */
    public final void observeLoginStatus(LifecycleOwner owner, Observer<Boolean> observer) {
        LiveEventBus.get("login_activity_finish").observe(owner, ov -> observer.onChanged(((LoginOv) ov).getSuccess()));
    }
}
