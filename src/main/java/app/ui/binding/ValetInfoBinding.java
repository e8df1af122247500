/*
 * Describes the valet screen: an action button, a refresh icon, a toolbar and five info rows that
 * are themselves nested bindings. The valet info is set through the abstract setValetInfo, the
 * static inflate methods build a binding from the screen's layout, and the two getters hand out
 * the icon and the button under the names the screen uses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import hmns.global.ui.pages.main.home.valet.ValetInfo;

public abstract class ValetInfoBinding extends x_2 {

    public static final int NO_VALUE = 0;

    public final Button actionButton;

    public final UxViewValetInfoBinding row1;

    public final UxViewValetInfoBinding row2;

    public final ImageView icon;

    public final UxViewValetInfoBinding row3;

    public final UxViewValetInfoBinding row4;

    public final UxViewValetInfoBinding row5;

    public final Toolbar toolbar;

    public ValetInfo valetInfo;

    public ValetInfoBinding(Object bindingComponent, View root, Button actionButton, UxViewValetInfoBinding row1,
                            UxViewValetInfoBinding row2, ImageView icon, UxViewValetInfoBinding row3,
                            UxViewValetInfoBinding row4, UxViewValetInfoBinding row5, Toolbar toolbar) {
        // Passes 5 and the root to the superclass; which row field gets which included row is
        // decided by the caller of this constructor.
        super(5, root, bindingComponent);
        this.actionButton = actionButton;
        this.row1 = row1;
        this.row2 = row2;
        this.icon = icon;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.toolbar = toolbar;
    }

    public abstract void setValetInfo(ValetInfo value);

    /** Inflates ux_fragment_main_home_valet (2131558621) into a new binding. */
    public static ValetInfoBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and false, so the returned root is not attached to any
        // container.
        return inflate(inflater, null, false);
    }

    public static ValetInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558621, parent, attachToParent);
    }

    /** The valet screen's refresh icon and start button. */
    public ImageView getRefreshButton() {
        return icon;
    }

    public Button getStartButton() {
        return actionButton;
    }
}
