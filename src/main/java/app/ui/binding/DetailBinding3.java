/*
 * Shows a detail screen from seven LiveData properties of a NineLiveDataViewModel: an email line,
 * a flag for the confirm button, a mobile number line, two list counts with matching RecyclerView
 * visibility, a nickname and a user name. executeBindings registers each LiveData under local
 * field ids 0 to 6, reads its value and writes only the views whose mask matches; onFieldChange
 * turns a change back into the bit for that id. A new view model (bit 128) or a full rebind (bit
 * 256) re-reads all seven. Two button clicks become OneShotEvent values passed to view-model
 * LiveData.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import kotlin.Unit;
import app.dispatch.LiveDataBinder;
import app.listener.ClickHandler;
import app.listener.ClickListener;
import app.peldeza.NineLiveDataViewModel;

import java.util.List;

/**
 * ViewModel의 LiveData 값과 두 목록의 항목 수를 화면에 반영하는 바인딩 클래스.
 * <p>
 * 두 버튼의 클릭 이벤트를 ViewModel 이벤트로 전달한다.
 */
public final class DetailBinding3 extends ToolbarContentBinding implements ClickHandler {

    // 두 번째 목록의 항목 수를 표시하는 TextView
    public final TextView emailView;
    /**
     * Its id 2 selects the getCountLiveData case in onClick.
     */
    public final ClickListener retryClick;
    // back 클릭 콜백
    public final ClickListener backClick;
    // 변경 추적용 비트 플래그
    public long dirtyFlags = -1L;
    // 레이아웃 id와 바인딩 인덱스 매핑
    public static final SparseIntArray sparseIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        // Slots 11 to 18 belong to views found by id rather than by binding tag, within the
        // nineteen-slot array from mapBindings.
        sparseIntArray.put(R.id.title_toolbar, 11);
        sparseIds.put(R.id.back_button, 12);
        sparseIds.put(R.id.tag_title, 13);
        sparseIds.put(R.id.error_icon, 14);
        sparseIds.put(R.id.current_status_title, 15);
        sparseIds.put(R.id.action_button, 16);
        sparseIds.put(R.id.contactInfo, 17);
        sparseIds.put(R.id.contactGroup, 18);
    }

    // 뷰에서 자식 뷰들을 Object[]로 추출해 바인딩 초기화에 전달하는 생성자
    public DetailBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(view, 19, null, sparseIds));
    }

    private DetailBinding3(View view, Object[] localFieldIds) {
        super(null, view, (AppCompatButton) localFieldIds[3], (TextView) localFieldIds[7], (RecyclerView) localFieldIds[8], (TextView) localFieldIds[16], (Button) localFieldIds[1], (TextView) localFieldIds[5], (RecyclerView) localFieldIds[10], (TextView) localFieldIds[18], (TextView) localFieldIds[4], (TextView) localFieldIds[6], (TextView) localFieldIds[2], (Toolbar) localFieldIds[13]);
        // 나머지 레이아웃 뷰의 타입 확인
        AppBarLayout appBar = (AppBarLayout) localFieldIds[12];
        ConstraintLayout innerLayout = (ConstraintLayout) localFieldIds[14];
        LinearLayoutCompat firstGroup = (LinearLayoutCompat) localFieldIds[15];
        LinearLayoutCompat secondGroup = (LinearLayoutCompat) localFieldIds[17];
        ConstraintLayout headerLayout = (ConstraintLayout) localFieldIds[11];

        confirmButton.setTag(null);
        titleText.setTag(null);
        itemList.setTag(null);
        actionButton.setTag(null);
        emptyText.setTag(null);
        pageList.setTag(null);
       ((ConstraintLayout) localFieldIds[0]).setTag(null);
        // emailView is the only text view this class declares itself; the other bound views are
        // fields of the base class.
        emailView = (TextView) localFieldIds[9];
        emailView.setTag(null);
        secondInfoText.setTag(null);
        thirdInfoText.setTag(null);
        fourthInfoText.setTag(null);

        setRootTag(view);
        // onClick switches on these ids, so changing one needs the matching case changed as well.
        backClick = new ClickListener(this,1);
        retryClick = new ClickListener(this,2);
        invalidateAll();
    }

    /**
     * LiveData의 값을 읽어 각 뷰에 반영
     * 각 변수별로 dirtyFlags 비트 체크를 통해 UI 갱신 여부 판단
     */
    @Override
    public void executeBindings() {
        // Dirty bits: 1 email, 2 optionalFeatureAvailable, 4 mobileNumber, 8 autoBackupList, 16
        // manualBackupList, 32 vehicleNickname, 64 userName, 128 view model, 256 full rebind.
        // Copying and clearing under the lock lets a change made during this pass schedule another
        // one.
        long previousDirtyFlags;
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean isVisible = false;
        boolean isVisible_ = false;
        String text = null;
        NineLiveDataViewModel viewModel = this.viewModel;
        long dirty = previousDirtyFlags;

        String nameString =null;
        String phoneString =null;
        String emailString =null;
        String addrString =null;
        String noteString =null;

        boolean isErrorVisible =false;
        // 0x1ff is every bit, so this block is skipped only when nothing is dirty. Each inner mask
        // is one property bit plus 0x180, so a new view model or a full rebind re-registers and
        // re-reads every LiveData; with a null view model every registration is given null.
        if ((dirty & 0x1ffL) != 0L) {
            if ((dirty & 0x181L) != 0L) {
                androidx.lifecycle.LiveData nameLive = viewModel != null ? viewModel.email : null;
                updateLiveDataRegistration(0, nameLive);
                String nameValue = nameLive != null ? (String) nameLive.getValue() : null;
                nameString = LiveDataBinder.concat("Email : ", nameValue);
            }
            if ((dirty & 0x182L) != 0L) {
                androidx.lifecycle.LiveData phoneLive = viewModel != null ? viewModel.optionalFeatureAvailable : null;
                updateLiveDataRegistration(1, phoneLive);
                Boolean phoneValue = phoneLive != null ? (Boolean) phoneLive.getValue() : null;
                // A null or false value keeps the confirm button gone.
                isErrorVisible = safeUnbox(phoneValue);
            }
            if ((dirty & 0x184L) != 0L) {
                androidx.lifecycle.LiveData emailLive = viewModel != null ? viewModel.mobileNumber : null;
                updateLiveDataRegistration(2, emailLive);
                String emailValue = emailLive != null ? (String) emailLive.getValue() : null;
                // This is plain string concatenation, so a null mobileNumber value appears as the
                // text null after the label.
                phoneString = thirdInfoText.getResources().getString(2131887638)
                        + " : "
                        + emailValue;
            }
            int busySize = 0;
            if ((dirty & 0x188L) != 0L) {
                androidx.lifecycle.LiveData busySlots = viewModel != null ? viewModel.getAutoBackupList() : null;
                updateLiveDataRegistration(3, busySlots);
                List busyList = busySlots != null ? (List) busySlots.getValue() : null;
                // A null LiveData or null list counts as zero items. Example: a list of 3 formats
                // the count string with 3 and makes itemList visible; an empty list formats 0 and
                // hides it.
                busySize = busyList != null ? busyList.size() : 0;
                addrString = titleText.getResources().getString(2131887849, busySize);
                isVisible = busySize > 0;
            }
            int photoSize = 0;
            if ((dirty & 0x190L) != 0L) {
                androidx.lifecycle.LiveData photoSlots = viewModel != null ? viewModel.getManualBackupList() : null;
                updateLiveDataRegistration(4, photoSlots);
                List photoList = photoSlots != null ? (List) photoSlots.getValue() : null;
                // Same scheme as the first list, feeding emailView and pageList.
                photoSize = photoList != null ? photoList.size() : 0;
                emailString = emailView.getResources().getString(2131887850, photoSize);
                isVisible_ = photoSize > 0;
            }
            if ((dirty & 0x1a0L) != 0L) {
                androidx.lifecycle.LiveData statusLive = viewModel != null ? viewModel.vehicleNickname : null;
                updateLiveDataRegistration(5, statusLive);
                // The nickname is shown as is, null included.
                text = statusLive != null ? (String) statusLive.getValue() : null;
            }
            if ((dirty & 0x1c0L) != 0L) {
                androidx.lifecycle.LiveData noteLive = viewModel != null ? viewModel.userName : null;
                updateLiveDataRegistration(6, noteLive);
                // Without a LiveData the text stays null.
                if (noteLive != null) {
                    noteString = (String) noteLive.getValue();
                }
            }

        }
        if ((dirty & 0x182L) != 0) {AppUtils.setVisibleOrGone(confirmButton, isErrorVisible);}
        // The click listeners never change, so they are attached only on a full rebind:
        // actionButton gets backClick (id 1) and confirmButton gets retryClick (id 2).
        if ((0x100L & dirty) != 0) {
            AppUtils.setClickListener(confirmButton, retryClick);
            AppUtils.setClickListener(actionButton, backClick);
        }
        if ((dirty & 0x188L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(titleText, addrString);
            AppUtils.setVisibleOrGone(itemList, isVisible);
        }
        if ((dirty & 0x181L) != 0) {EvreZaSdkUtils.setTextIfChanged(emptyText, nameString);}
        if ((dirty & 0x190L) != 0) {
            AppUtils.setVisibleOrGone(pageList, isVisible_);
            EvreZaSdkUtils.setTextIfChanged(emailView, emailString);
        }
        if ((dirty & 0x1a0L) != 0) {EvreZaSdkUtils.setTextIfChanged(secondInfoText, text);}
        if ((dirty & 0x184L) != 0) {EvreZaSdkUtils.setTextIfChanged(thirdInfoText, phoneString);}
        if ((dirty & 0x1c0L) != 0) {EvreZaSdkUtils.setTextIfChanged(fourthInfoText, noteString);}

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is in every mask used by executeBindings, so this single bit refreshes every
            // view and reattaches the click listeners.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * LiveData가 변경되었을 때 변경 여부를 반환해 dirtyFlags를 갱신할 수 있도록 함.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field n sets bit 1 shifted left by n, matching the index it was registered under
        // in executeBindings (0 email through 6 userName); only fieldId 0, a value change, counts.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeName(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangePhone(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeItems(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeEmail(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeAddress(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeNote(fieldId);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void onClick(int id) {
        // Both cases do nothing while viewModel is null; each click creates a new OneShotEvent
        // wrapping Unit and hands it to j on the chosen LiveData. Other ids are ignored.
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 1:
                NineLiveDataViewModel vm1 = viewModel;
                if (vm1 != null) {
                    vm1.getResultLiveData().j(new OneShotEvent(unit));
                }
                break;
            case 2:
                NineLiveDataViewModel vm2 = viewModel;
                if (vm2 != null) {
                    vm2.getCountLiveData().j(new OneShotEvent(unit));
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 160 is accepted; a value of the wrong type fails the cast.
        boolean handled = true;
        if (160 == variableId) {
            setViewModel((NineLiveDataViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(NineLiveDataViewModel viewModel) {
        // Bit 128 is in every LiveData mask, so the next pass moves all seven observers to the new
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    /**
     * Each onChange helper follows one pattern: fieldId 0 means the observed value changed, so its
     * bit is set and true returned; any other fieldId returns false.
     */
    public boolean onChangeEmail(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
            return true;
        }
    }

    public boolean onChangeName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    public boolean onChangePhone(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
            return true;
        }
    }

    public boolean onChangeAddress(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16L;
            return true;
        }
    }

    public boolean onChangeNote(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32L;
            return true;
        }
    }

    public boolean onChangeItems(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
            return true;
        }
    }
}
