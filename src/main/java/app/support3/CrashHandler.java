/*
 * Handles uncaught exceptions: renders the throwable and its causes to text, reads device model,
 * Android release and app version name, then hands the crash to the handler that was default at
 * construction.
 */
package app.support3;

import android.content.pm.PackageManager;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.startup.AppBootstrap;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;


    public CrashHandler() {
        // Captured once here; later changes to the default handler are not seen by this instance.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }



    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // Stack traces of the whole cause chain
        final StringWriter stackTraceWriter = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(stackTraceWriter);
        Throwable cause = e;
        // Walks getCause until null, printing each link of the chain into the same writer.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        final String stackTrace = stackTraceWriter.toString();
        printWriter.close();

        final String deviceModel = Build.MODEL;
        final String androidVersion = Build.VERSION.RELEASE;

        // Looking up this package can throw NameNotFoundException; it is caught so the crash still
        // reaches defaultHandler.
        try {
            final String appVersion = AppBootstrap.appContext.getPackageManager().getPackageInfo(AppBootstrap.appContext.getPackageName(), 0).versionName;
        }
        catch (final PackageManager.NameNotFoundException ex) {
            final String logDir = LogConfig.logPath;
        }

        final String context = LogConfig.logPath;

        defaultHandler.uncaughtException(t, e);
    }
}
