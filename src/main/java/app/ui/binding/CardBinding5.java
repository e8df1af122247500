package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.ProgressModel;

/**
 * Abstract binding for a card with top and bottom panels and one text view. progressModel starts null,
 * and subclasses implement setProgressModel.
 */
public abstract class CardBinding5 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public ProgressModel progressModel;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout bottomPanel;

  public final TextView infoText;
  
  public CardBinding5(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, TextView paramTextView) {
    super(0, paramView, paramObject);
    this.topPanel = paramConstraintLayout1;
    this.bottomPanel = paramConstraintLayout2;
    this.infoText = paramTextView;
  }

  public abstract void setProgressModel(ProgressModel paramProgressModel);
}
