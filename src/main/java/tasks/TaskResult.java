package tasks;

/** What a TaskFactory makes. */
public interface TaskResult {
}
