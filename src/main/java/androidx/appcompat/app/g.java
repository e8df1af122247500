package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * The button part of an alert dialog under the shrunk name its click handler uses: k/o/s are the
 * positive, negative and neutral button views and m/q/u the message each one sends when clicked
 * (what = the DialogInterface button id, obj = its OnClickListener). K runs those messages on the
 * main thread and dismisses dialog b on message 1, which the click handler sends after every
 * button click.
 */
public class g {
    public final DialogInterface b;
    public View k;
    public Message m;
    public View o;
    public Message q;
    public View s;
    public Message u;
    public final Handler K;

    public g(DialogInterface b) {
        this.b = b;
        K = new Handler(Looper.getMainLooper(), msg -> {
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    if (msg.obj instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) msg.obj).onClick(this.b, msg.what);
                    }
                    return true;
                case 1:
                    ((DialogInterface) msg.obj).dismiss();
                    return true;
                default:
                    return false;
            }
        });
    }
}
