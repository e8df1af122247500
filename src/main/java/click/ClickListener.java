package click;

/**
 * A binding's click and check listener under the name the home card and seek bar bindings use (see
 * callback.ClickListener).
 */
public class ClickListener extends callback.ClickListener {
    public ClickListener(Object handler, int sourceId) {
        super(handler, sourceId);
    }
}
