/*
 * Takes the code from WeChat and sends it through ShopRepository.login. On success the user is
 * stored in UserSession and then published on userInfoLiveData; on failure only a toast is shown.
 */
package loginmodel;

import androidx.lifecycle.MutableLiveData;

import com.drameria.yee.common.bean.UserInfo;

import app.api.ShopRepository;
import app.session.UserSession;
import app.util.ToastUtils;
import base.BaseViewModel;

/**
 * The Mine module's WeChat sign-in: the auth code WeChat gave goes to the server, and the user it
 * answers with is kept in the session and published.
 */
public final class LoginViewModel extends BaseViewModel {
    public final ShopRepository repository = new ShopRepository();
    public final MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();

    public final void sendAuth(String code) {
        // observeForever needs no lifecycle owner, and the observer stays registered on the
        // returned LiveData.
        repository.login(code).observeForever(it -> {
            if (it.isSuccessful()) {
                // The session is set before the LiveData, so observers that read UserSession
                // already see the new user.
                UserSession.INSTANCE.setUserInfo(it.getBean());
                userInfoLiveData.setValue(it.getBean());
            } else {
                String message = it.getMessage();
                // Without a server message, a fixed fallback text asking the user to try again
                // later is shown.
                ToastUtils.showShort(message == null ? "请稍后再试" : message);
            }
        });
    }

    public final MutableLiveData<UserInfo> getUserInfoLiveData() {
        return userInfoLiveData;
    }
}
