/*
 * Account-page action row: a click logs out through LoginManager first, then finishes the activity
 * hosting the AccountActivity page, so the account screen closes with the logout.
 */
package com.syrovia.weida_label.main;

import android.view.View;

import com.syrovia.cloud.login.LoginManager;
import com.syrovia.view.menu.ActionItem;

/**
 * 退出登录并关闭账号页面
 */
class LogoutItem extends ActionItem {
    final AccountActivity owner;

    LogoutItem(AccountActivity owner, Object name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LoginManager.logout();
        owner.activity.finish();
    }
}
