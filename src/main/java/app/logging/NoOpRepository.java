/*
 * Logger that silences itself. Its level is fixed at OFF, since setLevel ignores calls, and its
 * parent is itself. It reports no appenders, and removeAppenders and callAppenders do nothing, so
 * events reaching it are dropped.
 */
package app.logging;

import logging.LogEvent;
import logging.LogLevel;
import logging.Logger;

import app.platform.PlatformSupport;

import java.util.Enumeration;
import java.util.Vector;

final public class NoOpRepository extends Logger {

    public NoOpRepository(PlatformSupport platform, String name) {
        super(name);
        repository = platform;
        level = LogLevel.OFF;
        parent = this;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Enumeration getAppenders() {
        // Builds a new empty Vector on each call, so callers get an empty enumeration.
        return (new Vector()).elements();
    }
    @Override
    public void setLevel(LogLevel level) {
        // NOP
    }
    @Override
    public void removeAppenders() {
        // NOP
    }
    @Override
    public void callAppenders(LogEvent event) {
        // NOP
    }
}
