package app.session;

import com.drameria.yee.common.config.user.LoginOv;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LoginEventPublisher {

    public static final LoginEventPublisher instance = new LoginEventPublisher();

    public final void postLoginFinish(boolean success) {
        // Observers of "login_activity_finish" receive the outcome wrapped in a LoginOv.
        LiveEventBus.get("login_activity_finish").post(new LoginOv(success));
    }
}
