package common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welvara.digitalcarkey.v2.framework.library.RkeButton;

/**
 * Handles a remote-key button's press messages on its looper (kind 1: an RkeButton). 0 the button
 * went down, 2 one 50 ms tick of holding it, 1 it was let go: the key command is sent then, with
 * how long the button was held.
 */
public final class PressHandler extends Handler {
    public final Object owner;
    public final int kind;

    public PressHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind != 1) {
            return;
        }
        RkeButton button = (RkeButton) owner;
        switch (msg.what) {
            case 0:
            case 2:
                button.setPressed(true);
                break;
            case 1:
                button.setPressed(false);
                button.sendRequest(button.getEvreZaId(), button.getFunctionId(), button.getActionId(), button.tickCount * 50L);
                break;
            default:
                break;
        }
    }
}
