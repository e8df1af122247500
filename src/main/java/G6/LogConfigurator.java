package G6;

import android.util.Log;
import java.io.IOException;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Sets up log4j for the app: a is the root level, b the file layout, c the logcat layout, d the
 * log file, e whether to write the file, f whether to write to logcat, g whether to drop the
 * previous setup first. configure() applies them.
 */
public final class LogConfigurator {
    public Level a = Level.DEBUG;
    public String b = "%d - [%p::%c::%C] - %m%n";
    public String c = "%m%n";
    public String d = "android-log4j.log";
    public boolean e = true;
    public boolean f = true;
    public boolean g = true;

    public Level getRootLevel() {
        return a;
    }

    public void setRootLevel(Level level) {
        a = level;
    }

    public String getFilePattern() {
        return b;
    }

    public void setFilePattern(String pattern) {
        b = pattern;
    }

    public String getFileName() {
        return d;
    }

    public void setFileName(String fileName) {
        d = fileName;
    }

    public boolean isUseFileAppender() {
        return e;
    }

    public void setUseFileAppender(boolean use) {
        e = use;
    }

    public boolean isUseLogCatAppender() {
        return f;
    }

    public void setUseLogCatAppender(boolean use) {
        f = use;
    }

    public void configure() {
        Logger root = Logger.getRootLogger();
        if (g) {
            LogManager.getLoggerRepository().resetConfiguration();
        }
        if (e) {
            try {
                RollingFileAppender file = new RollingFileAppender(new PatternLayout(b), d);
                file.setMaxBackupIndex(5);
                file.setMaximumFileSize(512 * 1024);
                root.addAppender(file);
            } catch (IOException ex) {
                throw new RuntimeException("Exception configuring log system", ex);
            }
        }
        if (f) {
            root.addAppender(new LogCat(new PatternLayout(c)));
        }
        root.setLevel(a);
    }

    /** Writes each event to Android's log under its logger's name, at the matching priority. */
    static final class LogCat extends AppenderSkeleton {
        LogCat(PatternLayout layout) {
            setLayout(layout);
        }

        @Override
        protected void append(LoggingEvent event) {
            String tag = event.getLoggerName();
            String msg = getLayout().format(event);
            int level = event.getLevel().toInt();
            int priority = level >= Level.ERROR_INT ? Log.ERROR
                    : level >= Level.WARN_INT ? Log.WARN
                    : level >= Level.INFO_INT ? Log.INFO
                    : level >= Level.DEBUG_INT ? Log.DEBUG : Log.VERBOSE;
            Log.println(priority, tag, msg);
        }

        @Override
        public void close() {
        }

        @Override
        public boolean requiresLayout() {
            return true;
        }
    }
}
