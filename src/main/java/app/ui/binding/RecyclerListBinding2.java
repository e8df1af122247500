/*
 * Holds a ConstraintLayout container and a RecyclerView, both final and set by the constructor,
 * with a UxNoticeDetailViewModel variable that subclasses store through setViewModel. Only the
 * view references are fixed; the view model can be replaced at any time.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.UxNoticeDetailViewModel;

public abstract class RecyclerListBinding2 extends x_2 {
    public static final int NO_ID = 0;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public UxNoticeDetailViewModel viewModel;

    public RecyclerListBinding2(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(1, view, obj);
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(UxNoticeDetailViewModel uxNoticeDetailViewModel);
}
