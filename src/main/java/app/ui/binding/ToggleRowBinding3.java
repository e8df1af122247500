/*
 * Binds a toggle row of four icons and two groups to a Boolean state and a ModelItem. The state
 * decides which group shows: one group is visible for true, the other for false or null. The item
 * is never read while binding and is used only when an icon is clicked. Four ClickListener objects
 * target this binding with source ids 1 to 4, and onCallback turns each id into a message on one
 * of the item's events; the id-4 click also carries the current state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.zalvono.events.ModelItem;
import app.ui.callback.ClickListener;
import app.callback.DataBindingComponent;
import kotlin.Unit;
import app.dispatch.LiveDataBinder;

public final class ToggleRowBinding3 extends IconStateBinding implements DataBindingComponent {
    public final ClickListener firstClickListener;
    public final ClickListener fourthClickListener;
    public final Group secondGroup;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 4.
     */
    public long dirtyFlags = -1;
    public final Group firstGroup;
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();

    static {
        VIEW_ID_INDICES.put(2131362406, 7);
        VIEW_ID_INDICES.put(2131362467, 8);
        VIEW_ID_INDICES.put(2131363379, 9);
        VIEW_ID_INDICES.put(2131362672, 10);
        VIEW_ID_INDICES.put(2131362336, 11);
    }

    public ToggleRowBinding3(View view) {
        // The array is requested with 12 slots. Slots 7 through 11 come from VIEW_ID_INDICES, and
        // the private constructor reads only slots 0 to 6.
        this(view, ViewDataBinding.T(view, 12, null, VIEW_ID_INDICES));
    }

    // The views are mapped first so the superclass can receive them.
    private ToggleRowBinding3(View view, Object[] bindings) {
        // Icons come from slots 6, 2, 4 and 5, and the groups from slots 1 and 3. The root in slot
        // 0 is cast only to clear its tag.
        super(null, view, (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5]);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstGroup = (Group) bindings[1];
        this.firstGroup.setTag(null);
        this.secondGroup = (Group) bindings[3];
        this.secondGroup.setTag(null);
        this.fourthIcon.setTag(null);
        setRootTag(view);
        // Creation order differs from ids: first carries 4, second 2, third 3 and fourth 1.
        this.firstClickListener = new ClickListener(this, 4);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        this.fourthClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setState(Boolean enabled) {
        // Bit 1 is inside mask 5, so a new state redraws the groups on the next pass.
        this.state = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void setItem(ModelItem modelItem) {
        this.item = modelItem;
        synchronized (this) {
            // Bit 2 appears in no mask in executeBindings, so a new item changes nothing on
            // screen. Clicks read the item when they happen.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so only the setters and invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (64 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        if (160 == variableId) {
            setModel((ModelItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean notEnabled;
        boolean isEnabled = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabledValue = this.state;
        // Mask 5 combines bit 1 (state) with bit 4 (full invalidation). A null state unboxes to
        // false.
        if ((flags & 5) != 0) {
            isEnabled = ViewDataBinding.safeUnbox(enabledValue);
            // The two groups always get opposite values. True shows firstGroup and hides
            // secondGroup; false or null does the reverse.
            notEnabled = isEnabled ^ true;
        } else {
            notEnabled = false;
        }
        if ((flags & 4) != 0) {
            // The icon and id pairs are firstIcon with 4, secondIcon with 1, thirdIcon with 2 and
            // fourthIcon with 3. Clicking firstIcon therefore sends the current state, and the
            // other three send Unit.
            AppUtils.setClickListener(this.firstIcon, this.firstClickListener);
            AppUtils.setClickListener(this.secondIcon, this.fourthClickListener);
            AppUtils.setClickListener(this.thirdIcon, this.secondClickListener);
            AppUtils.setClickListener(this.fourthIcon, this.thirdClickListener);
        }
        if ((flags & 5) != 0) {
            AppUtils.setVisibleOrGone(this.firstGroup, isEnabled);
            AppUtils.setVisibleOrGone(this.secondGroup, notEnabled);
        }
    }

    @Override
    public void onCallback(int sourceId) {
        // Ids 1, 2 and 3 pass Unit with the item's first, second and third events. Id 4 wraps the
        // unboxed state in a OneShotEvent for the enabled event. Any other id, or a null item,
        // does nothing.
        Unit unitValue = Unit.INSTANCE;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        return;
                    }
                    Boolean enabledValue = this.state;
                    ModelItem modelItem = this.item;
                    if (modelItem != null) {
                        // The state is read at click time, so a click after setState(null) sends
                        // false.
                        boolean value = ViewDataBinding.safeUnbox(enabledValue);
                        modelItem.getEnabledEvent().j(new OneShotEvent(Boolean.valueOf(value)));
                        return;
                    }
                    return;
                }
                ModelItem thirdModel = this.item;
                if (thirdModel != null) {
                    LiveDataBinder.postUnit(unitValue, thirdModel.getThirdEvent());
                    return;
                }
                return;
            }
            ModelItem secondModel = this.item;
            if (secondModel != null) {
                LiveDataBinder.postUnit(unitValue, secondModel.getSecondEvent());
                return;
            }
            return;
        }
        ModelItem firstModel = this.item;
        if (firstModel != null) {
            LiveDataBinder.postUnit(unitValue, firstModel.getFirstEvent());
        }
    }
}
