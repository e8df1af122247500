package app.apicall;

import app.tasks.TaskResultSink;

/** Stand-in for play-services-base's unregister-listener task: the listener key and the sink of its result. */
public final class ListenerTask {
    public final ListenerKey key;
    public final TaskResultSink sink;

    public ListenerTask(ListenerKey key, TaskResultSink sink) {
        this.key = key;
        this.sink = sink;
    }
}
