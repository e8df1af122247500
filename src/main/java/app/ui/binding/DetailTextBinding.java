/*
 * Binds one calendar item to four text views: the item's title, location and distance text, plus a
 * time string read from a LiveData holder that this binding builds for each item. Setting the
 * model or invalidating marks dirty bits and requests a rebind. executeBindings then rebuilds the
 * holder, registers it as observed local field 0, and writes the texts. A change to the holder's
 * value comes back through onFieldChange, which marks only the time bit, so the next pass rewrites
 * just the time view. The observer on DateTimeFormats.hourFormatAlias is replaced or removed
 * whenever the holder is rebuilt or the model is cleared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.binding2.EvreZaSdkUtils;
import app.lambda.LambdaFunction;
import app.main2.CalendarItem;
import app.main2.MainViewModel;
import app.model.ValueCallback;
import app.text.DateTimeFormats;

public final class DetailTextBinding extends ViewDataBinding {
    public static final int sDefaultVisibility;

    /**
     * Shows the item's location.
     */
    @NonNull

    public final TextView labelView;
    /**
     * Bits: 1 is a change to the time holder's value, 2 a new model, and 8 a full rebind. The
     * value -1 marks everything until the constructor's invalidateAll resets it to 8.
     */
    public long dirtyFlags;

    @Nullable
    public CalendarItem model;

    /**
     * The holder created for the current model, kept so that a time-only change reuses it instead
     * of building a new one.
     */
    @Nullable
    private LiveData timeHolder;

    /**
     * Registered with observeForever, so it stays attached until removeTimeObserver takes it off;
     * this binding holds at most one at a time.
     */
    @Nullable
    private ValueCallback timeObserver;

    /**
     * Shows the time string, not the item title; the title goes to valueView and the distance to
     * unitView.
     */
    @NonNull

    public final TextView titleView;

    @NonNull

    public final TextView unitView;

    @NonNull

    public final TextView valueView;

    static {
        sDefaultVisibility = 0;
    }

    public DetailTextBinding(@NonNull View view) {
        // One local field is observed: the time holder, registered in executeBindings.
        super(null, view, 1);
        this.dirtyFlags = -1L;
        // Five slots: 0 is the root layout, 1 the title view, 2 the value view, 3 the label view
        // and 4 the unit view. Each tag is cleared after data binding used it to find the view.
        Object[] objects = mapBindings(view, 5, null, null);
        TextView textView = (TextView) objects[1];
        this.titleView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objects[2];
        this.valueView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objects[4];
        this.unitView = textView3;
        textView3.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) objects[0];
        layout.setTag(null);
        TextView textView4 = (TextView) objects[3];
        this.labelView = textView4;
        textView4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        LiveData timeLiveData;
        long flags;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CalendarItem model = this.model;
        // 11 combines bits 1, 2 and 8; 10 combines bits 2 and 8. For example, after setModel the
        // flags are 2, so both masks match and the holder is rebuilt. After a time change alone
        // the flags are 1, so only the time text is read again.
        long bothFlag = flags & 11;
        String title;
        String datetime = null;
        String location;
        String distance;
        if (bothFlag != 0) {
            if ((flags & 10) == 0) {
                // A time change alone keeps the current holder and its observer.
                timeLiveData = this.timeHolder;
            } else if (model != null) {
                // A new holder is built when the model is set or on a full rebind, and filled by the
                // observer registered on hourFormatAlias together with the model.
                removeTimeObserver();
                timeLiveData = new MutableLiveData();
                this.timeObserver = new ValueCallback(16, new LambdaFunction(29, timeLiveData, model));
                DateTimeFormats.hourFormatAlias.observeForever(this.timeObserver);
            } else {
                removeTimeObserver();
                timeLiveData = null;
            }
            this.timeHolder = timeLiveData;
            // Re-registering the same holder leaves observation as it is, a new holder replaces
            // the old one, and null stops observing.
            updateLiveDataRegistration(0, timeLiveData);
            if (timeLiveData != null) {
                // A freshly created MutableLiveData holds null, so the time text stays null until
                // a value is set on it.
                datetime = (String) timeLiveData.getValue();
            } else {
                datetime = null;
            }
            // A null model leaves title, location and distance null, and those nulls are passed on
            // to the views.
            if ((flags & 10) != 0 && model != null) {
                title = model.getTitle();
                location = model.getLocation();
                distance = model.getDistanceWithUnit();
            } else {
                title = null;
                location = null;
                distance = null;
            }
        } else {
            title = null;
            distance = null;
            location = null;
        }
        if (bothFlag != 0) {
            // Also runs for bit 1, so a time change alone updates this view.
            EvreZaSdkUtils.setTextIfChanged(this.titleView, datetime);
        }
        // Skipped on a time-only pass, so the other three texts keep what they already show.
        if ((flags & 10) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.valueView, title);
            EvreZaSdkUtils.setTextIfChanged(this.unitView, distance);
            EvreZaSdkUtils.setTextIfChanged(this.labelView, location);
        }
    }

    private void removeTimeObserver() {
        // Clears the field as well, so a second call does nothing.
        if (this.timeObserver != null) {
            DateTimeFormats.hourFormatAlias.removeObserver(this.timeObserver);
            this.timeObserver = null;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 forces the holder, its observer and all four texts to be rebuilt.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the time holder, is observed.
        if (0 != localFieldId) {
            return false;
        }
        MutableLiveData timeLiveData = (MutableLiveData) object;
        // Only field id 0 marks the time bit; returning true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable 82 goes through setModel, and 160 is accepted but its value is not kept; any
        // other id is refused with false.
        if (82 == variableId) {
            setModel((CalendarItem) value);
            return true;
        } else if (160 != variableId) {
            return false;
        } else {
            MainViewModel viewModel = (MainViewModel) value;
            return true;
        }
    }

    public final void setModel(@Nullable CalendarItem value) {
        this.model = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // notifyPropertyChanged tells observers of this binding that 82 changed, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(82);
        requestRebind();
    }

    /** Inflates ux_item_calendar (layout 2131558722), one event row of the home calendar card. */
    public static DetailTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with the plain LayoutInflater and wraps the resulting view, rather than going
        // through f_2.a.
        return new DetailTextBinding(inflater.inflate(2131558722, parent, attachToParent));
    }

    /** The row's calendar item under the name the detail row holder binds it by. */
    public final CalendarItem getItem() {
        return model;
    }

    public final void setItem(@Nullable CalendarItem item) {
        // Routes through setModel so that the dirty bit and the rebind request still happen.
        setModel(item);
    }
}
