/*
 * Abstract binding for a trace-share layout with a title, a description, a confirm button and an
 * actions layout, plus shareInfo and shareHandler variables that subclasses set through the
 * abstract setters. The static inflate overloads build the binding from a fixed layout resource
 * through f_2.a.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.diff.PeldeZaLiveTrackingShareViewModel;
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo;

public abstract class TraceShareBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  /**
   * Both variables start null. This class exposes only the abstract setters below for changing
   * them.
   */
  public PeldeZaLiveTrackingShareViewModel shareHandler;
  
  public VehicleTraceShareInfo shareInfo;
  
  public final TextView titleView;
  
  public final Button confirmButton;
  
  public final LinearLayout actionsLayout;
  
  public final TextView descriptionView;
  
  public TraceShareBinding(Object paramObject, View paramView, TextView paramTextView1, Button paramButton, LinearLayout paramLinearLayout, TextView paramTextView2) {
    super(0, paramView, paramObject);
    this.titleView = paramTextView1;
    this.confirmButton = paramButton;
    this.actionsLayout = paramLinearLayout;
    this.descriptionView = paramTextView2;
  }

  public abstract void setShareInfo(VehicleTraceShareInfo paramVehicleTraceShareInfo);

  public abstract void setShareHandler(PeldeZaLiveTrackingShareViewModel paramPeldeZaLiveTrackingShareViewModel);

    /** Inflates the screen's layout (ux layout 2131558838, ux_item_share_session) into a new binding. */
    public static TraceShareBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view is not attached to any parent.
        return inflate(inflater, null, false);
    }

    /**
     * The result of f_2.a is returned as a TraceShareBinding with no further setup here.
     */
    public static TraceShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558838, parent, attachToParent);
    }
}
