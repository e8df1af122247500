/*
 * Holds a screen's toolbar and the CameraViewModel bound to it; the concrete binding implements
 * setViewModel and decides what the toolbar shows.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.zalvono.events.CameraViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

  /**
   * Always 0. It is set in the static block, so it is not a compile-time constant.
   */
  public static final int defaultValue;

  static {
    defaultValue = 0;
  }

  public final Toolbar toolbar;

  public CameraViewModel viewModel;

  public ToolbarBinding(Object _bindingComponent, View _root,
      Toolbar toolbar) {
    super(1, _root, _bindingComponent);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CameraViewModel viewModel);
}
