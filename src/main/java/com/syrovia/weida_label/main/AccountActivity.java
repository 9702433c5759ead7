/*
 * Builds the account page as grouped menu items whose content depends on the value
 * LoginManager.getLoginType() returns when buildMenu runs. buildMenu reads the login type and
 * login result while holding DzApplication.lock and fills an ItemsBuilder one group at a time. It
 * then appends a refresh group and a logout group and hands the builder to setItems.
 * onActivityCreate builds the menu and registers a handler on LoginManager.piLoginChanged, and
 * onActivityDestroy unregisters that same handler through the loginHandler field. The inner items
 * read the login result when they are constructed, except ManagerPasswordItem, which reads it
 * whenever its label is requested.
 */
package com.syrovia.weida_label.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.syrovia.cloud.login.Login;
import com.syrovia.cloud.login.LoginManager;
import com.syrovia.cloud.user.User;
import com.syrovia.cloud.user.UserManager;
import com.syrovia.common.DzApplication;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzListViewActivity;
import com.syrovia.view.ListViewPage;
import com.syrovia.view.menu.ActionItem;
import com.syrovia.view.menu.ItemsBuilder;
import com.syrovia.view.menu.MenuItem;
import com.syrovia.view.menu.SwitchItem;

import app.label.ui.Strings;

import java.util.List;

/**
 * 我的账号信息
 */
@SuppressLint("HandlerLeak")
public class AccountActivity extends ListViewPage {
    /**
     * Instances are created through launch, which wraps a new page in DzListViewActivity; the
     * callback is handed on to ListViewPage.
     */
    protected AccountActivity(DzActivity.Callback callback) {
        super(callback);
    }

    public static void launch(Context context, DzActivity.Callback callback) {
        DzListViewActivity.launch(context, new AccountActivity(callback));
    }

    /**
     * 根据当前登录类型构建菜单
     */
    protected void buildMenu() {
        // Items added between a beginGroup and its endGroup form one group, and every branch
        // closes each group it opens before the next one begins.
        ItemsBuilder builder = new ItemsBuilder();
        // The lock is held across the type read and every getLoginResult() call, so code that
        // changes login state under DzApplication.lock cannot do so between those reads.
        synchronized (DzApplication.lock) {
            switch (LoginManager.getLoginType()) {
                // An unlisted login type adds no items here and leaves the title unset; the page
                // then shows only the refresh and logout groups added after the switch.
                default:
                    break;

                // Type 1 shows factory name and phone, a public-visit switch with its hint under
                // the group, user creation and listing, and the factory password item.
                case 1:
                    activity.setTitle(Strings.title_my_account);
                    builder.beginGroup();
                    builder.add(new MenuItem.ValueItem(Strings.ltype_login_type, Strings.ltype_factory_password));
                    builder.add(new MenuItem.ValueItem(Strings.linfo_factory_name, LoginManager.getLoginResult().factoryName));
                    builder.add(new MenuItem.ValueItem(Strings.linfo_factory_phone, LoginManager.getLoginResult().factoryPhone));
                    builder.endGroup();
                    builder.beginGroup();
                    builder.add(new PublicVisitItem());
                    builder.endGroup(Strings.hint_allow_public_visit);
                    builder.beginGroup();
                    builder.add(new NewUserItem());
                    builder.add(new UserListItem());
                    builder.endGroup();
                    builder.beginGroup();
                    builder.add(new FactoryPasswordItem());
                    builder.endGroup();
                    break;
                // Type 3 lists user name, phone and manager-password state, then offers the
                // manager and user password items, with no user management group.
                case 3:
                    activity.setTitle(Strings.title_my_account);
                    builder.beginGroup();
                    builder.add(new MenuItem.ValueItem(Strings.ltype_login_type, Strings.ltype_manage_password));
                    builder.add(new MenuItem.ValueItem(Strings.linfo_user_name, LoginManager.getLoginResult().username));
                    builder.add(new UserPhoneItem());
                    builder.add(new MenuItem.ValueItem(Strings.linfo_manager_password, LoginManager.getLoginResult().hasManagePassword ? Strings.str_have : Strings.str_none));
                    builder.endGroup();
                    builder.beginGroup();
                    builder.add(new ManagerPasswordItem());
                    builder.add(new ChangePasswordItem());
                    builder.endGroup();
                    break;
                // Type 2 uses UserNameItem and UserPhoneItem rows instead of plain value rows,
                // adds user management and all three password items, and ends with a
                // CloudLoginItem in its own group.
                case 2:
                    activity.setTitle(Strings.title_my_account);
                    builder.beginGroup();
                    builder.add(new MenuItem.ValueItem(Strings.ltype_login_type, Strings.ltype_factory_password));
                    builder.add(new UserNameItem());
                    builder.add(new UserPhoneItem());
                    builder.add(new MenuItem.ValueItem(Strings.linfo_manager_password, LoginManager.getLoginResult().hasManagePassword ? Strings.str_have : Strings.str_none));
                    builder.endGroup();
                    builder.beginGroup();
                    builder.add(new NewUserItem());
                    builder.add(new UserListItem());
                    builder.endGroup();
                    builder.beginGroup();
                    builder.add(new FactoryPasswordItem());
                    builder.add(new ManagerPasswordItem());
                    builder.add(new ChangePasswordItem());
                    builder.endGroup();
                    builder.beginGroup();
                    builder.add(new CloudLoginItem());
                    builder.endGroup();
                    break;
                // Type 4 adds only ValueItem rows, so apart from the common refresh and logout
                // groups it has no action items.
                case 4:
                    activity.setTitle(Strings.title_my_account);
                    builder.beginGroup();
                    builder.add(new MenuItem.ValueItem(Strings.ltype_login_type, Strings.ltype_user_password));
                    builder.add(new MenuItem.ValueItem(Strings.linfo_factory_name, LoginManager.getLoginResult().factoryName));
                    builder.add(new MenuItem.ValueItem(Strings.linfo_factory_phone, LoginManager.getLoginResult().factoryPhone));
                    builder.add(new MenuItem.ValueItem(Strings.linfo_user_name, LoginManager.getLoginResult().username));
                    builder.add(new MenuItem.ValueItem(Strings.linfo_user_phone, LoginManager.getLoginResult().userPhone));
                    builder.add(new MenuItem.ValueItem(Strings.linfo_manager_password, LoginManager.getLoginResult().hasManagePassword ? Strings.str_have : Strings.str_none));
                    builder.endGroup();
                    break;
                // Types 5 and 6 share one branch: the title is the factory name rather than a
                // fixed string, the username goes on the option button, and the public users
                // follow the factory info.
                case 5:
                case 6: {
                    activity.setTitle(LoginManager.getLoginResult().factoryName);
                    activity.setOptionButton(LoginManager.getLoginResult().username);
                    builder.beginGroup();
                    builder.add(new MenuItem.ValueItem(Strings.ltype_login_type, Strings.ltype_public_visit));
                    builder.add(new MenuItem.ValueItem(Strings.linfo_factory_name, LoginManager.getLoginResult().factoryName));
                    builder.add(new MenuItem.ValueItem(Strings.linfo_factory_phone, LoginManager.getLoginResult().factoryPhone));
                    builder.endGroup();
                    // The user list comes from UserManager, and only users that allow public visit
                    // become rows.
                    addUserItems(builder, UserManager.sUserManager.getUserInfos().items);
                    break;
                }
            }
        }
        // These run after the lock is released and for every login type, including unlisted ones.
        addRefreshItem(builder);
        addLogoutItem(builder);
        // setItems gets the builder only after every group has been closed.
        setItems(builder);
    }

    /**
     * Wraps a single RefreshTemplateListItem in its own group; the item receives this page.
     */
    protected void addRefreshItem(ItemsBuilder builder) {
        builder.beginGroup();
        builder.add(new RefreshTemplateListItem(this, Strings.linfo_refresh_template_list));
        builder.endGroup();
    }

    @Override
    public void onActivityCreate(DzActivity activity, Bundle savedInstanceState) {
        // The handler is kept in loginHandler because onActivityDestroy must unregister the exact
        // instance registered here.
        buildMenu();
        LoginManager.piLoginChanged.register(loginHandler = new AccountLoginHandler(this));
        super.onActivityCreate(activity, savedInstanceState);
    }

    @Override
    public void onActivityDestroy(DzActivity activity) {
        // Unregistering happens after the superclass teardown and uses the instance saved in
        // onActivityCreate.
        super.onActivityDestroy(activity);
        LoginManager.piLoginChanged.unregister(loginHandler);
    }

    /**
     * Declares only its label and overrides no click handling here.
     */
    protected class FactoryPasswordItem extends MenuItem {
        public FactoryPasswordItem() {
            super(Strings.linfo_change_factory_password);
        }
    }

    /**
     * The name passed is null because the shown label is computed in getShownName instead.
     */
    protected class ManagerPasswordItem extends MenuItem {
        public ManagerPasswordItem() {
            super(null);
        }

        @Override
        protected Object getShownName() {
            // Evaluated on each call, so the label follows the current hasManagePassword value
            // without rebuilding the item.
            return LoginManager.getLoginResult().hasManagePassword ? Strings.linfo_change_manager_password : Strings.linfo_set_manager_password;
        }
    }

    protected class ChangePasswordItem extends MenuItem {
        public ChangePasswordItem() {
            super(Strings.linfo_change_user_password);
        }
    }

    /**
     * The phone is read from the login result once, when the item is constructed, so it reflects
     * the state at the time buildMenu ran.
     */
    protected class UserPhoneItem extends MenuItem {
        public UserPhoneItem() {
            super(null, Strings.linfo_user_phone, LoginManager.getLoginResult().userPhone, View.VISIBLE);
        }
    }

    /**
     * Like UserPhoneItem, the name is read once at construction.
     */
    protected class UserNameItem extends MenuItem {
        public UserNameItem() {
            super(null, Strings.linfo_user_name, LoginManager.getLoginResult().username, View.VISIBLE);
        }
    }

    /**
     * Action item that logs in again with the current factory name and the password held in the
     * login status.
     */
    protected class CloudLoginItem extends ActionItem {
        public CloudLoginItem() {
            super(Strings.linfo_to_factory_cloud);
        }

        @Override
        public void onClick(View v) {
            // The status is read and login attempted under the same lock that buildMenu uses.
            synchronized (DzApplication.lock) {
                Login.LoginStatus status = LoginManager.getLoginStatus();
                // The page closes only when login returns true; on false it stays open with its
                // current menu.
                if (LoginManager.login(null, status.loginResult.factoryName, status.inputPassword, true)) {
                    AccountActivity.this.activity.finish();
                }
            }
        }
    }

    protected class PublicVisitItem extends SwitchItem {
        public PublicVisitItem() {
            // Bit 0 of factoryFlag sets the initial switch state: a flag of 3 gives 3 & 1 = 1, so
            // on; a flag of 2 gives 0, so off. Other bits are ignored.
            super(Strings.item_allow_public_visit, (LoginManager.getLoginResult().factoryFlag & 1) != 0);
        }
    }

    protected class UserListItem extends MenuItem {
        public UserListItem() {
            super(Strings.linfo_user_list);
        }
    }

    protected class NewUserItem extends MenuItem {
        public NewUserItem() {
            super(Strings.linfo_new_user);
        }
    }

    /**
     * 添加允许公开访问的用户
     */
    protected void addUserItems(ItemsBuilder builder, List<User.UserInfo> items) {
        // A null or empty list adds no group. A non-empty list always opens a group, even if no
        // user passes the hasPublicVisit test, and the group then has no items.
        if (items != null && !items.isEmpty()) {
            builder.beginGroup();
            for (User.UserInfo item : items) {
                // Only users whose hasPublicVisit() is true get a PublicUserItem.
                if (item.hasPublicVisit()) {
                    builder.add(new PublicUserItem(this, item));
                }
            }
            builder.endGroup();
        }
    }

    /**
     * The logout item gets its own group, which is always the last one buildMenu adds.
     */
    protected void addLogoutItem(ItemsBuilder builder) {
        builder.beginGroup();
        builder.add(new LogoutItem(this, Strings.linfo_logout));
        builder.endGroup();
    }

    /**
     * Set in onActivityCreate and read in onActivityDestroy; it is null before creation.
     */
    protected Handler loginHandler;
}
