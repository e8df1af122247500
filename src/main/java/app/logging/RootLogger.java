package app.logging;

import logging.LogLevel;
import logging.Logger;

import loginternal.InternalLog;

/**
 * Logger at the root of the hierarchy; its level may not be set to null.
 */
final public class RootLogger extends Logger {

    /**
     * The root level can never become null.
     */
    public RootLogger(final String name) {
        super(name);
    }

    /**
     Sets the level for the 'root' logger.
     @param level The level..
     */
    @Override
    public void setLevel(LogLevel level) {
        // A null level is refused and logged with a new Throwable for its stack trace. The
        // previous level stays in place.
        if(level == null) {
            InternalLog.error("You have tried to set a null level to root.", new Throwable());
        }
        else {
            this.level = level;
        }
    }
}
