/*
 * Abstract base for a version screen binding: it holds eleven views, a VersionInfo and a
 * VersionViewModel, and leaves both setters to subclasses. It passes 1 as the first superclass
 * argument, as CheckableItemBinding5 does for its one observed slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.version.VersionInfo;
import app.version.VersionViewModel;

public abstract class UxFragmentVersionBinding extends androidx.databinding.x_2 {

    public static final int DEFAULT_VALUE;

    public VersionInfo versionInfo;

    public VersionViewModel versionViewModel;

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View contentView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public UxFragmentVersionBinding(Object obj, View view, FrameLayout frameLayout, View contentView, TextView titleText, Toolbar toolbar, TextView labelText, TextView valueText, TextView detailText, TextView noteText, TextView hintText, TextView summaryText, TextView footerText) {
        super(1, view, obj);
        this.frameLayout = frameLayout;
        this.contentView = contentView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.summaryText = summaryText;
        this.footerText = footerText;
    }

    /**
     * getPrimaryModel reads versionInfo directly, so it returns whatever the subclass setter
     * stores there, or null before any is stored.
     */
    public abstract void setPrimaryModel(@Nullable VersionInfo versionInfo);

    public abstract void setSecondaryModel(@Nullable VersionViewModel versionViewModel);

    public VersionInfo getPrimaryModel() {
        return versionInfo;
    }
}
