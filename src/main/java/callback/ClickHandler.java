package callback;

import android.widget.CompoundButton;

/**
 * What a binding's click and check listeners call back: the source id says which view was used. The
 * binding classes name the callback in several ways; each implements the one it names and the others do
 * nothing. The other handler interfaces of the binding classes extend this one.
 */
public interface ClickHandler {
    default void onClick(int sourceId) {
    }

    default void handleClick(int sourceId) {
    }

    default void onCallback(int sourceId) {
    }

    default void handleCallback(int sourceId) {
    }

    default void _internalCallbackOnClick(int sourceId) {
    }

    default void onViewClicked(int sourceId) {
    }

    default void runCallback(int sourceId) {
    }

    default void onCallbackClick(int sourceId) {
    }

    default void onClickHandled(int sourceId) {
    }

    default void onViewClick(int sourceId) {
    }

    default void onViewAction(int sourceId) {
    }

    default void onBindingClick(int sourceId) {
    }

    default void onItemAction(int sourceId) {
    }

    default void onItemClick(int sourceId) {
    }

    default void onCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
    }

    /** Hands a click of the view with the given source id to the handler. */
    static void dispatch(Object handler, int sourceId) {
        if (handler instanceof ClickHandler) {
            ClickHandler h = (ClickHandler) handler;
            h.onClick(sourceId);
            h.handleClick(sourceId);
            h.onCallback(sourceId);
            h.handleCallback(sourceId);
            h._internalCallbackOnClick(sourceId);
            h.onViewClicked(sourceId);
            h.runCallback(sourceId);
            h.onCallbackClick(sourceId);
            h.onClickHandled(sourceId);
            h.onViewClick(sourceId);
            h.onViewAction(sourceId);
            h.onBindingClick(sourceId);
            h.onItemAction(sourceId);
            h.onItemClick(sourceId);
        }
    }

    /** Hands a check change of the view with the given source id to the handler. */
    static void dispatchChecked(Object handler, int sourceId, CompoundButton button, boolean checked) {
        if (handler instanceof ClickHandler) {
            ((ClickHandler) handler).onCheckedChanged(sourceId, button, checked);
        }
    }
}
