/*
 * Forwards crash reports to the cloud service. The crash handler calls reportCrash, which fills a
 * crash request with the current login, client and printer identifiers plus the given details and
 * flag. It then posts the request to the crash endpoint under the configured cloud URL.
 */
package app.label.config;

import com.syrovia.cloud.ApiResult;
import com.syrovia.cloud.Crash;
import com.syrovia.cloud.login.LoginManager;
import com.syrovia.common.CrashHandler;

/**
 * 崩溃报告接口。
 *
 * @see CrashHandler
 */
final class CrashReporter implements CrashHandler.CrashListener {
    /**
     * 提交崩溃信息给云端。
     *
     * @param detailInfo 崩溃信息。
     * @param flag 崩溃标志。
     */
    @Override
    public void reportCrash(String detailInfo, int flag) {
        Crash.CrashRequest crashInfo = new Crash.CrashRequest();
        crashInfo.loginID = LoginManager.getLoginID();
        crashInfo.clientID = LoginManager.getClientID();
        crashInfo.printerSerialNo = LoginManager.getPrinterSerialNo();
        crashInfo.detailInfo = detailInfo;
        crashInfo.flag = flag;

        ApiResult.request(LoginManager.sCloudURL + "/api/crash", crashInfo, Crash.CrashRequest.class, null);
    }
}
