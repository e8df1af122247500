/*
 * Abstract holder whose constructor only passes its item view to the superclass.
 */
package app.zalvono.events;

import android.view.View;

public abstract class RecyclerHolder extends androidx.recyclerview.widget.y0_2 {

  public RecyclerHolder(View view) {
    super(view);
  }
}
