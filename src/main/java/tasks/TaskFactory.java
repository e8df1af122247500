package tasks;

/** Makes the result its owner stands for on each call. */
public interface TaskFactory {
    TaskResult call();
}
