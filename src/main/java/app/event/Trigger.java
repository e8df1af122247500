package app.event;

/** The one value a click-style LiveData emits: only the emission matters, not its content. */
public final class Trigger {
    public static final Trigger INSTANCE = new Trigger();

    private Trigger() {
    }

    @Override
    public String toString() {
        return "Trigger";
    }
}
