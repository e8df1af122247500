/*
 * Abstract data-binding base for a titled list screen: a title TextView, a RecyclerView and a
 * Toolbar, bound to a nullable UxReportViewModel that subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar3.UxReportViewModel;

public abstract class TitleListBinding extends x_2 {

    public static final int DEFAULT_VALUE = 0;

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    public UxReportViewModel viewModel;

    public TitleListBinding(@Nullable Object bindingComponent, @Nullable View bindingComponent1,
                            TextView titleView, RecyclerView recyclerView, Toolbar toolbar) {
        // Passes 1 and then the root view ahead of bindingComponent, the reverse of this
        // constructor's parameter order.
        super(1, bindingComponent1, bindingComponent);

        // variable initialization
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable UxReportViewModel viewModel);
}
