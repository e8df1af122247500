/*
 * Abstract data-binding base for a favorites screen. It exposes the check box, container, OK
 * button, list and toolbar views given to its constructor, plus a FavoriteViewModel that concrete
 * subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.map.favorite.FavoriteViewModel;

public abstract class CheckBoxBinding2 extends ViewDataBinding {
  public FavoriteViewModel mViewModel;
  public CheckBoxBinding2(Object _bindingComponent, View _root
      , CheckBox checkBox, ConstraintLayout container,
      Button okButton, RecyclerView recyclerView,
      Toolbar toolbar) {
    // The leading 1 is the observable local-field count, the same argument order BaseStatusBinding
    // names as _localFieldCount.
    super(1, _root, _bindingComponent);
    this.checkBox = checkBox;
    this.container = container;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
  public abstract void setViewModel(FavoriteViewModel viewModel);

  public final CheckBox checkBox;
  public final ConstraintLayout container;
  public final Button okButton;
  public final RecyclerView recyclerView;
  public final Toolbar toolbar;
  public static final int VIEW_MODEL_VARIABLE = 0;

    /** Inflates the screen's layout (ux layout 2131558660) into a new binding. */
    public static CheckBoxBinding2 inflate(android.view.LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static CheckBoxBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558660, parent, attachToParent);
    }

    /**
     * Returns the mViewModel field, which is null until something assigns it.
     */
    public FavoriteViewModel getViewModel() {
        return mViewModel;
    }
}
