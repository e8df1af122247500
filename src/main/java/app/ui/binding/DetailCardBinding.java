package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.actions.ActionsModel;
import app.actions.ActionsUiState;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.callback.ClickCallback;
import app.callback.OnClickListener;
import app.dispatch.LiveDataBinder;
import app.unit.UnitValue;

/**
 * Binds an ActionsModel to a header, two image and title pairs, an action button's visibility and
 * two click handlers.
 */
public final class DetailCardBinding extends DetailHeaderBinding implements ClickCallback {
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363660, 10);
        VIEWS_WITH_IDS.put(2131363653, 11);
        VIEWS_WITH_IDS.put(2131362033, 12);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback18;
    public final OnClickListener mCallback17;

    public DetailCardBinding(View root) {
        this(root, ViewDataBinding.T(root, 13, null, VIEWS_WITH_IDS));
    }
    private DetailCardBinding(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[9]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (Toolbar) bindings[10]
            );
        this.headerText.setTag(null);
        this.labelText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.summaryText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // Source ids route clicks in internalCallbackOnClick. Id 2 is actionB and the second
        // action event; id 1 is action and the first.
        mCallback18 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActionsModel profileViewModel = this.profileViewModel;
        int headerTextRes;
        int firstImageRes;
        int secondTitleRes;
        boolean actionVisible;
        int secondImageRes;
        Drawable headerIcon;
        int firstTitleRes;
        // Bits: 0x1 state changed, 0x2 actionVisible changed, 0x4 model replaced, 0x8 full rebind.
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd leaves out 0x2, so a visibility change alone does not read the state again.
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.lifecycle.z_2 profileViewModelState;
                if (profileViewModel != null) {
                    profileViewModelState = profileViewModel.state;
                } else {
                    profileViewModelState = null;
                }
                // Slot 0 holds state and slot 1 holds actionVisible, matching the numbering in U.
                updateLiveDataRegistration(0, profileViewModelState);
                ActionsUiState uiState;
                if (profileViewModelState != null) {
                    uiState = (ActionsUiState) profileViewModelState.d();
                } else {
                    uiState = null;
                }
                int headerIconRes;
                if (uiState != null) {
                    headerIconRes = uiState.headerIcon;
                    headerTextRes = uiState.headerText;
                    firstTitleRes = uiState.firstTitle;
                    firstImageRes = uiState.firstImage;
                    secondTitleRes = uiState.secondTitle;
                    // The second image is a fixed resource whenever a state exists.
                    secondImageRes = 2131231685;
                } else {
                    // Without a state, every resource id is 0.
                    firstImageRes = 0;
                    secondTitleRes = 0;
                    headerIconRes = 0;
                    firstTitleRes = 0;
                    headerTextRes = 0;
                    secondImageRes = 0;
                }
                headerIcon = headerIconRes != 0 ? this.mRoot.getContext().getDrawable(headerIconRes) : null;
            } else {
                firstImageRes = 0;
                secondTitleRes = 0;
                headerIcon = null;
                firstTitleRes = 0;
                headerTextRes = 0;
                secondImageRes = 0;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.z_2 profileViewModelActionVisible;
                if (profileViewModel != null) {
                    profileViewModelActionVisible = profileViewModel.actionVisible;
                } else {
                    profileViewModelActionVisible = null;
                }
                updateLiveDataRegistration(1, profileViewModelActionVisible);
                // safeUnbox turns a null model, LiveData or value into false, which hides the
                // action.
                actionVisible = ViewDataBinding.safeUnbox(profileViewModelActionVisible != null ? (Boolean) profileViewModelActionVisible.d() : null);
            } else {
                actionVisible = false;
            }
        } else {
            firstImageRes = 0;
            actionVisible = false;
            secondTitleRes = 0;
            firstTitleRes = 0;
            secondImageRes = 0;
            headerIcon = null;
            headerTextRes = 0;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Replaces only the start drawable and keeps the other three
            TextView header = this.headerText;
            if (headerIcon != null) {
                // setCompoundDrawablesRelative uses the drawable's current bounds, so they are set
                // to its intrinsic size first.
                headerIcon.setBounds(0, 0, headerIcon.getIntrinsicWidth(), headerIcon.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = header.getCompoundDrawablesRelative();
            header.setCompoundDrawablesRelative(headerIcon, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
            AppUtils.setTextRes(this.headerText, headerTextRes);
            AppUtils.setImageRes(firstImageRes, this.avatarImage);
            AppUtils.setTextRes(this.titleText, firstTitleRes);
            AppUtils.setImageRes(secondImageRes, this.iconImage);
            AppUtils.setTextRes(this.summaryText, secondTitleRes);
        }
        if ((0xeL & dirtyFlags) != 0L) {
            AppUtils.setVisible(this.labelText, actionVisible);
        }
        // The listeners and the two numbered strings never change, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            AppUtils.setOnClick(this.labelText, mCallback17);
            AppUtils.setOnClick(this.actionButton, mCallback18);
            TextView subtitle = this.subtitleText;
            // Both labels use the same format string, with 1 here and 2 for takeTime.
            EvreZaSdkUtils.setTextIfChanged(subtitle, subtitle.getResources().getString(2131888693, Integer.valueOf(1)));
            TextView takeTime = this.captionText;
            EvreZaSdkUtils.setTextIfChanged(takeTime, takeTime.getResources().getString(2131888693, Integer.valueOf(2)));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Local field 0 goes to onChangeState (bit 0x1) and local field 1 sets 0x2. Only fieldId 0
        // counts.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        return onChangeState(fieldId);
    }

    @Override
    public final void internalCallbackOnClick(int sourceId) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        androidx.lifecycle.C_2 actionEvent;
        // Ids other than 1 and 2, or a missing model, do nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            ActionsModel profileViewModel = this.profileViewModel;
            if (profileViewModel == null) {
                return;
            }
            actionEvent = profileViewModel.secondActionEvent;
        } else {
            ActionsModel profileViewModel = this.profileViewModel;
            if (profileViewModel == null) {
                return;
            }
            actionEvent = profileViewModel.firstActionEvent;
        }
        // Both buttons send the same UnitValue; only the target event differs.
        LiveDataBinder.post(unit, actionEvent);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (160 == variableId) {
                setProfileViewModel((ActionsModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setProfileViewModel(ActionsModel ProfileViewModel) {
        this.profileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
}
