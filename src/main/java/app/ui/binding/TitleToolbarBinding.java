/*
 * Abstract binding for a toolbar screen with a title TextView and a subtitle TextView, plus a
 * nullable LinkViewModel state set through the abstract setState. getState returns the public
 * mState field. The inflate pair builds an instance from one fixed layout by returning the result
 * of f_2.a, and the one-argument form passes no parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.ui.viewmodel.LinkViewModel;

public abstract class TitleToolbarBinding extends x_2 {
    public final TextView titleView;

    public final TextView subtitleView;

    public final Toolbar toolbar;

    public LinkViewModel mState;

    public static final int DEFAULT_ID = 0;

    public TitleToolbarBinding(
            final Object bindingComponent, final View root, final TextView title,
            final TextView subtitle, final Toolbar toolbar ) {
        super( 0x4, root, bindingComponent );
        // The title and subtitle parameters become titleView and subtitleView.
        this.titleView = title;
        this.subtitleView = subtitle;
        this.toolbar = toolbar;
    }

    public abstract void setState( @Nullable final LinkViewModel state );

    public LinkViewModel getState() {
        // Returns whatever mState holds, which is null while nothing has been stored.
        return mState;
    }

    /** Inflates the screen's layout (ux layout 2131558584) into a new binding. */
    public static TitleToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558584, parent, attachToParent);
    }
}
