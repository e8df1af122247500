/*
 * Binds a selectable video row. A checkbox mirrors the checked LiveData of the current
 * RemoteVideoItem, and a divider and a separator are shown or hidden from the enabled and checked
 * Boolean variables. Input flows the other way: tapping the container flips the checkbox, and the
 * checkbox's change listener hands the item and its new state to the SelectionListener. Setters
 * and the LiveData callback only set dirty bits and request a rebind; executeBindings then reads
 * each value once and touches only the views whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import app.zalvono.events.RemoteVideoItem;
import app.zalvono.events.SelectionListener;
import app.zalvono.events.UxZalvoNoViewModel;
import app.listener.CheckedChangeCallback;
import app.listener.ClickHandler;
import app.listener.ClickListener;
import app.listener.CompoundButtonListener;
import app.widget.CompoundButtonUtils;

/**
 * 비디오 선택, 체크박스 상태, 레이블과 아이콘을 묶은 바인딩 클래스
 * UI 레이아웃에서 사용
 */
public final class CheckItemBinding2 extends ToggleItemBinding implements ClickHandler, CompoundButtonListener {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the nine-entry array from
     * mapBindings.
     */
    public static final SparseIntArray sparseIds;
    /**
     * Bits: 1 is the item's checked LiveData, 2 enabledValue, 4 statusHandler, 8 checkedValue, 16
     * clickHandler and 64 a full rebind. Bits 128 and 256 are set only inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final CheckedChangeCallback checkedListener;
    public final ClickListener containerClick;
    public final View divider;
    public final View separator;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.current_drive_title, 6);
        sparseIds.put(R.id.stats_label, 7);
        sparseIds.put(R.id.recent_dropoff_card, 8);
    }

    // 뷰에서 자식 뷰들을 Object[]로 추출해 바인딩 초기화에 전달하는 생성자
    public CheckItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, null, sparseIds));
    }

    private CheckItemBinding2(View view, Object[] localFieldIds) {
        super(null, view, (AppCompatCheckBox) localFieldIds[1], (AppCompatImageView) localFieldIds[3], (AppCompatTextView) localFieldIds[8], (AppCompatImageView) localFieldIds[6], (AppCompatImageView) localFieldIds[7]);

        checkBox.setTag(null);
        ((LinearLayout) localFieldIds[0]).setTag(null);
        container = (ConstraintLayout) localFieldIds[2];
        container.setTag(null);
        divider = (View) localFieldIds[4];
        divider.setTag(null);
        separator = (View) localFieldIds[5];
        separator.setTag(null);
        iconView.setTag(null);

        setRootTag(view);
        // The ids 2 and 1 come back as the id argument of onClick and onCheckedChanged; both
        // handlers ignore it because each has a single source.
        containerClick = new ClickListener(this, 2);
        checkedListener = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    /**
     * LiveData의 값을 읽어 각 뷰에 반영
     * 각 변수별로 dirtyFlags 비트 체크를 통해 UI 갱신 여부 판단
     */
    @Override
    public void executeBindings() {
        long previousDirtyFlags;
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean status = enabledValue;
        Boolean statusHandler = checkedValue;
        RemoteVideoItem item = this.statusHandler;
        long dirty = previousDirtyFlags;

        boolean defaultVisible = false;
        boolean isVisible = false;
        boolean isEnabled = false;
        boolean showSeparator = false;

        // Mask 74 is a full rebind, enabledValue or checkedValue; a null enabledValue unboxes to
        // false.
        if ((dirty & 74L) != 0) {
            isEnabled = safeUnbox(status);

            if ((dirty & 74L) != 0) {
                if (isEnabled) {
                    // Bit 256 marks the enabled branch, so checkedValue is read only when
                    // enabledValue is true.
                    dirty |= 256L;
                } else {
                    dirty |= 128L;
                }
            }
            // The separator depends only on enabledValue, so it shows exactly when the row is not
            // enabled.
            if ((dirty & 66L) != 0) {
                showSeparator = !isEnabled;
            }
        }

        boolean checked = false;
        // Mask 69 covers a new item (bit 4) and a change of its checked LiveData (bit 1).
        // updateLiveDataRegistration moves the observer to the new item's LiveData, or drops it
        // when the item or its LiveData is null, and the box then shows unchecked.
        if ((dirty & 69L) != 0) {
            androidx.lifecycle.LiveData isChecked = item != null ? item.checked : null;
            updateLiveDataRegistration(0, isChecked);
            checked = safeUnbox(isChecked != null ? (Boolean) isChecked.getValue() : null);
        }
        boolean isActive = false;
        if ((dirty & 256L) != 0) {
            // A null checkedValue counts as unchecked, which makes isActive true.
            isActive = !safeUnbox(statusHandler);
        }

        if ((dirty & 74L) != 0) {
            // Example: enabledValue true with checkedValue false gives a visible divider;
            // checkedValue true, or enabledValue false, hides it.
            isVisible = isEnabled ? isActive : defaultVisible;
        }

        if ((dirty & 69L) != 0) {
            CompoundButtonUtils.setCheckedSafely(checkBox, checked);
        }
        // The listeners and the icon drawable never change, so they are set only on a full rebind.
        if ((dirty & 64L) != 0) {
            checkBox.setOnCheckedChangeListener(checkedListener);

            container.setOnClickListener(containerClick);
            iconView.setImageDrawable(app.binding.AppUtils.getDrawableCompat(iconView.getContext(), 2131231642));
        }

        if ((dirty & 74L) != 0) {
            AppUtils.setVisibleOrGone(divider, isVisible);
        }
        if ((dirty & 66L) != 0) {
            AppUtils.setVisibleOrGone(separator, showSeparator);
        }
    }

/**
     * 아직 반영되지 않은 변경이 있는지 확인하는 메서드
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /***
     * 모든 바인딩을 다시 수행하도록 표시하는 메서드
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * LiveData가 변경되었을 때 변경 여부를 반환해 dirtyFlags를 갱신할 수 있도록 함
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the item's checked LiveData, is registered; any other id reports no
        // change.
        return localFieldId == 0 && onCheckedValueChange((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override
    public void onClick(int id) {
        // Flips the checkbox to the opposite of the LiveData value, a null value counting as false
        // so the box becomes checked; setChecked fires the change listener attached on full rebind
        // when the state really changes. Nothing happens if the checkbox, item or LiveData is
        // null.
        RemoteVideoItem status = statusHandler;
        CompoundButton button = checkBox;
        androidx.lifecycle.LiveData liveData;
        if (!(button == null || status == null || (liveData = status.checked) == null)) {
            button.setChecked(!safeUnbox((Boolean) liveData.getValue()));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and leave state untouched; a value of the wrong type fails its
        // cast.
        boolean handled = true;
        if (63 == variableId) {
            setEnabledState((Boolean) variable);
        } else if (69 == variableId) {
            setStatus((RemoteVideoItem) variable);
        } else if (62 == variableId) {
            setChecked((Boolean) variable);
        } else if (72 == variableId) {
            setLabel((SelectionListener) variable);
        } else if (160 == variableId) {
            UxZalvoNoViewModel viewModel = (UxZalvoNoViewModel) variable;
        } else {
            handled = false;

        }
        return handled;
    }

    @Override
    public void setChecked(Boolean checked) {
        // checkedValue only affects the divider's visibility; the checkbox itself follows the
        // item's LiveData.
        checkedValue = checked;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void setEnabledState(Boolean enabled) {
        enabledValue = enabled;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public void onCheckedChanged(int id, CompoundButton button, boolean isChecked) {
        SelectionListener compat = clickHandler;
        RemoteVideoItem status = statusHandler;
        // With no clickHandler the change is dropped. A null item is passed through as null.
        if (compat != null) {
            compat.onSelected(status, isChecked);
        }
    }

    @Override
    public void setStatus(RemoteVideoItem item) {
        statusHandler = item;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public void setLabel(SelectionListener label) {
        // No mask reads bit 16; the listener is looked up each time onCheckedChanged runs, so a
        // replacement takes effect at the next toggle.
        clickHandler = label;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    private boolean onCheckedValueChange(androidx.lifecycle.MutableLiveData liveData, int flag) {
        // fieldId 0 signals that the LiveData's value changed; bit 1 makes the next pass read it
        // into the checkbox again.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
