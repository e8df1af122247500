// Stand-in for the HERE SDK (Explore edition), which no registry serves: receives the engine's log lines.
package com.here.sdk.core.engine;

public interface LogAppender {
    void log(LogLevel level, String message);
}
