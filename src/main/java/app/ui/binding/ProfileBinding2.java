/*
 * Binds a status screen made of an avatar, a content layout and four included sections, each of
 * which is itself a binding object kept in a final field. The profile model is set through the
 * abstract setProfileModel, and getMapPanel is a second name for panelItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainstatus.SimpleStatus;

public abstract class ProfileBinding2 extends x_2 {

    public final FiveItemBinding zoneItem;

    public final AppCompatImageView avatarView;

    public final UxViewStatusSimpleBarBinding seekBarItem;

    public final DualPanelBinding panelItem;

    public final ConstraintLayout contentLayout;

    public final SortBaseBinding sortItem;

    public SimpleStatus profileModel;

    public ProfileBinding2(Object bindingComponent, View root, FiveItemBinding zoneItem,
                           AppCompatImageView avatarView, UxViewStatusSimpleBarBinding seekBarItem,
                           DualPanelBinding panelItem, ConstraintLayout contentLayout,
                           SortBaseBinding sortItem) {
        // Passes 4 and the root to the superclass; the nested bindings and views are stored as
        // given.
        super(4, root, bindingComponent);
        this.zoneItem = zoneItem;
        this.avatarView = avatarView;
        this.seekBarItem = seekBarItem;
        this.panelItem = panelItem;
        this.contentLayout = contentLayout;
        this.sortItem = sortItem;
    }

    public abstract void setProfileModel(SimpleStatus value);

    /** The dual panel under the name the status screen gives its map panel. */
    public DualPanelBinding getMapPanel() {
        return panelItem;
    }
}
