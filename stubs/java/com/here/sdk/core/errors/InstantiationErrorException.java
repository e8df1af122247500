// Stand-in for the HERE SDK (Explore edition), which no registry serves: the error of making an engine.
package com.here.sdk.core.errors;

public final class InstantiationErrorException extends Exception {
    public enum InstantiationError {
        MISSING_CREDENTIALS, ILLEGAL_ARGUMENTS
    }

    public final InstantiationError error;

    public InstantiationErrorException(InstantiationError error) {
        super(error.name());
        this.error = error;
    }
}
