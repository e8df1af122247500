package app.mqtt;

/**
 * Result of a status check the home screen observes: CheckedState carries the checked flag,
 * EmptyState stands for no result.
 */
public abstract class ResultState {
}
