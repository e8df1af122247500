package recycling;

import android.os.Handler;
import android.os.Message;

/** Main-thread side of deferred recycling: message 1 carries a Recyclable to recycle. */
public final class HandlerCallback implements Handler.Callback {
    private final int kind;

    public HandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Recyclable) message.obj).recycle();
            return true;
        }
        return false;
    }
}
