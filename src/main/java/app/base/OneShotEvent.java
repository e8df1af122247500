package app.base;

/**
 * Wraps content so observers deliver it at most once; consumed records that delivery happened.
 */
public class OneShotEvent<T> {
    public final T content;
    public boolean consumed;

    public OneShotEvent(final T content) {
        this.content = content;
    }

    /** The content, whether or not it has been delivered. */
    public T peekContent() {
        return content;
    }
}
