/*
 * Abstract data binding base that holds one RecyclerView passed in by the subclass constructor. It
 * declares no variables and no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final RecyclerView recyclerView;
  
  public RecyclerBinding3(Object paramObject, View paramView, RecyclerView paramRecyclerView) {
    super(0, paramView, paramObject);
    this.recyclerView = paramRecyclerView;
  }
}
