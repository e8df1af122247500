package app.ui.callback;

/** Another name the bindings give the one {@link ClickHandler}. */
public interface ListenerCallback extends ClickHandler {
}
