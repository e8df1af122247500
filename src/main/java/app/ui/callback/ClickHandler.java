package app.ui.callback;

/**
 * Receives the clicks that a {@link ClickListener} forwards, keyed by the source id the listener was
 * made with. The generated bindings name their handler method differently (onClick, handleClick,
 * handleCallback...): each default passes the id on to the next name, so the one method a binding
 * overrides is the one that runs.
 */
public interface ClickHandler {
    default void onClick(int sourceId) {
        handleClick(sourceId);
    }

    default void handleClick(int sourceId) {
        handleCallback(sourceId);
    }

    default void handleCallback(int sourceId) {
        onItemClick(sourceId);
    }

    default void onItemClick(int sourceId) {
        onCallback(sourceId);
    }

    default void onCallback(int sourceId) {
        onClickCallback(sourceId);
    }

    default void onClickCallback(int sourceId) {
        internalCallbackOnClick(sourceId);
    }

    default void internalCallbackOnClick(int sourceId) {
        handleListenerCall(sourceId);
    }

    default void handleListenerCall(int sourceId) {
    }
}
