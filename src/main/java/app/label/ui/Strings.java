/*
 * Copies string resource ids from R.string into constants with identical names, one field each, so
 * code in this package can refer to them without going through R. Each constant holds the value of
 * the R.string field it is initialized from.
 */
package app.label.ui;

import app.label.core.R;

/** Resource ids used by name. */
public final class Strings {
    /**
     * The first four ids cover data-file and public-visit texts. The linfo_, ltype_ and msg_
     * groups that follow are kept together by prefix.
     */
    public static final int delete_data_file = R.string.delete_data_file;
    public static final int hint_allow_public_visit = R.string.hint_allow_public_visit;
    public static final int item_allow_public_visit = R.string.item_allow_public_visit;
    public static final int item_data_file_list = R.string.item_data_file_list;
    public static final int linfo_change_factory_password = R.string.linfo_change_factory_password;
    public static final int linfo_change_manager_password = R.string.linfo_change_manager_password;
    public static final int linfo_change_user_password = R.string.linfo_change_user_password;
    public static final int linfo_factory_name = R.string.linfo_factory_name;
    public static final int linfo_factory_phone = R.string.linfo_factory_phone;
    public static final int linfo_logout = R.string.linfo_logout;
    public static final int linfo_manager_password = R.string.linfo_manager_password;
    public static final int linfo_new_user = R.string.linfo_new_user;
    public static final int linfo_refresh_template_list = R.string.linfo_refresh_template_list;
    public static final int linfo_set_manager_password = R.string.linfo_set_manager_password;
    public static final int linfo_to_factory_cloud = R.string.linfo_to_factory_cloud;
    public static final int linfo_user_list = R.string.linfo_user_list;
    public static final int linfo_user_name = R.string.linfo_user_name;
    public static final int linfo_user_phone = R.string.linfo_user_phone;
    public static final int ltype_factory_password = R.string.ltype_factory_password;
    public static final int ltype_login_type = R.string.ltype_login_type;
    public static final int ltype_manage_password = R.string.ltype_manage_password;
    public static final int ltype_public_visit = R.string.ltype_public_visit;
    public static final int ltype_user_password = R.string.ltype_user_password;
    public static final int msg_data_file_excel_success = R.string.msg_data_file_excel_success;
    public static final int msg_data_file_invalid = R.string.msg_data_file_invalid;
    public static final int msg_data_file_no_data = R.string.msg_data_file_no_data;
    public static final int msg_delete_message = R.string.msg_delete_message;
    /**
     * press_and_start_record and release_and_stop_record are a pair, copied next to each other.
     */
    public static final int press_and_start_record = R.string.press_and_start_record;
    public static final int release_and_stop_record = R.string.release_and_stop_record;
    /**
     * str_have and str_none are a pair of opposite texts.
     */
    public static final int str_have = R.string.str_have;
    public static final int str_none = R.string.str_none;
    public static final int title_my_account = R.string.title_my_account;
}
