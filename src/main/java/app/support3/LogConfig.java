package app.support3;

import Yb.AppLogLevel;

import io.realm.internal.s_2;

import app.startup.AppBootstrap;

/**
 * Static initialisation runs on first access and reads AppBootstrap.appContext, so that context
 * must already be set.
 */
public abstract class LogConfig {
    public static final String logPath;
    /** Where the event log goes: the event folder under logPath (the camera link checks tag their lines with it). */
    public static final String PATH_LOG_EVENT;
    public static final G6.LogConfigurator logSettings;

    static {
        final AppLogLevel level = AppLogLevel.k;
        logPath = s_2.h(AppBootstrap.appContext.getCacheDir().getAbsolutePath(), "/log");
        PATH_LOG_EVENT = s_2.h(logPath, "/event");
        final G6.LogConfigurator settings = new G6.LogConfigurator();
        settings.a = level;
        // log4j layout: date, priority, category, caller class, message, newline.
        settings.b = "%d - [%p::%c::%C] - %m%n";
        // Shorter layout: message and newline only.
        settings.c = "%m%n";
        settings.d = "android-log4j.log";
        settings.e = true;
        settings.f = true;
        settings.g = true;
        logSettings = settings;
    }
}
