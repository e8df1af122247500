package app.task;

import java.util.function.Consumer;

import pool.Recycler;

/** Gets the result of a callable run in the background (BackgroundTask 0), handed back on the caller's handler. */
public final class ReplyReceiver implements Recycler {
    private final Consumer<Object> onReply;

    public ReplyReceiver(Consumer<Object> onReply) {
        this.onReply = onReply;
    }

    @Override
    public void recycle(Object result) {
        onReply.accept(result);
    }
}
