/*
 * Abstract binding for a title bar with a title TextView and a Toolbar, fed by a PrimaryViewModel
 * through setStatus, with static inflate methods built on a fixed layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.viewmodel5.PrimaryViewModel;

public abstract class TitleBarBinding extends androidx.databinding.x_2 {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int LAYOUT_ID;

    public PrimaryViewModel status;

    public final TextView titleView;
    public final Toolbar toolbar;

    static {
        LAYOUT_ID = 0;
    }

    public TitleBarBinding(Object component, View view, TextView titleView, Toolbar toolbar) {
        super(2, view, component);
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setStatus(PrimaryViewModel viewModel);

    /** Inflates ux_fragment_legal_texts_detail (layout 2131558611) into a new binding. */
    public static TitleBarBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent.
        return inflate(inflater, null, false);
    }

    public static TitleBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558611, parent, attachToParent);
    }
}
