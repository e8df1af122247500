/*
 * Holds the views of a network-log detail screen and two bound values, the log entry and its
 * detail model. The views are title, message, detail and status text, a retry button and a
 * toolbar. Both setters are abstract, so the concrete binding decides which views each value
 * updates.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import logs.DetailViewModel;
import hmns.global.utils.log.NetworkLog;

public abstract class NetworkLogBinding extends ViewDataBinding {

  /**
   * Always 0. It is set in the static block, so it is not a compile-time constant that callers
   * would inline.
   */
  public static final int defaultValue;

  static {
    defaultValue = 0;
  }

  public final TextView titleView;

  public final Button retryButton;

  public final TextView messageView;

  public final Toolbar toolbar;

  public final TextView detailView;

  public final TextView statusView;

  /**
   * These public non-final fields parallel the two abstract setters; changing them directly does
   * not go through a setter.
   */
  public NetworkLog networkLog;

  public DetailViewModel viewModel;

  public NetworkLogBinding(Object _bindingComponent, View _root,
      TextView titleView, Button retryButton, TextView messageView,
      Toolbar toolbar, TextView detailView, TextView statusView) {
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
    this.retryButton = retryButton;
    this.messageView = messageView;
    this.toolbar = toolbar;
    this.detailView = detailView;
    this.statusView = statusView;
  }

  public abstract void setNetworkLog(NetworkLog networkLog);

  public abstract void setViewModel(DetailViewModel viewModel);
}
