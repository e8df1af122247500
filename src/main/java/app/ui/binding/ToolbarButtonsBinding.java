/*
 * Abstract binding that only holds a container and six image buttons for subclasses, with no
 * variables or bindings of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {
  @NonNull
  
  public final ConstraintLayout container;
  
  @NonNull
  
  public final ImageButton fifthButton;
  
  @NonNull
  
  public final ImageButton firstButton;
  
  @NonNull
  
  public final ImageButton fourthButton;
  
  @NonNull
  
  public final ImageButton secondButton;
  
  @NonNull
  
  public final ImageButton sixthButton;
  
  @NonNull
  
  public final ImageButton thirdButton;
  
  /**
   * Parameter order matters: five buttons come first, then the container, then the sixth button,
   * so a subclass passing views in another order fills the wrong fields.
   */
  public ToolbarButtonsBinding(Object paramObject, View paramView, ImageButton paramImageButton1, ImageButton paramImageButton2, ImageButton paramImageButton3, ImageButton paramImageButton4, ImageButton paramImageButton5, ConstraintLayout paramConstraintLayout, ImageButton paramImageButton6) {
    super(paramObject, paramView, 0);
    this.firstButton = paramImageButton1;
    this.secondButton = paramImageButton2;
    this.thirdButton = paramImageButton3;
    this.fourthButton = paramImageButton4;
    this.fifthButton = paramImageButton5;
    this.container = paramConstraintLayout;
    this.sixthButton = paramImageButton6;
  }
}
