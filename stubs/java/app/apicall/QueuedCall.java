package app.apicall;

/** Stand-in for play-services-base's queued API call: the task, the manager's sequence value and the API. */
public final class QueuedCall {
    public final ListenerTask task;
    public final int sequence;
    public final Object api;

    public QueuedCall(ListenerTask task, int sequence, Object api) {
        this.task = task;
        this.sequence = sequence;
        this.api = api;
    }
}
