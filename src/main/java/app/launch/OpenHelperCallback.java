package app.launch;

import androidx.fragment.app.FragmentActivity;

import app.remote.RequestCommand;
import app.tasks.TaskResultSink;

/**
 * The key service's open-key request (kind 0): the key id, and the activity and request code its
 * answer is started for. Its binder transaction is not known, so the call fails.
 */
public final class OpenHelperCallback implements RequestCommand {
    public final int kind;
    public FragmentActivity activity;
    public String keyId;
    public int requestCode;

    public OpenHelperCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void writeToBinder(Object client, Object resultSink) {
        ((TaskResultSink) resultSink).trySetException(new UnsupportedOperationException("open-key transaction unknown"));
    }
}
