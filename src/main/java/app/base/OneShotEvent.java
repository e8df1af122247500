package app.base;

/**
 * Wraps content so observers deliver it at most once; consumed records that delivery happened.
 */
public class OneShotEvent {
    public final Object content;
    public boolean consumed;

    public OneShotEvent(final Object content) {
        this.content = content;
    }
}
