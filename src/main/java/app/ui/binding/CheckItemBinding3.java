/*
 * Abstract data-binding base for a checkable row with title, subtitle and value text views and a
 * CheckBox, bound to a nullable SearchNaviSyncRecentEditItem that subclasses set through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.x_2;

import app.map.favorite.SearchNaviSyncRecentEditItem;

public abstract class CheckItemBinding3 extends x_2 {

    public static final int DEFAULT_VALUE = 0;

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final CheckBox checkBox;
    @Nullable
    public SearchNaviSyncRecentEditItem viewModel;

    public CheckItemBinding3(@Nullable Object bindingComponent, @Nullable View bindingComponent1,
                             TextView titleView, TextView subtitleView, TextView valueView, CheckBox checkBox) {
        // As in the other bases, the root view parameter is passed to the superclass ahead of
        // bindingComponent, after a leading 0.
        super(0, bindingComponent1, bindingComponent);

        // variable initialization
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.checkBox = checkBox;
    }

    public abstract void setViewModel(@Nullable SearchNaviSyncRecentEditItem viewModel);
}
