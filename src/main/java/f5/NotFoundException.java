package f5;

/** No code (or no part of one) was found where it was looked for; f is the one shared instance. */
public final class NotFoundException extends Exception {
    public static final NotFoundException f = new NotFoundException();

    private NotFoundException() {
        super(null, null, false, false);
    }
}
