package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel5.SecondaryViewModel;
import hmns.global.ui.special.bravovio.UxBravoVioItem;

/**
 * A row of the legal texts list: its text view, the item it shows and the view model that opens the
 * item's link; the subclass writes the item into the view.
 */
public abstract class BravoVioItemBindingBase extends ViewDataBinding {
    public final TextView legalTextView;

    /** The bound item and the links view model (null until set). */
    public UxBravoVioItem item;
    public SecondaryViewModel links;

    protected BravoVioItemBindingBase(Object bindingComponent, View root, TextView legalTextView) {
        super(0, root, bindingComponent);
        this.legalTextView = legalTextView;
    }

    public abstract void setItem(UxBravoVioItem item);

    public abstract void setLinks(SecondaryViewModel links);
}
