package Ea;

/** An error reached a subscriber that has no error handler. */
public class e_2 extends RuntimeException {
    public e_2(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
