package common;

/** The single "no value" that an event carries. */
public final class EmptyPayload {
    public static final EmptyPayload INSTANCE = new EmptyPayload();

    private EmptyPayload() {
    }

    @Override
    public String toString() {
        return "EmptyPayload";
    }
}
