/*
 * Account-page row showing one user's userName; it stores its AccountActivity but overrides
 * nothing from MenuItem.
 */
package com.syrovia.weida_label.main;

import com.syrovia.cloud.user.User;
import com.syrovia.view.menu.MenuItem;

/**
 * 允许公开访问的用户
 */
class PublicUserItem extends MenuItem {
    final AccountActivity owner;

    PublicUserItem(AccountActivity owner, User.UserInfo user) {
        super(user.userName);
        this.owner = owner;
    }
}
