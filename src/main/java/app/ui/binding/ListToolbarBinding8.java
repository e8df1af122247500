/*
 * Abstract base holding a RecyclerView and a Toolbar for subclasses; the constructor passes 0, the
 * root and the binding component to x_2's constructor and stores both views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListToolbarBinding8 extends androidx.databinding.x_2 {
   public static final int defaultIndex = 0;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;

   public ListToolbarBinding8(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
      super(0, root, bindingComponent);
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }
}
