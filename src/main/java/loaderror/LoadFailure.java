package loaderror;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An image could not be loaded: why, with every cause the loaders ran into. */
public class LoadFailure extends Exception {
    public final List<Throwable> causes;

    public LoadFailure(String message, List<Throwable> causes) {
        super(message);
        this.causes = causes == null ? Collections.<Throwable>emptyList() : new ArrayList<>(causes);
    }
}
