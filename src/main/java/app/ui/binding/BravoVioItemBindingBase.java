package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * A row of the legal texts list (BravoVioBinding, which the list inflates and binds) under the name its
 * implementation extends: its text view, the item it shows and the view model that opens the item's link.
 */
public abstract class BravoVioItemBindingBase extends BravoVioBinding {
    protected BravoVioItemBindingBase(Object bindingComponent, View root, TextView legalTextView) {
        super(bindingComponent, root, legalTextView);
    }
}
