/*
 * Abstract base for a status row that holds an icon, a label and an action image, plus a nullable
 * StatusItem field and an abstract setItem for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mainstatus.StatusItem;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  @Nullable
  public StatusItem item;
  
  @NonNull
  public final ImageView action;
  
  @NonNull
  public final ImageView icon;
  
  @NonNull
  public final TextView label;
  
  /**
   * The two ImageViews are told apart only by position: the first becomes icon and the last
   * becomes action.
   */
  public ImageTextBinding3(Object paramObject, View paramView, ImageView paramImageView1, TextView paramTextView, ImageView paramImageView2) {
    super(0, paramView, paramObject);
    this.icon = paramImageView1;
    this.label = paramTextView;
    this.action = paramImageView2;
  }
  
  public abstract void setItem(@Nullable StatusItem paramStatusItem);

  /** The action icon under the name the vehicle status row holder hides. */
  public ImageView getVehicleStatusBadgeImageView() {
    return action;
  }
}
