package app.delegates2;

import app.tasks.TaskResultSink;

/**
 * Behaves exactly like EvreZaCallbackStub and adds nothing.
 */
public final class EvreZaCallbackProxy extends EvreZaCallbackStub {
    public EvreZaCallbackProxy(TaskResultSink taskResultSink, ResultParser resultParser) {
        super(taskResultSink, resultParser);
    }
}
