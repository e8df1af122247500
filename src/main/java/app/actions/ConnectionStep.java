package app.actions;

/**
 * Step of the shared token refresh held in {@link SessionState#state}: NONE while no refresh runs,
 * REQUESTING while one is under way and later callers wait for its result.
 */
public enum ConnectionStep {
    NONE,
    REQUESTING
}
