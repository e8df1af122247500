/*
 * Abstract data binding for a card layout. It holds final references to the card view, toolbar, a
 * recycler list, several buttons, a close image and a nested UxItemAlertIntervalBinding, plus the
 * FenceAlertViewModel that was last bound. Subclasses supply setViewModel and the binding logic,
 * and callers read the view fields directly once the binding is constructed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import alertservice.FenceAlertViewModel;

public abstract class CardListBinding2 extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final AppCompatButton actionButton;
    public final Button cancelButton;
    public final MaterialCardView cardView;
    public final ImageView closeButton;
    public final ImageButton iconButton;
    public final RecyclerView issueList;
    public final UxItemAlertIntervalBinding issueSpinner;
    public final Button neutralButton;
    public final Toolbar toolbar;
    public FenceAlertViewModel viewModel;

    public abstract void setViewModel(FenceAlertViewModel fenceAlertViewModel);

    public CardListBinding2(Object _bindingComponent, View _root, UxItemAlertIntervalBinding issueSpinner, Button cancelButton, ImageView closeButton, MaterialCardView cardView, AppCompatButton actionButton, ImageButton iconButton, Button neutralButton, RecyclerView issueList, Toolbar toolbar) {
        // The base constructor receives the count 5 together with the root view and the binding
        // component. Each view reference is then stored in a final field, so subclasses and
        // callers can read it straight after construction.
        super(5, _root, _bindingComponent);
        this.issueSpinner = issueSpinner;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.iconButton = iconButton;
        this.neutralButton = neutralButton;
        this.issueList = issueList;
        this.toolbar = toolbar;
    }
}
