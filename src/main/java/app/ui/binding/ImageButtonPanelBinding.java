/*
 * Concrete binding over ToolbarButtonsBinding for a panel that binds no variables. Its only state
 * is mDirtyFlags, which invalidateAll raises to 1, executeBindings clears and hasPendingBindings
 * reports; no view is written during a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import hmns.global.R;

public final class ImageButtonPanelBinding extends ToolbarButtonsBinding {

    /**
     * Static table giving each of sixteen layout view ids its own slot number, 1 through 16.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconFirstImage, 1);
        sViewsWithIds.put(R.id.iconLeftButton, 2);
        sViewsWithIds.put(R.id.iconSecondImage, 3);
        sViewsWithIds.put(R.id.mainTitleText, 4);
        sViewsWithIds.put(R.id.iconThirdImage, 5);
        sViewsWithIds.put(R.id.subTitleText, 6);
        sViewsWithIds.put(R.id.iconFourthImage, 7);
        sViewsWithIds.put(R.id.zoomInImage, 8);
        sViewsWithIds.put(R.id.zoomOutImage, 9);
        sViewsWithIds.put(R.id.iconFifthImage, 10);
        sViewsWithIds.put(R.id.zoomLevelText, 11);
        sViewsWithIds.put(R.id.iconSixthImage, 12);
        sViewsWithIds.put(R.id.locationFirstImage, 13);
        sViewsWithIds.put(R.id.locationSecondImage, 14);
        sViewsWithIds.put(R.id.locationThirdImage, 15);
        sViewsWithIds.put(R.id.iconSeventhImage, 16);
    }

    public long mDirtyFlags;

    /**
     * The constructor never calls invalidateAll, so mDirtyFlags starts at 0 and hasPendingBindings
     * is false until something invalidates the binding.
     */
    public ImageButtonPanelBinding(Object bindingComponent, View root, ImageButton icon1Button, ImageButton icon2Button,
                                   ImageButton icon3Button, ImageButton icon4Button, ImageButton icon5Button,
                                   ConstraintLayout rootLayout, ImageButton icon6Button) {
        super(bindingComponent, root, icon1Button, icon2Button, icon3Button, icon4Button, icon5Button,
                rootLayout, icon6Button);
    }
    @Override
    public final void executeBindings() {
        // Clearing the flag under the instance lock is the whole pass, since there is nothing to
        // bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id and stores nothing.
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {

        return false;
    }

}
