/*
 * Result state with no payload, shared through a single INSTANCE.
 */
package app.mqtt;

public final class EmptyState extends ResultState {
    public static final EmptyState INSTANCE = new EmptyState();
}
