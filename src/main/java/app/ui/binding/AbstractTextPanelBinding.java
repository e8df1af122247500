package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.messages.UxSalesforceMessageModel;

/**
 * Base binding for a panel with a header, a footer and three text views filled from a message
 * model. Subclasses supply the binding logic.
 */
public abstract class AbstractTextPanelBinding extends ViewDataBinding {
    public static final int sDefaultVisibility;

    @NonNull

    public final View footerView;

    @NonNull

    public final View headerView;

    @NonNull

    public final ConstraintLayout rootLayout;

    @Nullable
    public UxSalesforceMessageModel model;

    @NonNull

    public final TextView subtitleView;

    @NonNull

    public final TextView titleView;

    @NonNull

    public final TextView valueView;

    static {
        sDefaultVisibility = 0;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable UxSalesforceMessageModel model);

    public AbstractTextPanelBinding(View rootView, View headerView, View footerView, TextView titleView, TextView subtitleView, TextView valueView, ConstraintLayout rootLayout, Object obj) {
        // Zero local field slots means no observable field of the model is tracked here.
        super(obj, rootView, 0);
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.rootLayout = rootLayout;
    }

    // The message list's names for a Salesforce notice row: its message, title and time texts and its dividers.
    public UxSalesforceMessageModel getItemState() {
        return model;
    }

    public void setItemState(UxSalesforceMessageModel itemState) {
        setModel(itemState);
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public TextView getDateTextView() {
        return valueView;
    }

    public View getDivider() {
        return headerView;
    }

    public View getBottomDivider() {
        return footerView;
    }
}
