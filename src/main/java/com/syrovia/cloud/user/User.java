/*
 * Defines the user entries returned by /api/users and the wrapper that holds their list under
 * items.
 */
package com.syrovia.cloud.user;

import com.syrovia.cloud.Base;

import java.util.List;

public class User {
    public static class UserInfo extends Base {
        public String userName;
        /**
         * hasPublicVisit returns this field unchanged.
         */
        public boolean publicVisit;

        public boolean hasPublicVisit() {
            return publicVisit;
        }
    }

    public static class UserInfos extends Base {
        public List<UserInfo> items;
    }
}
