/*
 * Abstract binding for the last destination card, holding its card view, four buttons, title and
 * subtitle texts, toolbar and a LastDestInfo that subclasses set. The static inflate methods build
 * it from one layout, and the getters give the buttons role names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.card.MaterialCardView;

import hmns.global.ui.pages.main.home.lastdest.LastDestInfo;

public abstract class LastDestBinding extends androidx.databinding.x_2 {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final MaterialCardView cardView;

    public final Button firstButton;

    public final Button secondButton;

    public LastDestInfo lastDest;

    public final Button thirdButton;

    public final TextView titleText;

    public final Button fourthButton;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    /**
     * Argument order differs from field order: titleText comes between secondButton and
     * thirdButton, so callers must pass views in exactly this sequence.
     */
    public LastDestBinding(Object dataBindingComponent, View root, MaterialCardView cardView,
                           Button firstButton, Button secondButton, TextView titleText, Button thirdButton, Button fourthButton,
                           TextView subtitleText, Toolbar toolbar) {
        super(0, root, dataBindingComponent);
        this.cardView = cardView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public abstract void setLastDest(LastDestInfo lastDestInfo);

    /** Inflates ux_fragment_main_home_last_dest (2131558620) into a new binding. */
    public static LastDestBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static LastDestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558620, parent, attachToParent);
    }

    /**
     * The buttons under the names the last destination page uses, in the order the binding's views
     * are handed in (the names' alphabetical order): the action button, the first option, the
     * primary (route) button and the second option.
     */
    public Button getActionButton() {
        return firstButton;
    }

    /**
     * The role names don't match the field numbers, e.g. getPrimaryButton returns thirdButton, so
     * check the field before changing a getter.
     */
    public Button getFirstOptionButton() {
        return secondButton;
    }

    public Button getPrimaryButton() {
        return thirdButton;
    }

    public Button getSecondOptionButton() {
        return fourthButton;
    }
}
