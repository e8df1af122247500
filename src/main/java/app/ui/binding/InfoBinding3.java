package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import alertservice.FenceBoundary;

/**
 * Abstract binding holding three text views supplied by the subclass. limitation starts null and
 * has no setter here.
 */
public abstract class InfoBinding3 extends ViewDataBinding {
  public FenceBoundary limitation;
  
  public final TextView titleView;
  
  public final TextView subtitleView;
  
  public final TextView valueView;
  
  public InfoBinding3(Object finalObj, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    super(0, paramView, finalObj);
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
    this.valueView = paramTextView3;
  }
}
