package scheduling;

import io.reactivex.rxjava3.disposables.Disposable;

/** Schedules an entry's work and gives the disposable that cancels it. */
public interface EntryFactory {
    Disposable create(TaskEntry entry);
}
