/*
 * Abstract data-binding base for a layout with a toolbar, a list and a card. It exposes the three
 * views as final fields and an EmergencyContactStateViewModel slot that concrete subclasses fill
 * through setCardViewModel, and its static inflate methods build instances from a layout resource.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.emergency.state.EmergencyContactStateViewModel;

public abstract class CardListBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final Toolbar toolbar;

    public final RecyclerView recyclerView;

    public final MaterialCardView cardView;

    /**
     * Public and mutable; setCardViewModel is abstract, so whether and when this field is written
     * is left to the subclass.
     */
    public EmergencyContactStateViewModel cardViewModel;

    static {
        NONE = 0;
    }

    public CardListBinding(Object object, View view, Toolbar toolbar, RecyclerView recyclerView, MaterialCardView cardView) {
        super(1, view, object);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
    }

    public abstract void setCardViewModel(EmergencyContactStateViewModel emergencyContactStateViewModel);

    /** Inflates ux_fragment_main_status_warn (2131558644) into a new binding. */
    public static CardListBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static CardListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558644, parent, attachToParent);
    }
}
