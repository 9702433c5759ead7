/*
 * Keeps the single cloud login state and announces each change on piLoginChanged with message 1.
 * init reads the cloud base URL from cloud_url.txt and, when login.json parses, logs in again with
 * the saved name and password. login blocks while it posts to /api/login, and logout clears the
 * state and deletes the saved file. status is written under DzApplication.lock, and every getter
 * derives its result from it.
 */
package com.syrovia.cloud.login;

import android.content.Context;

import com.syrovia.cloud.ApiResult;
import com.syrovia.cloud.Base;
import com.syrovia.common.DzApplication;
import com.syrovia.common.FileUtils;
import com.syrovia.common.Notifier;
import com.syrovia.editor.label.manager.EditorPaths;
import com.syrovia.manager.DzPrinterManager;

import java.util.UUID;

/**
 * 云端登录状态。云端地址来自设置文件 cloud_url.txt，保存的登录在 login.json。
 */
public class LoginManager {
    /**
     * When cloud_url.txt is missing, this stays empty. Request URLs such as "/api/login" then have
     * no protocol, the URL constructor throws inside ApiResult.send, and every cloud call returns
     * null.
     */
    public static String sCloudURL = "";
    /** 登录状态改变时通知 1。 */
    public static final Notifier piLoginChanged = new Notifier();
    private static Login.LoginStatus status;

    public static void init(Context context) {
        String url = FileUtils.readText(EditorPaths.rootDir + "cloud_url.txt");
        sCloudURL = url == null ? "" : url.trim();
        Login.LoginRequest saved = Base.parse(FileUtils.readText(EditorPaths.rootDir + "login.json"), Login.LoginRequest.class);
        // save is false because the credentials came from login.json and are already stored there.
        if (saved != null) login(context, saved.name, saved.password, false);
    }

    public static void fini() {
        status = null;
    }

    /** 同步登录；失败时状态不变，返回 false。 */
    public static boolean login(Context context, String name, String password, boolean save) {
        Login.LoginRequest request = new Login.LoginRequest(name, password);
        Login.LoginResult result = ApiResult.post(sCloudURL + "/api/login", request, Login.LoginResult.class);
        // Both a failed request and a reply with loginType 0 leave the existing status, the saved
        // file and listeners unchanged.
        if (result == null || result.loginType == 0) return false;
        synchronized (DzApplication.lock) {
            status = new Login.LoginStatus(result, password);
        }
        // When save is true, the request, name and password included, is written as compact JSON
        // that init can parse on the next start.
        if (save) FileUtils.writeText(EditorPaths.rootDir + "login.json", request.toString(false));
        piLoginChanged.notifyChanged(1);
        return true;
    }

    public static void logout() {
        synchronized (DzApplication.lock) {
            status = null;
        }
        // The saved login is deleted, so the next init does not log in again.
        FileUtils.deleteFile(EditorPaths.rootDir + "login.json");
        piLoginChanged.notifyChanged(1);
    }

    /** 0 表示未登录。 */
    public static int getLoginType() {
        return status == null ? 0 : status.loginResult.loginType;
    }

    public static Login.LoginResult getLoginResult() {
        return status == null ? null : status.loginResult;
    }

    public static Login.LoginStatus getLoginStatus() {
        return status;
    }

    public static String getLoginID() {
        return status == null ? null : status.loginResult.loginID;
    }

    /** 本机标识：首次使用时生成，保存在数据目录。 */
    public static String getClientID() {
        String path = EditorPaths.rootDir + "client_id.txt";
        String id = FileUtils.readText(path);
        // The id is generated only when reading fails. After a successful write, later calls read
        // back the same UUID text.
        if (id == null) FileUtils.writeText(path, id = UUID.randomUUID().toString());
        return id;
    }

    public static String getPrinterSerialNo() {
        return DzPrinterManager.getConnectedPrinter();
    }

    /** 工厂和管理类登录（类型 1、2、3）可以上传模板。 */
    public static boolean canUploadTemplate() {
        int type = getLoginType();
        // Types 1, 2 and 3 pass. Type 4, 5, 6 or 0 when logged out gives false.
        return type >= 1 && type <= 3;
    }
}
