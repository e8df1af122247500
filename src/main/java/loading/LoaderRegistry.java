package loading;

/** Hands out the registered loader for a model class and the data class it is to produce. */
public interface LoaderRegistry {
    Loader create(Class<?> modelClass, Class<?> dataClass);
}
