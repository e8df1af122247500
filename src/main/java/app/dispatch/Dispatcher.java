package app.dispatch;

/** Hands the outcome of a recorder scan back to the worker that started it. */
public final class Dispatcher {
    public final Object target;

    public Dispatcher(Object target) {
        this.target = target;
    }
}
