// Stand-in for the HERE SDK (Explore edition), which no registry serves: the level of an engine log line.
package com.here.sdk.core.engine;

public enum LogLevel {
    LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_FATAL
}
