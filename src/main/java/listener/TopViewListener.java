package listener;

/** Listens to the surround view's top view; the view takes one but tells it nothing yet. */
public interface TopViewListener {
}
