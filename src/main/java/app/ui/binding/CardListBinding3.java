/*
 * Declares the view fields of a card-based layout as final references handed in by a subclass
 * constructor, plus a CardViewModel field that subclasses set through setViewModel. Static inflate
 * methods build an instance from one fixed layout resource, and the getters return some of the
 * fields under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.model.CardViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding3 extends x_2 {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int DEFAULT_ID;
    /**
     * Left null by the constructor and never read in this class. setViewModel is the declared way
     * to change it.
     */
    public CardViewModel viewModel;
    public final MaterialCardView cardKeys;
    public final AppCompatButton containerCollapsed;
    public final MaterialCardView containerFirst;
    public final TextView containerSecond;
    public final Button containerThird;
    public final MaterialCardView dialogDebug;
    public final TextView containerFourth;
    public final MaterialCardView containerFifth;
    public final Toolbar data;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Each view argument is stored exactly as given, with no null or type checks beyond the
     * parameter types.
     */
    public CardListBinding3(Object _bindingComponent, View _root, MaterialCardView cardKeys, AppCompatButton containerCollapsed, MaterialCardView containerFirst, TextView containerSecond, Button containerThird, MaterialCardView dialogDebug, TextView containerFourth, MaterialCardView containerFifth, Toolbar data) {
        super(4, _root, _bindingComponent);
        this.cardKeys = cardKeys;
        this.containerCollapsed = containerCollapsed;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.dialogDebug = dialogDebug;
        this.containerFourth = containerFourth;
        this.containerFifth = containerFifth;
        this.data = data;
    }

    public abstract void setViewModel(CardViewModel viewModel);

    /** The toolbar, under the name the screens read it by. */
    public Toolbar getToolbar() {
        return data;
    }

    /** Inflates the screen's layout (ux layout 2131558705, ux_fragment_vehicle_select) into a new binding. */
    public static CardListBinding3 inflate(android.view.LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller must place the
        // binding's root view itself.
        return inflate(inflater, null, false);
    }

    public static CardListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558705, parent, attachToParent);
    }

    /** The cards holding the user's own and the shared vehicles' lists, under the vehicle select screen's names. */
    public MaterialCardView getMyVehicleListView() {
        // Returns the same instance as the public dialogDebug field, so either name reaches the
        // one view. getSharedVehicleListView likewise aliases containerFifth.
        return dialogDebug;
    }

    public MaterialCardView getSharedVehicleListView() {
        return containerFifth;
    }
}
