/*
 * UI result marking work in progress, shared through a single INSTANCE.
 */
package app.mqtt;

public final class LoadingState extends UiResult {
    public static final LoadingState INSTANCE = new LoadingState();
}
