/*
 * Binds a data-management screen to a NineLiveDataViewModel. Seven LiveData fields feed the text
 * and visibility of labels, two lists and a button, and two click listeners send taps back to the
 * model as one-shot events. The public constructor gets a view array from x_2.T, casts the views,
 * clears their tags, creates the listeners and calls R. Each LiveData change or setViewModel call
 * ORs a bit into dirtyFlags. J clears the mask under the lock, passes each changed field to d0
 * with its slot index, reads it and updates only the matching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import kotlin.Unit;
import app.dispatch.LiveDataBinder;
import app.ui.click.ClickHandler;
import app.ui.click.ClickListener;
import app.peldeza.NineLiveDataViewModel;

import java.util.List;

public final class UxFragmentVehicleCarDataManagementBinding extends ToolbarContentBinding implements ClickHandler {

    public static final SparseIntArray viewIds;
    public final TextView countLabel;
    /**
     * Bits 1 to 64 belong to LiveData slots 0 to 6 and are set through U. Bit 128 comes from
     * setViewModel and 256 from R.
     */
    public long dirtyFlags;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;

    public UxFragmentVehicleCarDataManagementBinding(View view) {
        // Passes 18 and viewIds to x_2.T; the private constructor indexes the returned array by
        // slot.
        this(view, x_2.T(view, 18, null, viewIds));
    }

    // The views are mapped once and then handed to the superclass.
    private UxFragmentVehicleCarDataManagementBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[3], (TextView) bindings[7], (RecyclerView) bindings[8],
                (TextView) bindings[15], (Button) bindings[1], (TextView) bindings[5], (RecyclerView) bindings[10],
                (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2],
                (Toolbar) bindings[13]);
        // -1 sets every bit, but R at the end of the constructor replaces the mask with 256.
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.itemList.setTag(null);
        this.actionButton.setTag(null);
        this.emptyText.setTag(null);
        this.pageList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countLabel = (TextView) bindings[9];
        this.countLabel.setTag(null);
        this.secondInfoText.setTag(null);
        this.thirdInfoText.setTag(null);
        this.fourthInfoText.setTag(null);
        b0(view);
        // Ids 1 and 2 come back to onClick. J attaches 1 to actionButton and 2 to confirmButton.
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        R();
    }

    @Override
    public final void J() {
        boolean buttonVisible = false;
        String titleValue = null;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NineLiveDataViewModel viewModel = this.viewModel;
        String emailText = null;
        String emailCountText = null;
        String modelValue = null;
        String phoneText = null;
        boolean hasEmails = false;
        boolean pagesVisible = false;
        String pageCountText = null;

        // 511 covers every bit from 1 to 256, so a pass with no pending bits touches no view.
        if ((511L & flags) != 0L) {
            // Each block's mask is 256, 128 and one slot bit, so a full refresh or a new model
            // reloads all seven fields. 385 is 256, 128 and 1 for the email slot.
            if ((flags & 385L) != 0L) {
                z_2 emailData;
                if (viewModel != null) {
                    emailData = viewModel.email;
                } else {
                    emailData = null;
                }
                d0(0, emailData);
                emailText = LiveDataBinder.concat("Email : ", emailData != null ? (String) emailData.d() : null);
            }
            if ((flags & 386L) != 0L) {
                z_2 visibilityData;
                if (viewModel != null) {
                    visibilityData = viewModel.optionalFeatureAvailable;
                } else {
                    visibilityData = null;
                }
                d0(1, visibilityData);
                Boolean visible = visibilityData != null ? (Boolean) visibilityData.d() : null;
                buttonVisible = x_2.Y(visible);
            }
            if ((flags & 388L) != 0L) {
                z_2 phoneData;
                if (viewModel != null) {
                    phoneData = viewModel.mobileNumber;
                } else {
                    phoneData = null;
                }
                d0(2, phoneData);
                String phone = phoneData != null ? (String) phoneData.d() : null;
                // Java string concatenation turns a null phone value into the text "null" after
                // the label and " : ".
                phoneText = this.thirdInfoText.getResources().getString(2131887638) + " : " + phone;
            }
            if ((flags & 392L) != 0L) {
                z_2 emailListData;
                if (viewModel != null) {
                    emailListData = viewModel.getAutoBackupList();
                } else {
                    emailListData = null;
                }
                d0(3, emailListData);
                List emails = emailListData != null ? (List) emailListData.d() : null;
                int count = 0;
                // A null list counts as 0, which formats the count string with 0 and passes false
                // to setVisibleOrGone for itemList.
                if (emails != null) {
                    count = emails.size();
                }
                emailCountText = this.titleText.getResources().getString(2131887849, Integer.valueOf(count));
                hasEmails = count > 0;
            }
            if ((flags & 400L) != 0L) {
                z_2 pageData;
                if (viewModel != null) {
                    pageData = viewModel.getManualBackupList();
                } else {
                    pageData = null;
                }
                d0(4, pageData);
                List pages = pageData != null ? (List) pageData.d() : null;
                int pageCount = 0;
                if (pages != null) {
                    pageCount = pages.size();
                }
                // Example: a list of 3 entries formats the string with 3, and pagesVisible true is
                // passed for pageList.
                pageCountText = this.countLabel.getResources().getString(2131887850, Integer.valueOf(pageCount));
                pagesVisible = pageCount > 0;
            }
            if ((flags & 416L) != 0L) {
                z_2 modelData;
                if (viewModel != null) {
                    modelData = viewModel.vehicleNickname;
                } else {
                    modelData = null;
                }
                d0(5, modelData);
                // A null field leaves modelValue null, with no label text added as there is for
                // the phone.
                if (modelData != null) {
                    modelValue = (String) modelData.d();
                }
            }
            if ((flags & 448L) != 0L) {
                z_2 titleData;
                if (viewModel != null) {
                    titleData = viewModel.userName;
                } else {
                    titleData = null;
                }
                d0(6, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.d();
                }
            }
        }

        if ((flags & 386L) != 0L) {
            AppUtils.setVisibleOrGone(this.confirmButton, buttonVisible);
        }
        // The listeners are final, so they are attached only on a full refresh (bit 256).
        if ((flags & 256L) != 0L) {
            AppUtils.setClickListener(this.confirmButton, this.clickListener2);
            AppUtils.setClickListener(this.actionButton, this.clickListener1);
        }
        if ((flags & 392L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleText, emailCountText);
            AppUtils.setVisibleOrGone(this.itemList, hasEmails);
        }
        if ((flags & 385L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.emptyText, emailText);
        }
        if ((flags & 400L) != 0L) {
            AppUtils.setVisibleOrGone(this.pageList, pagesVisible);
            EvreZaSdkUtils.setTextIfChanged(this.countLabel, pageCountText);
        }
        if ((flags & 416L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.secondInfoText, modelValue);
        }
        if ((flags & 388L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.thirdInfoText, phoneText);
        }
        if ((flags & 448L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.fourthInfoText, titleValue);
        }
    }

    @Override
    public final boolean O() {
        // Consults only its own mask, since this binding forwards to no included bindings.
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
                return pending;
            }
        }
        pending = false;
        return pending;
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in J contains 256, so this one bit reloads all
            // seven fields and reattaches both listeners.
            this.dirtyFlags = 256L;
        }
        W();
    }

    @Override
    public final boolean U(int index, int bound, Object field) {
        // Slot indexes match the d0 calls in J: 0 email, 1 optionalFeatureAvailable, 2
        // mobileNumber, 3 getAutoBackupList, 4 getManualBackupList, 5 vehicleNickname, 6 userName.
        // Each sets bit 1 shifted left by its index. A nonzero bound or unknown index returns
        // false.
        switch (index) {
            case 0:
                return this.onChangeModelEmail(bound);
            case 1:
                return this.onChangeModelActive(bound);
            case 2:
                return this.onChangeModelPhone(bound);
            case 3:
                return this.onChangeModelPages(bound);
            case 4:
                return this.onChangeModelItems(bound);
            case 5:
                return this.onChangeModelTitle(bound);
            case 6:
                if (bound != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Reads the view model at click time, so nothing is passed on while it is null. Each click
     * hands a fresh OneShotEvent wrapping Unit.INSTANCE to j: id 1 to resultLiveData, id 2 to
     * countLiveData.
     */
    @Override
    public final void onClick(int id) {
        Unit unit = Unit.INSTANCE;

        switch (id) {
            case 1:
                NineLiveDataViewModel resultModel = this.viewModel;
                if (resultModel != null) {
                    resultModel.getResultLiveData().j(new OneShotEvent(unit));
                }
                break;
            case 2:
                NineLiveDataViewModel countModel = this.viewModel;
                if (countModel != null) {
                    countModel.getCountLiveData().j(new OneShotEvent(unit));
                }
                break;
        }

    }

    @Override
    public final boolean c0(int variableId, Object value) {
        // Only variable id 160 is accepted, and the cast throws ClassCastException for a value of
        // another type.
        boolean handled = true;
        if (160 == variableId) {
            this.setViewModel((NineLiveDataViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(NineLiveDataViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 is part of every field mask in J, so swapping the model reloads all seven
            // fields.
            this.dirtyFlags |= 128L;
        }

        G(160);
        W();
    }

    public final boolean onChangeModelPages(int bound) {
        if (bound != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }
    }

    public final boolean onChangeModelEmail(int bound) {
        if (bound != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    public final boolean onChangeModelActive(int bound) {
        if (bound != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    public final boolean onChangeModelItems(int bound) {
        if (bound != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        }
    }

    public final boolean onChangeModelTitle(int bound) {
        if (bound != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        }
    }

    public final boolean onChangeModelPhone(int bound) {
        if (bound != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    static {
        // Maps view ids to slots 11 to 17 of the 18 requested in the constructor.
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131363244, 11);
        viewIds.put(2131361944, 12);
        viewIds.put(2131363660, 13);
        viewIds.put(2131362132, 14);
        viewIds.put(2131361984, 15);
        viewIds.put(2131362901, 16);
        viewIds.put(2131362899, 17);
    }
}
