package Yb;

import org.apache.log4j.Level;

/** The app's log levels: log4j's Level; k is the debug level the app logs at. */
public class f_2 extends Level {

    public static final f_2 k = new f_2(Level.DEBUG_INT, "DEBUG", 7);

    protected f_2(int level, String name, int syslogEquivalent) {
        super(level, name, syslogEquivalent);
    }
}
