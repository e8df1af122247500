package tasks;

/** A queued piece of work that a serial handler runs with the value it is handling. */
public interface UxMapRouteEditViewModel {
    void process(Object value);
}
