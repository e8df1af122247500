package app.logging;

import logging.LogLevel;
import logging.Logger;
import logging.LoggerFactory;

/**
 * Registry of named loggers that share one root logger and one repository-wide threshold.
 */
public interface LoggerRepository {
    /**
     * Set the repository-wide threshold.
     *
     * @param level threshold level.
     *
     */
    void setThreshold(LogLevel level);

    /**
     * Reset the repository.
     */
    void resetConfiguration();

    /**
     * Shuts down the repository.
     */
    public void shutdown();

    /**
     * Gets the logger by name.
     * @param name logger name
     * @return logger
     */
    Logger getLogger(String name);

    /**
     * Gets the logger by name using the provided logger factory implementation.
     * @param name logger name
     * @param factory A LoggerFactory which should be used to construct the logger
     * @return logger
     */
    Logger getLoggerWithFactory(final String name, final LoggerFactory factory);

    /**
     * Gets the repository-wide threshold.
     * @return threshold level
     */
    LogLevel getThreshold();

    /**
     * Gets the root logger.
     * @return root logger
     */
    Logger getRootLogger();
}
