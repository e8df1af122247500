package O2;

/** The sign-in screen's loader callbacks: e is the activity the results go back to. */
public class h_2 implements LoaderResultHandler {
    public final Object e;

    public h_2(Object activity) {
        this.e = activity;
    }
}
