/*
 * Keeps a detail screen's checkbox, buttons, retry text, status text and content group in step
 * with a UxZalvoNoViewModel, and sends their clicks back to it as events. U, its two helpers and
 * setViewModel only OR bits into dirtyFlags under the object's lock. J takes the bits and sets the
 * field to zero in the same locked step, then reads only the model sources behind the set bits.
 * The four ClickListener fields each carry a numeric id, and onItemAction turns that id into an
 * event on the view model. The constructor ends with R, so the first J after construction redraws
 * every view, even with no view model set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.binding3.CheckBoxUtils;
import app.zalvono.events.ItemAction;
import app.zalvono.events.UxZalvoNoViewModel;
import app.lang.UnitValue;
import app.listener.ClickHandler;
import app.listener.ClickListener;

/**
 * Binds UxZalvoNoViewModel to the screen: list emptiness, select-all state, selected count and
 * four click handlers. Changes pile up as dirty bits and are applied in J.
 */
public final class DetailBinding extends CheckListBinding2 implements ClickHandler {

    /**
     * Each entry pairs a view id with a slot from 8 to 12 of the 13-slot array that the
     * one-argument constructor passes on; slots 9 and 12 are later cast to Toolbar and
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty bits: 1 = sections, 2 = allSelected, 4 = selectedCount, 8 = viewModel, 16 = listeners
    public long dirtyFlags = -1L;

    public final ImageButton backButton;

    public final TextView statusText;

    public final Group contentGroup;

    public final TextView retryText;

    /**
     * Built with id 2 and set on the checkbox in J; the id, not the digit in the field name, picks
     * the case in onItemAction.
     */
    public final ClickListener mCallback3;

    /**
     * Id 4, attached to actionButton.
     */
    public final ClickListener mCallback4;

    /**
     * Id 1, attached to backButton.
     */
    public final ClickListener mCallback1;

    /**
     * Id 3, attached to retryText.
     */
    public final ClickListener mCallback2;

    static {
        sViewsWithIds.put(2131361955, 8);
        sViewsWithIds.put(2131363660, 9);
        sViewsWithIds.put(2131361930, 10);
        sViewsWithIds.put(2131363359, 11);
        sViewsWithIds.put(2131362100, 12);
    }

    /**
     * Passes root, the slot count 13 and sViewsWithIds to x_2.T and gives the resulting array to
     * the private constructor.
     */
    public
    DetailBinding(View root) {
        this(root, x_2.T(root, 13, null, sViewsWithIds));
    }

    private
    DetailBinding(View root, Object[] os) {
        // Slots 4, 12, 7, 6 and 9 go to CheckListBinding2 as a checkbox, list, button, text view
        // and toolbar, in that order; a slot holding another view type makes its cast throw
        // ClassCastException.
        super(null, root, (AppCompatCheckBox) os[4], (RecyclerView) os[12], (Button) os[7], (TextView) os[6]
            , (Toolbar) os[9]);
        checkBox.setTag(null);
        actionButton.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        backButton = (ImageButton) os[1];
        backButton.setTag(null);
        statusText = (TextView) os[2];
        statusText.setTag(null);
        contentGroup = (Group) os[3];
        contentGroup.setTag(null);
        retryText = (TextView) os[5];
        retryText.setTag(null);
        titleText.setTag(null);
        b0(root);
    // listeners
        mCallback3 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 3);
        // R replaces the -1 start value with the listener bit alone, and J's three refresh masks
        // all include that bit.
        R();
    }

    /**
     * Masks: 0x19 (sections, viewModel, listeners) drives the status text and content group, 0x1a
     * the checkbox and 0x1c the title count. For example, setViewModel alone sets 8, so all three
     * groups refresh; an allSelected change alone sets 2, so only the checkbox is touched.
     */
    @Override
    public final void J() {
        long dirtyFlags;
        // Because the copy and the reset happen in one locked step, a bit that another thread sets
        // after this point stays in the field for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UxZalvoNoViewModel model = this.viewModel;
        boolean allSelected = false;
        boolean hasSections;
        boolean isEmpty;
        String viewModelSelectedCountP1ToString;

        // 0x1f covers all five bits; the defaults in the else branch are never written to a view,
        // because each write below is guarded by a mask inside 0x1f.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                z_2 sections;
                if (model != null) {
                    // read viewModel.sections
                    sections = model.sections;
                } else {
                    sections = null;
                }
                // The 0 here is the localFieldId that U maps to the sections bit; allSelected uses
                // 1 and selectedCount uses 2 below.
                d0(0, sections);
                List list;
                if (sections != null) {
                    // read viewModel.sections.getValue()
                    list = (List) sections.d();
                } else {
                    list = null;
                }
                int size;
                // A null model, source or list counts as zero sections. With no view model, size
                // is 0, so isEmpty is true and hasSections false.
                if (list != null) {
                    size = list.size();
                } else {
                    size = 0;
                }
                hasSections = size != 0;
                isEmpty = size == 0;
            } else {
                isEmpty = false;
                hasSections = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                z_2 allSelectedData;
                if (model != null) {
                    // read viewModel.allSelected
                    allSelectedData = model.allSelected;
                } else {
                    allSelectedData = null;
                }
                d0(1, allSelectedData);
                allSelected = x_2.Y(allSelectedData != null ? (Boolean) allSelectedData.d() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                z_2 count;
                if (model != null) {
                    // read viewModel.selectedCount
                    count = model.selectedCount;
                } else {
                    count = null;
                }
                d0(2, count);
                Integer selectedCount;
                // A null model or source leaves selectedCount null; otherwise the value from d()
                // is cast to Integer and turned into text, so a count of 3 becomes "3".
                if (count != null) {
                    // read viewModel.selectedCount.getValue()
                    selectedCount = (Integer) count.d();
                } else {
                    selectedCount = null;
                }
                // read ("") + (viewModelSelectedCountP1ToString)
                viewModelSelectedCountP1ToString = "" + (selectedCount != null ? selectedCount.toString() : null);
            } else {
                viewModelSelectedCountP1ToString = null;
            }
        } else {
            isEmpty = false;
            hasSections = false;
            viewModelSelectedCountP1ToString = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0L) {
            CheckBoxUtils.setCheckedSafely(checkBox, allSelected);
        }
        // The only thing in this class that sets bit 0x10 is R, so listeners are reattached once
        // per R call and not on ordinary refreshes.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.checkBox.setOnClickListener(mCallback3);
            AppUtils.setClickListener(this.actionButton, mCallback4);
            AppUtils.setClickListener(this.backButton, mCallback1);
            this.retryText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Within this branch isEmpty and hasSections are always opposites, so the two views
            // always get opposite flags.
            AppUtils.setVisibleOrGone(this.statusText, isEmpty);
            AppUtils.setVisibleOrGone(this.contentGroup, hasSections);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleText, viewModelSelectedCountP1ToString);
        }
    }

    /**
     * True while any bit is pending; the field is read under the same lock the setters use.
     */
    @Override
    public final boolean O() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the field instead of ORing into it, which drops pending change bits. Because 0x10
     * is in all three refresh masks, the next J still redraws every group.
     */
    @Override
    public final void R() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        W();
    }

    /**
     * Maps the source index to its bit: 0 to sections (1), 1 to allSelected (2), 2 to
     * selectedCount (4). Only fieldId 0 marks a bit and returns true; other field ids and unknown
     * indexes return false and change nothing.
     */
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onSectionsChanged(fieldId);
            case 1 :
                return onAllSelectedChanged(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Sets bit 2 only for fieldId 0, and its result is what U returns for index 1;
     * onSectionsChanged below does the same for bit 1.
     */
    public final boolean onAllSelectedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onSectionsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 (back button) passes a UnitValue OneShotEvent to saveEvent.j. Ids 2 (checkbox) and 3
     * (retry text) pass the same kind of event to loading.j. Id 4 (action button) passes
     * ItemAction.REMOTE_DOWNLOAD to errorEvent.j. With no view model, or with an unknown id, a
     * click does nothing.
     */
    @Override
    public final void onItemAction(int sourceId) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                UxZalvoNoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveEvent.j(new OneShotEvent(UnitValue.INSTANCE));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                UxZalvoNoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loading.j(new OneShotEvent(UnitValue.INSTANCE));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                UxZalvoNoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loading.j(new OneShotEvent(UnitValue.INSTANCE));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                UxZalvoNoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.errorEvent.j(new OneShotEvent(ItemAction.REMOTE_DOWNLOAD));
                }
                break;
            }
        }
    }

    /**
     * Only variable id 160 is accepted, as the view model; any other id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        if (160 == variableId) {
            setViewModel((UxZalvoNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 8 is set under the lock, so a J that sees the bit also sees
     * the new model. A null model is allowed, and J then treats it as zero sections.
     */
    @Override
    public final void setViewModel(UxZalvoNoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        G(160);
        W();
    }

}
