/*
 * Binds a scrolling form of title, description, hint and value texts plus a checkbox to five
 * variables. Each setter stores its value, sets its own dirty bit (checked listener 1, hint 2,
 * value 4, title 8, description 16) and asks for a rebind; invalidateAll sets bit 32.
 * executeBindings tests each view against its own bit combined with 32. A full rebind therefore
 * updates all five views, while a single setter updates only its own view. setVariable maps the
 * generated variable ids onto those setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;

public final class FieldsBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final CheckBox checkBox;
    public final TextView descriptionView;
    public final TextView hintView;
    public final TextView valueView;
    public final TextView titleView;
    

    public CompoundButton.OnCheckedChangeListener checkedListener;
    public String hintText;
    public String valueText;
    public String titleText;
    public String descriptionText;
    // Bits of the bindings that still have to be applied
    public long dirtyFlags;
    /**
     * The resolved array holds the scroll root at index 0 and the title, description, hint, value
     * and checkbox views at indices 1 to 5; each view's tag is cleared once it is stored.
     */
    public FieldsBinding(View root) {
        super(0, root, null);
        // Initialize dirty flags
        // All flags are dirty to ensure initial data binding
        dirtyFlags = -1L;
        // T collects six views with no include table or id table.
        Object[] views = androidx.databinding.ViewDataBinding.T(root, 6, null, null);
        ScrollView scroll = (ScrollView) views[0];
        scroll.setTag(null);
        TextView titleText = (TextView) views[1];
        this.titleView = titleText;
        this.titleView.setTag(null);
        TextView descriptionView = (TextView) views[2];
        this.descriptionView = descriptionView;
        this.descriptionView.setTag(null);
        TextView hintView = (TextView) views[3];
        this.hintView = hintView;
        this.hintView.setTag(null);
        TextView valueText = (TextView) views[4];
        this.valueView = valueText;
        this.valueView.setTag(null);
        CheckBox checkBox = (CheckBox) views[5];
        this.checkBox = checkBox;
        this.checkBox.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirty;
        CompoundButton.OnCheckedChangeListener listener;
        String hint;
        String value;
        String title;
        String description;
        synchronized (this) {
            // Reading and clearing under the lock keeps bits that setters raise during the pass
            // for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        listener = checkedListener;
        hint = hintText;
        value = valueText;
        title = titleText;
        description = descriptionText;
        // The checkbox is shown only while a listener is set; when neither bit 1 nor bit 32 is
        // dirty the value is computed but never applied.
        boolean isCheckVisible = (dirty & 33L) != 0L && listener != null;
        // Empty text hides its view; null text leaves it visible
        boolean isHintVisible = (dirty & 34L) != 0L ? !(hint != null ? hint.isEmpty() : false) : false;
        // Example: setValueText("") sets bit 4, so dirty & 36 is nonzero, isEmpty is true and the
        // value view becomes gone; setValueText(null) leaves the view visible with no text.
        boolean isValueVisible = (dirty & 36L) != 0L ? !(value != null ? value.isEmpty() : false) : false;
        boolean isTitleVisible = (dirty & 40L) != 0L ? !(title != null ? title.isEmpty() : false) : false;
        boolean isDescriptionVisible = (dirty & 48L) != 0L ? !(description != null ? description.isEmpty() : false) : false;
        if ((dirty & 40L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, title);
            AppUtils.setVisibleOrGone(this.titleView, isTitleVisible);
        }
        if ((dirty & 48L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.descriptionView, description);
            AppUtils.setVisibleOrGone(this.descriptionView, isDescriptionVisible);
        }
        if ((dirty & 34L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.hintView, hint);
            AppUtils.setVisibleOrGone(this.hintView, isHintVisible);
        }
        if ((dirty & 36L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.valueView, value);
            AppUtils.setVisibleOrGone(this.valueView, isValueVisible);
        }
        if ((dirty & 33L) != 0L) {
            AppUtils.setVisibleOrGone(this.checkBox, isCheckVisible);
            // Visibility is applied before the listener, and a null listener is passed through as
            // it is.
            this.checkBox.setOnCheckedChangeListener(listener);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, because it has no included bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Request a full rebind
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        // No observables are tracked, so nothing outside marks this binding dirty.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id that none of these branches matches returns false.
        if (85 == variableId) {
            setCheckedListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (79 == variableId) {
            setHintText((String) variable);
        }
        else if (80 == variableId) {
            setValueText((String) variable);
        }
        else if (77 == variableId) {
            setTitleText((String) variable);
        }
        else if (78 == variableId) {
            setDescriptionText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized (this) {
            // Bit 8 pairs with mask 40 in executeBindings.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    public final void setDescriptionText(String DescriptionText) {
        this.descriptionText = DescriptionText;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    public final void setHintText(String HintText) {
        this.hintText = HintText;
        synchronized (this) {
            // Bit 2 pairs with mask 34.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    public final void setValueText(String ValueText) {
        this.valueText = ValueText;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    public final void setCheckedListener(CompoundButton.OnCheckedChangeListener Listener) {
        this.checkedListener = Listener;
        synchronized (this) {
            // Bit 1 pairs with mask 33, which updates the checkbox's visibility and its listener
            // together.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

}
