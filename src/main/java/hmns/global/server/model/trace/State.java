/*
 * Immutable event wrapper that tags either a value or an error with an int state code. Both
 * constructors are private, so instances come only from the static factories. add and remove carry
 * a value, error carries only a Throwable, and loading and pending carry nothing. isMyLocation is
 * true only when passed to the two-argument add or remove.
 */
package hmns.global.server.model.trace;

public class State<VALUE> {
    public static final int ADD = 1;
    public static final int ERROR = -1;
    public static final int LOADING = 3;
    public static final int PENDING = 4;
    public static final int REMOVE = 2;
    private final Throwable error;
    private final boolean isMyLocation;
    private final int state;
    private final VALUE value;

    /**
     * The three-argument form fixes isMyLocation to false.
     */
    private State(VALUE value, Throwable error, int state) {
        this.value = value;
        this.state = state;
        this.error = error;
        this.isMyLocation = false;
    }

    public static <VALUE> State<VALUE> add(VALUE value) {
        // Passes the literal 1, equal to ADD. Comparing getState() against the constants works
        // only while each factory's literal matches its constant.
        return new State(value, null, 1);
    }

    public static <VALUE> State<VALUE> remove(VALUE value) {
        // The literal 2 matches REMOVE.
        return new State(value, null, 2);
    }

    private State(VALUE value, Throwable error, int state, boolean isMyLocation) {
        this.value = value;
        this.state = state;
        this.error = error;
        this.isMyLocation = isMyLocation;
    }

    public static <VALUE> State<VALUE> add(VALUE value, boolean isMyLocation) {
        return new State(value, null, 1, isMyLocation);
    }

    public static <VALUE> State<VALUE> remove(VALUE value, boolean isMyLocation) {
        return new State(value, null, 2, isMyLocation);
    }

    /**
     * Sets state -1 (ERROR) with a null value, so getValue() returns null; the Throwable itself is
     * stored without a null check.
     */
    public static <VALUE> State<VALUE> error(Throwable error) {
        return new State(null, error, -1);
    }

    /**
     * Loading (3) and pending (4) hold neither a value nor an error.
     */
    public static <VALUE> State<VALUE> loading() {
        return new State(null, null, 3);
    }

    public static <VALUE> State<VALUE> pending() {
        return new State(null, null, 4);
    }

    public Throwable getError() {
        return this.error;
    }

    public int getState() {
        return this.state;
    }

    public VALUE getValue() {
        return this.value;
    }

    public boolean isMyLocation() {
        return this.isMyLocation;
    }

    public String toString() {
        // Produces, for example, "State{state=1, value=X, error=null, isMyLocation=false}" for
        // add(X).
        return "State{state=" + getState() + ", value=" + getValue() + ", error=" + getError() + ", isMyLocation=" + isMyLocation() + '}';
    }
}
