/*
 * Holds the user list fetched from /api/users, which is requested only when the login type is 5 or
 * 6. init registers a main-looper Handler on LoginManager.piLoginChanged so that every login
 * change refreshes the list, then fetches once. fini unregisters that handler. For any other login
 * type, or on failure, the list is an empty UserInfos.
 */
package com.syrovia.cloud.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syrovia.cloud.ApiResult;
import com.syrovia.cloud.login.LoginManager;

import java.util.Collections;

/**
 * 公开访问登录（类型 5、6）下工厂的用户列表；登录改变时重新获取。
 */
public class UserManager {
    public static final UserManager sUserManager = new UserManager();
    private static Handler loginHandler;
    private User.UserInfos userInfos = new User.UserInfos();

    public static void init(Context context) {
        // The Handler is kept in a field so that fini can unregister the same instance. It is
        // bound to the main looper, so refreshes caused by login changes run on the main thread.
        LoginManager.piLoginChanged.register(loginHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                sUserManager.refresh();
            }
        });
        sUserManager.refresh();
    }

    public static void fini() {
        LoginManager.piLoginChanged.unregister(loginHandler);
    }

    public User.UserInfos getUserInfos() {
        return userInfos;
    }

    void refresh() {
        int type = LoginManager.getLoginType();
        User.UserInfos infos = type != 5 && type != 6 ? null : ApiResult.post(LoginManager.sCloudURL + "/api/users",
                Collections.singletonMap("loginID", LoginManager.getLoginID()), User.UserInfos.class);
        // The fallback UserInfos has items set to null, so readers must handle a null list as well
        // as an empty one.
        userInfos = infos == null ? new User.UserInfos() : infos;
    }
}
