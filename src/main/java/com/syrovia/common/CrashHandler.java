package com.syrovia.common;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Installs a default uncaught-exception handler that sends each crash's stack trace to the current
 * CrashListener with flag 0, then passes the crash on to the handler that was installed before.
 */
public final class CrashHandler {
    private static CrashListener listener;

    public interface CrashListener {
        void reportCrash(String detailInfo, int flag);
    }

    /** 首次调用时安装未捕获异常处理：先交给 listener，再交给原来的处理者。 */
    public static void setCrashListener(CrashListener l) {
        // The handler is installed only on the first call. Later calls replace listener, and the
        // installed lambda reads the field at crash time, so the newest listener receives the
        // report.
        if (listener == null) {
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                listener.reportCrash(trace.toString(), 0);
                // Chaining to the previous handler keeps its normal crash handling after the
                // report.
                if (previous != null) previous.uncaughtException(thread, e);
            });
        }
        listener = l;
    }
}
