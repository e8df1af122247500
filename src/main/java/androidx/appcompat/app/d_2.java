package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * What an alert dialog is built from, under the shrunk name its callers use: a the (themed)
 * context, b its inflater, c the icon, d the title, e a custom title view, f the message, g/h,
 * i/j and k/l the positive, negative and neutral button texts and listeners, m cancelable, n the
 * dismiss and o the key listener, p the list adapter with q its click listener, r a custom view,
 * s single choice with t the checked item. dialog.AlertDialogBuilder builds the AlertDialog.
 */
public class d_2 {
    public final Context a;
    public final LayoutInflater b;
    public Drawable c;
    public CharSequence d;
    public View e;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public boolean m = true;
    public DialogInterface.OnDismissListener n;
    public DialogInterface.OnKeyListener o;
    public ListAdapter p;
    public DialogInterface.OnClickListener q;
    public View r;
    public boolean s;
    public int t = -1;

    public d_2(Context context) {
        this.a = context;
        this.b = LayoutInflater.from(context);
    }
}
