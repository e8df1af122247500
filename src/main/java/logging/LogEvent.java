package logging;

/** One message handed to a logger's appenders. */
public class LogEvent {
    public final String loggerName;
    public final LogLevel level;
    public final String message;
    public final Throwable throwable;
    public final long timeStamp;

    public LogEvent(String loggerName, LogLevel level, String message, Throwable throwable) {
        this.loggerName = loggerName;
        this.level = level;
        this.message = message;
        this.throwable = throwable;
        this.timeStamp = System.currentTimeMillis();
    }
}
