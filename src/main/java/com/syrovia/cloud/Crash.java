/*
 * Defines the crash report body that is sent as JSON.
 */
package com.syrovia.cloud;

public class Crash {
    /** 提交给云端的崩溃报告。 */
    public static class CrashRequest extends Base {
        public String loginID, clientID, printerSerialNo, detailInfo;
        public int flag;
    }
}
