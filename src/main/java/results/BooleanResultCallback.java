package results;

/** Told whether an operation (such as sharing digital keys) succeeded. */
public interface BooleanResultCallback {
    void onResult(boolean success);
}
