/*
 * exceptionOf returns the exception field when given a ConnectionState, and null for any other
 * value, including null, because instanceof fails on null.
 */
package app.util.result;

import java.io.Serializable;

import state.ConnectionState;

public abstract class ResultUtils implements Serializable {
    public static final Throwable exceptionOf(Object value) {
        if (value instanceof ConnectionState) {
            return ((ConnectionState) value).exception;
        }
        return null;
    }
}
