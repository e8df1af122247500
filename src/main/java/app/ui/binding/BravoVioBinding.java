/*
 * Abstract data-binding base that keeps a TextView for legal text and two bindable values, a
 * UxBravoVioItem and a SecondaryViewModel. Concrete subclasses receive these values through the
 * two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.viewmodel5.SecondaryViewModel;

import hmns.global.ui.special.bravovio.UxBravoVioItem;

public abstract class BravoVioBinding extends androidx.databinding.x_2 {
    public static final int NUM_BINDINGS = 0;

    public UxBravoVioItem item;

    public SecondaryViewModel links;

    public final TextView legalTextView;

    /**
     * The subclass supplies the TextView, and it stays fixed for the life of the binding.
     */
    public BravoVioBinding(Object bindingColor, View root, TextView legalTextView) {
        super(0, root, bindingColor);
        this.legalTextView = legalTextView;
    }

    public abstract void setItem(UxBravoVioItem item);

    public abstract void setLinks(SecondaryViewModel links);
}
