package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.map.favorite.SearchNaviSyncViewModel;

/**
 * viewModel is public, and the constructor does not set it; it stays null until assigned.
 */
public abstract class ListScreenBinding7 extends x_2 {
   public SearchNaviSyncViewModel viewModel;
   public final Button actionButton;
   public final ConstraintLayout container;
   public final TextView titleView;
   public final ConstraintLayout listContainer;
   public final RecyclerView recyclerView;
   public final CheckBox selectAllCheckbox;
   public final Button positiveButton;
   public final Button negativeButton;
   public final Toolbar toolbar;

   /**
    * The three Buttons and the two ConstraintLayouts share types, so arguments swapped among them
    * still compile. Callers must keep this exact order.
    */
   public ListScreenBinding7(Object bindingComponent, View root, Button actionButton, ConstraintLayout container, TextView titleView, ConstraintLayout listContainer, RecyclerView recyclerView, CheckBox selectAllBox, Button positiveButton, Button negativeButton, Toolbar toolbar) {
      super(1, root, bindingComponent);
      this.actionButton = actionButton;
      this.container = container;
      this.titleView = titleView;
      this.listContainer = listContainer;
      this.recyclerView = recyclerView;
      this.selectAllCheckbox = selectAllBox;
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(SearchNaviSyncViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558656) into a new binding. */
    public static ListScreenBinding7 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558656, parent, attachToParent);
    }

   // The views under the names the search edit screen's handlers use: the delete button of the
   // list, the confirm and done buttons of the edit bar, and the empty-list text.
   public final Button getDeleteButton() {
      return actionButton;
   }

   public final Button getDeleteConfirmButton() {
      return positiveButton;
   }

   public final Button getDoneButton() {
      return negativeButton;
   }

   public final TextView getEmptyView() {
      return titleView;
   }

   /** The editable content under the name the search edit screen shows and hides. */
   public final ConstraintLayout getContentView() {
      return listContainer;
   }
}
