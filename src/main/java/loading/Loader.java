package loading;

/** Loads the data of one kind of model (a file, a uri) for the image and video thumbnails. */
public interface Loader {
    /** Whether this loader can load the given model. */
    boolean handles(Object model);
}
