package loading;

/** Builds a loader from the loaders already registered. */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
