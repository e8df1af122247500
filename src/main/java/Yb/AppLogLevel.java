package Yb;

import org.apache.log4j.Level;

/** The app's log levels: log4j's Level; k is the debug level the app logs at. */
public class AppLogLevel extends Level {

    public static final AppLogLevel k = new AppLogLevel(Level.DEBUG_INT, "DEBUG", 7);

    protected AppLogLevel(int level, String name, int syslogEquivalent) {
        super(level, name, syslogEquivalent);
    }
}
