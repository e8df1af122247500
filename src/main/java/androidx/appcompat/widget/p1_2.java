package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Tooltip below API 26: a long click on the anchor shows the text in a popup below it; leaving
 * the view by hover or detaching it hides the popup. n is the handler waiting to show, o the one
 * showing.
 */
public final class p1_2 implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
    public static p1_2 n;
    public static p1_2 o;

    public final View d;
    private final CharSequence text;
    private PopupWindow popup;

    public p1_2(View anchor, CharSequence tooltipText) {
        d = anchor;
        text = tooltipText;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    public static void b(p1_2 handler) {
        n = handler;
    }

    @Override
    public boolean onLongClick(View v) {
        show();
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            a();
        }
        return false;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        a();
    }

    private void show() {
        if (!d.isAttachedToWindow()) {
            return;
        }
        if (o != null) {
            o.a();
        }
        if (n == this) {
            b(null);
        }
        TextView label = new TextView(d.getContext());
        label.setText(text);
        popup = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(d);
        d.addOnAttachStateChangeListener(this);
        o = this;
    }

    /** Hides this tooltip if it is showing. */
    public void a() {
        if (o == this) {
            o = null;
            if (popup != null) {
                popup.dismiss();
                popup = null;
            }
            d.removeOnAttachStateChangeListener(this);
        }
        if (n == this) {
            b(null);
        }
    }
}
