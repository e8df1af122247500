/*
 * Base for a service link screen binding with a toolbar, a checkbox, title and subtitle text views
 * and an action button, plus a nullable ServiceLinkViewModel that the concrete subclass receives
 * through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import externalservice.ServiceLinkViewModel;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public static final int sDefaultVisibility;

    @NonNull

    public final Button actionButton;

    @NonNull

    public final AppCompatCheckBox checkBox;

    @Nullable
    public ServiceLinkViewModel model;

    @NonNull

    public final AppCompatTextView subtitleView;

    @NonNull

    public final AppCompatTextView titleView;

    @NonNull

    public final Toolbar toolbar;

    static {
        sDefaultVisibility = 0;
    }

    public abstract void setModel(@Nullable ServiceLinkViewModel model);

    /**
     * The button parameter is stored as actionButton; the count 2 given to ViewDataBinding is the
     * number of observable local fields the subclass may register.
     */
    public AbstractToolbarBinding(Object obj, View rootView, AppCompatCheckBox checkBox, AppCompatTextView titleView, AppCompatTextView subtitleView, Button button, Toolbar toolbar) {
        super(obj, rootView, 2);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = button;
        this.toolbar = toolbar;
    }
}
