package tasks;

/** A TaskResult holding the value it was made with. */
public final class TaskResultImpl implements TaskResult {
    public final int value;

    public TaskResultImpl(int value) {
        this.value = value;
    }
}
