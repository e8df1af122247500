package functions;

/** The common type of the app's untyped callbacks; each sub-interface names its own method. */
public interface Callback2 {
}
