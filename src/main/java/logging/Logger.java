package logging;

import java.util.Enumeration;
import java.util.Vector;

import app.AppUtils;
import app.logging.LoggerRepository;
import hmns.global.utils.log.NetworkLog;

/**
 * A named logger in a hierarchy (name, level, parent, repository), and the app's static log calls
 * (debug, info, error...), which hand on to app.AppUtils.
 */
public class Logger {
    protected final String name;
    protected volatile LogLevel level;
    protected volatile Logger parent;
    protected LoggerRepository repository;
    /** Appenders get each event through append(LogEvent); a logger with none writes to the log. */
    protected final Vector<Appender> appenders = new Vector<>();

    /** Receives the events of a logger. */
    public interface Appender {
        void append(LogEvent event);
    }

    protected Logger(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public LogLevel getLevel() {
        return level;
    }

    public void setLevel(LogLevel level) {
        this.level = level;
    }

    public Logger getParent() {
        return parent;
    }

    /** The level of this logger, else of the nearest parent that has one; ALL when none has. */
    public LogLevel getEffectiveLevel() {
        for (Logger l = this; l != null; l = l.parent == l ? null : l.parent) {
            if (l.level != null) {
                return l.level;
            }
        }
        return LogLevel.ALL;
    }

    @SuppressWarnings("rawtypes")
    public Enumeration getAppenders() {
        return appenders.elements();
    }

    public void addAppender(Appender appender) {
        if (appender != null && !appenders.contains(appender)) {
            appenders.add(appender);
        }
    }

    public void removeAppenders() {
        appenders.clear();
    }

    /** Hands the event to the appenders of this logger; with none, it is written to the log. */
    public void callAppenders(LogEvent event) {
        if (appenders.isEmpty()) {
            AppUtils.print(event.level.priority, AppUtils.TAG + "." + name, event.message, event.throwable);
            return;
        }
        for (Appender appender : appenders) {
            appender.append(event);
        }
    }

    /** Logs through this logger when its effective level and the repository threshold allow. */
    public void log(LogLevel messageLevel, String message, Throwable t) {
        if (repository != null) {
            LogLevel threshold = repository.getThreshold();
            if (threshold != null && !threshold.allows(messageLevel)) {
                return;
            }
        }
        if (!getEffectiveLevel().allows(messageLevel)) {
            return;
        }
        callAppenders(new LogEvent(name, messageLevel, message, t));
    }

    public static void verbose(String message) {
        AppUtils.logVerbose(message);
    }

    public static void debug(String message) {
        AppUtils.logDebug(message);
    }

    public static void logDebug(String message) {
        AppUtils.logDebug(message);
    }

    public static void info(String message) {
        AppUtils.logInfo(message);
    }

    public static void logInfo(String message) {
        AppUtils.logInfo(message);
    }

    public static void logInfoException(String message, Object error) {
        AppUtils.logInfoException(message, error);
    }

    public static void warn(String message) {
        AppUtils.logWarn(message);
    }

    public static void error(String message, Throwable t) {
        AppUtils.logError(message, t);
    }

    public static void error(String message) {
        AppUtils.logError(message, null);
    }

    public static void logError(String message) {
        AppUtils.logError(message, null);
    }

    public static void logError(String message, Throwable t) {
        AppUtils.logError(message, t);
    }

    public static void addNetworkLog(NetworkLog log) {
        AppUtils.logNetwork(log);
    }
}
