/*
 * Binds four nullable Boolean flags, variable ids 132 to 135, to the visibility of four images,
 * one flag per image. Each setter stores its flag and sets its own bit (0 to 3), and
 * executeBindings updates only the images whose bit, or the full-rebind bit 4, is set. The pairing
 * is crossed: secondChecked drives firstImage2, fourthChecked drives secondImage2, firstChecked
 * drives thirdImage and thirdChecked drives fourthImage. The two base-class images come from slots
 * 6 and 5 and are not bound here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import hmns.global.R;

public final class ToggleImageBinding extends ToggleImagesBinding {

    /**
     * Two layout ids take slots 5 and 6 of the 7-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageInfoBack, 5);
        sViewsWithIds.put(R.id.frontCamImage, 6);
    }

    public final ImageView firstImage2;

    public final ImageView secondImage2;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    // Bits 0-3: first to fourth flag changed, bit 4: full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    public ToggleImageBinding(View root) {
        this(root, ViewDataBinding.T(root, 7, null, sViewsWithIds));
    }

    private ToggleImageBinding(View root, Object[] bindings) {
        // Slots 6 and 5 go to the base class, slots 1 to 4 become the four toggled images, and
        // slot 0 is the root ConstraintLayout.
        super(null, root, (ImageView) bindings[6], (ImageView) bindings[5]);
        this.firstImage2 = (ImageView) bindings[1];
        this.secondImage2 = (ImageView) bindings[2];
        this.thirdImage = (ImageView) bindings[3];
        this.fourthImage = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstImage2.setTag(null);
        this.secondImage2.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with 0x10, so the first pass updates
        // all four images.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 132 to 135 map to the first through fourth flag in order; any other id returns false
        // and changes nothing.
        if (132 == variableId) {
            setFirstChecked((Boolean) variable);
        }
        else if (133 == variableId) {
            setSecondChecked((Boolean) variable);
        }
        else if (134 == variableId) {
            setThirdChecked((Boolean) variable);
        }
        else if (135 == variableId) {
            setFourthChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFirstChecked(Boolean firstChecked) {
        this.firstChecked = firstChecked;
        synchronized(this) {
            // Only bit 0 is set, so the next pass touches thirdImage alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public final void setSecondChecked(Boolean secondChecked) {
        this.secondChecked = secondChecked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public final void setThirdChecked(Boolean thirdChecked) {
        this.thirdChecked = thirdChecked;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public final void setFourthChecked(Boolean fourthChecked) {
        this.fourthChecked = fourthChecked;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during this pass marks the
            // next one.
            this.dirtyFlags = 0;
        }
        boolean firstChecked = false;
        boolean secondChecked = false;
        boolean thirdChecked = false;
        boolean fourthChecked = false;
        java.lang.Boolean firstChecked1 = this.firstChecked;
        java.lang.Boolean secondChecked1 = this.secondChecked;
        java.lang.Boolean thirdChecked1 = this.thirdChecked;
        java.lang.Boolean fourthChecked1 = this.fourthChecked;

        // Each mask pairs one flag bit with bit 4. For example, setThirdChecked sets 0x4, so only
        // 0x14 is non-zero and only fourthImage is updated, while invalidateAll's 0x10 matches all
        // four masks.
        long dirtyFlagsOffset = dirtyFlags & 0x11L;
        if (dirtyFlagsOffset != 0) {

            // safeUnbox turns a null flag into false; the locals start false but are only read
            // when their mask is set.
            firstChecked = safeUnbox(firstChecked1);
        }
        long dirtyFlagsOffset2 = dirtyFlags & 0x12L;
        if (dirtyFlagsOffset2 != 0) {

            secondChecked = safeUnbox(secondChecked1);
        }
        long dirtyFlagsOffset3 = dirtyFlags & 0x14L;
        if (dirtyFlagsOffset3 != 0) {

            thirdChecked = safeUnbox(thirdChecked1);
        }
        long dirtyFlagsOffset4 = dirtyFlags & 0x18L;
        if (dirtyFlagsOffset4 != 0) {

            fourthChecked = safeUnbox(fourthChecked1);
        }

        if (dirtyFlagsOffset2 != 0) {
            // firstImage2 follows secondChecked, not firstChecked; each update below is guarded by
            // the mask of the flag it reads.
            AppUtils.setVisibleOrGone(this.firstImage2, secondChecked);
        }
        if (dirtyFlagsOffset4 != 0) {
            AppUtils.setVisibleOrGone(this.secondImage2, fourthChecked);
        }
        if (dirtyFlagsOffset != 0) {
            AppUtils.setVisibleOrGone(this.thirdImage, firstChecked);
        }
        if (dirtyFlagsOffset3 != 0) {
            AppUtils.setVisibleOrGone(this.fourthImage, thirdChecked);
        }
    }
}
