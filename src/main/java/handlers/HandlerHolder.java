package handlers;

/** Holds the Handler (as an Object) that a receiver posts its work to. */
public class HandlerHolder {
    public Object handler;

    public HandlerHolder(Object handler) {
        this.handler = handler;
    }
}
