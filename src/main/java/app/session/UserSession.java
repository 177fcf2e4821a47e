/*
 * Holds the signed-in user. setUserInfo caches the UserInfo in a static field, persists it as JSON
 * under key_user_info, stamps the login time when it is non-null, and posts a VIP status event.
 * Readers go through loadUserInfo, which fills the cache from the stored JSON on first use. The
 * string getters return empty strings when the user or the field is missing. clearUserInfo is
 * setUserInfo(null), which leaves the stored login time untouched.
 */
package app.session;

import android.text.TextUtils;

import com.drameria.yee.common.bean.UserInfo;

import prefs.PrefsStore;
import app.util.JsonUtils;

public final class UserSession {
    public static final UserSession instance = new UserSession();
    public static final UserSession INSTANCE = instance;

    public static UserInfo currentUser;


    public final void setUserInfo(UserInfo userInfo) {
        currentUser = userInfo;
        PrefsStore.putString("key_user_info", JsonUtils.toJson(userInfo));
        if (userInfo != null) {
            saveLoginTime();
        }
        // Mask 1 makes postVipStatusDefault post true, so the false argument is ignored. This post
        // happens on sign-in and on sign-out alike.
        VipStatusBus.postVipStatusDefault(VipStatusBus.instance, false, 1, null);
    }

    public final boolean isLoggedIn() {
        return loadUserInfo() != null;
    }

    public final String getNickname() {
        UserInfo info = loadUserInfo();
        String nickname = info != null ? info.getNickname() : null;
        return nickname == null ? "" : nickname;
    }

    public final String getAvatar() {
        UserInfo info = loadUserInfo();
        String avatar = info != null ? info.getAvatar() : null;
        return avatar == null ? "" : avatar;
    }

    public final String getLoginType() {
        UserInfo info = loadUserInfo();
        String loginType = info != null ? info.getLoginType() : null;
        return loginType == null ? "" : loginType;
    }

    public final String getOpenId() {
        UserInfo info = loadUserInfo();
        String openId = info != null ? info.getOpenId() : null;
        return openId == null ? "" : openId;
    }

    public final String getOpenIdOrDefault() {
        // A non-empty UserInfo.localDefaultOpenId takes precedence over the signed-in user's open
        // id.
        if (!TextUtils.isEmpty(UserInfo.localDefaultOpenId)) {
            String localDefaultOpenId = UserInfo.localDefaultOpenId;
            return localDefaultOpenId;
        }
        return getOpenId();
    }

    public final int getFreeCreateCount() {
        UserInfo info = loadUserInfo();
        if (info != null) {
            return info.getFreeCreateCount();
        }
        // Returns 0 when nobody is signed in.
        return 0;
    }

    public final void clearUserInfo() {
        setUserInfo(null);
    }

    public final void saveLoginTime() {
        PrefsStore.putLong("login_ms", System.currentTimeMillis());
    }

    public final long getLoginTime() {
        return PrefsStore.getLong("login_ms", 0L);
    }

    public final UserInfo loadUserInfo() {
        // Prefs are read only while the cache is null. An empty stored string leaves it null, so
        // isLoggedIn returns false.
        if (currentUser == null) {
            String json = PrefsStore.getString("key_user_info", "");
            if (!TextUtils.isEmpty(json)) {
                currentUser = JsonUtils.fromJson(json, UserInfo.class);
            }
        }
        return currentUser;
    }
}
