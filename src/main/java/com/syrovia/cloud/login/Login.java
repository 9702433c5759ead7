/*
 * Defines the login request, the server's login reply and the pair that LoginManager keeps while a
 * user is logged in.
 */
package com.syrovia.cloud.login;

import com.syrovia.cloud.Base;

public class Login {
    /** 登录请求，也是保存的登录信息。 */
    public static class LoginRequest extends Base {
        /**
         * LoginManager writes this object to login.json with Gson, so the file holds the name and
         * the password as entered.
         */
        public final String name, password;

        public LoginRequest(String name, String password) {
            this.name = name;
            this.password = password;
        }
    }

    /** 登录结果；loginType 1..6 见 AccountActivity。 */
    public static class LoginResult extends Base {
        /**
         * LoginManager treats 0 as failure and as the logged-out value.
         */
        public int loginType;
        public String loginID, factoryName, factoryPhone, username, userPhone;
        public boolean hasManagePassword;
        public int factoryFlag;
    }

    public static class LoginStatus {
        public final LoginResult loginResult;
        /** 本次登录输入的密码。 */
        public final String inputPassword;

        /**
         * Holds the server's reply together with the password that was typed, since the reply
         * itself does not include it.
         */
        LoginStatus(LoginResult loginResult, String inputPassword) {
            this.loginResult = loginResult;
            this.inputPassword = inputPassword;
        }
    }
}
