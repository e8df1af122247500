package collect;

/** The marker object the digital key lists share ({@link ActivityIntentFactory#e}); it holds no state. */
public final class BaseViewModel {
    BaseViewModel() {
    }
}
