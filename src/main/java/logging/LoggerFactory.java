package logging;

/** Makes the logger for a name when a repository has none yet. */
public interface LoggerFactory {
    Logger makeNewLoggerInstance(String name);
}
