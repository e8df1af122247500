/*
 * Fills a statistics screen of text views, a share icon and a colored date label from a
 * VehicleReportViewModel. Each of eighteen view-model observables owns a slot k from 0 to 17 and
 * the dirty bit 1<<k. Bit 0x40000 marks a new view model and 0x80000 a full invalidation, so every
 * mask in executeBindings includes 0xc0000. U sets a slot's bit when its observable changes.
 * executeBindings takes and clears the bits, re-reads only the dirty observables, formats counts
 * and distances through VehicleReportViewModel helpers, and writes each view only when one of its
 * bits is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z_2;

import app.binding.AppUtils;
import app.calendar3.VehicleReportViewModel;

import com.github.mikephil.charting.charts.BarChart;

import java.util.Date;

import ui.binding.BindingUtils;

public final class StatsBinding extends ChartBinding2 {

    /**
     * Assigns the eight layout ids to slots 20 to 27; the views in slots 1 to 19 are reached only
     * by slot index.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.stats_scroll_view, 20);
        viewIdToIndex.put(R.id.stats_detail_grid, 21);
        viewIdToIndex.put(R.id.stats_sub_menu_icon, 22);
        viewIdToIndex.put(R.id.stats_chart_root, 23);
        viewIdToIndex.put(R.id.stats_close_icon, 24);
        viewIdToIndex.put(R.id.stats_chart, 25);
        viewIdToIndex.put(R.id.stats_share_icon, 26);
        viewIdToIndex.put(R.id.stats_help_icon, 27);
    }

    /**
     * Bits 0 to 17 follow the observable slots, bit 18 a new view model and bit 19 a full
     * invalidation; the constructor's invalidateAll replaces the all-ones start value.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN is the text view in bindings slot N; 11 and 18 both show the first label,
     * and 12 and 19 both show the second.
     */
    public final TextView mboundView1;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final TextView mboundView15;
    public final TextView mboundView16;
    public final TextView mboundView17;
    public final TextView mboundView18;
    public final TextView mboundView19;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public StatsBinding(View root) {
        // 28 is one more than the highest slot the constructor reads, 27.
        this(null, root, ViewDataBinding.T(root, 28, null, viewIdToIndex));
    }

    private StatsBinding(Object bindingComponent, View root, Object[] bindings) {
        // Twelve views go to the superclass constructor, and the fourteen text views in slots 1 to
        // 5 and 11 to 19 are kept in this class as mboundView fields.
        super(bindingComponent, root, (AppCompatImageView) bindings[24], (TextView) bindings[9],
                (BarChart) bindings[27], (AppCompatImageView) bindings[25], (TextView) bindings[10],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[22], (TextView) bindings[7],
                (AppCompatImageView) bindings[23], (TextView) bindings[8],
                (NestedScrollView) bindings[20], (TextView) bindings[26]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.shareIcon.setTag(null);
        this.footerText.setTag(null);
        this.statusText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x80000, but every mask in executeBindings contains it, so the next
            // pass recomputes and writes every view.
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 160, the same id setViewModel announces, is accepted; other ids return false.
        if (160 == variableId) {
            setViewModel((VehicleReportViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(VehicleReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40000 is in every mask, so a new view model, even null, refreshes every view
            // and re-points all eighteen slot registrations.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    // localFieldId selects the observed LiveData; fieldId 0 stands for any change of it
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Case k sets bit 1<<k whatever its helper is called: for example, case 0 sets 0x1 for the
        // unit observable and case 9 sets 0x200 for the date, matching the slot numbers given to
        // updateLiveDataRegistration. Case 17 is handled inline with bit 0x20000, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDateField(fieldId);
            case 1:
                return onChangeNameField(fieldId);
            case 2:
                return onChangeAverageField(fieldId);
            case 3:
                return onChangeHighField(fieldId);
            case 4:
                return onChangeLowField(fieldId);
            case 5:
                return onChangeSubtitleField(fieldId);
            case 6:
                return onChangeChangeField(fieldId);
            case 7:
                return onChangeVolumeField(fieldId);
            case 8:
                return onChangeDetailField(fieldId);
            case 9:
                return onChangeTitleField(fieldId);
            case 10:
                return onChangeSummaryField(fieldId);
            case 11:
                return onChangeClosePriceField(fieldId);
            case 12:
                return onChangeOpenField(fieldId);
            case 13:
                return onChangeMarketCapField(fieldId);
            case 14:
                return onChangeRankField(fieldId);
            case 15:
                return onChangeLastPriceField(fieldId);
            case 16:
                return onChangeNoteField(fieldId);
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Serves slot 2, which executeBindings registers to thirdDetailValue; fieldId 0 sets bit 0x4
     * and returns true, and anything else returns false.
     */
    public final boolean onChangeAverageField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 6, registered to secondDetailValue; fieldId 0 sets bit 0x40.
     */
    public final boolean onChangeChangeField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 3, registered to fifthDetailValue; fieldId 0 sets bit 0x8.
     */
    public final boolean onChangeHighField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 0, registered to the unit observable, not a date; fieldId 0 sets bit 0x1.
     */
    public final boolean onChangeDateField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 13, registered to secondCount; fieldId 0 sets bit 0x2000.
     */
    public final boolean onChangeMarketCapField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 4, registered to thirdCount; fieldId 0 sets bit 0x10.
     */
    public final boolean onChangeLowField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 12, registered to secondLabel; fieldId 0 sets bit 0x1000.
     */
    public final boolean onChangeOpenField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 11, registered to firstLabel; fieldId 0 sets bit 0x800.
     */
    public final boolean onChangeClosePriceField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 7, registered to fourthCount; fieldId 0 sets bit 0x80.
     */
    public final boolean onChangeVolumeField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 15, registered to secondAmount; fieldId 0 sets bit 0x8000.
     */
    public final boolean onChangeLastPriceField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 1, registered to iconVisible; fieldId 0 sets bit 0x2, which drives the share
     * icon's visibility.
     */
    public final boolean onChangeNameField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 14, registered to firstAmount; fieldId 0 sets bit 0x4000.
     */
    public final boolean onChangeRankField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 9, registered to the date observable; fieldId 0 sets bit 0x200, which recolors
     * the date label.
     */
    public final boolean onChangeTitleField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 5, registered to dateLabel; fieldId 0 sets bit 0x20.
     */
    public final boolean onChangeSubtitleField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 10, registered to thirdAmount; fieldId 0 sets bit 0x400.
     */
    public final boolean onChangeSummaryField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 16, registered to firstDetailValue; fieldId 0 sets bit 0x10000.
     */
    public final boolean onChangeNoteField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 8, registered to fourthDetailValue; fieldId 0 sets bit 0x100.
     */
    public final boolean onChangeDetailField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a change flagged while views are being written
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VehicleReportViewModel viewModel = this.viewModel;
        // Each output starts as null, false or 0, and each view is written under the same mask
        // that computes its value, so a skipped block's default never reaches a view.
        String firstCountText = null;
        String secondCountText = null;
        String thirdCountText = null;
        String fourthCountText = null;
        boolean iconVisibleValue = false;
        String dateLabelText = null;
        int dateColor = 0;
        String firstLabelText = null;
        String secondLabelText = null;
        String unitText = null;
        String firstAmountText = null;
        String secondAmountText = null;
        String thirdAmountText = null;
        String firstDetailText = null;
        String secondDetailText = null;
        String thirdDetailText = null;
        String fourthDetailText = null;
        String fifthDetailText = null;

        // 0xfffff covers all twenty bits, so the computing stage is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            // unit (bit 0x1) and thirdDetailValue (bit 0x4) are read together because mboundView15
            // shows the third detail with the unit after it; a change to either re-reads both.
            if ((dirtyFlags & 0xc0005L) != 0L) {
                z_2 viewModelUnit = null;
                z_2 viewModelThirdDetailValue = null;
                if (viewModel != null) {
                    viewModelUnit = viewModel.unit;
                    viewModelThirdDetailValue = viewModel.thirdDetailValue;
                }
                // Re-pointing slots 0 and 2 at the current view model's observables makes their
                // later changes arrive at U as cases 0 and 2.
                updateLiveDataRegistration(0, viewModelUnit);
                updateLiveDataRegistration(2, viewModelThirdDetailValue);
                unitText = viewModelUnit != null ? (String) viewModelUnit.d() : null;
                Double thirdDetail = viewModelThirdDetailValue != null ? (Double) viewModelThirdDetailValue.d() : null;
                // formatDistance is static, but the view model check still applies, so with no
                // view model the text stays null.
                thirdDetailText = viewModel != null ? VehicleReportViewModel.formatDistance(thirdDetail) : null;
            }
            if ((dirtyFlags & 0xc0002L) != 0L) {
                z_2 viewModelIconVisible = null;
                if (viewModel != null) {
                    viewModelIconVisible = viewModel.iconVisible;
                }
                updateLiveDataRegistration(1, viewModelIconVisible);
                // safeUnbox maps a null value to false, which hides the share icon.
                iconVisibleValue = ViewDataBinding.safeUnbox(viewModelIconVisible != null ? (Boolean) viewModelIconVisible.d() : null);
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                z_2 viewModelFifthDetailValue = null;
                if (viewModel != null) {
                    viewModelFifthDetailValue = viewModel.fifthDetailValue;
                }
                updateLiveDataRegistration(3, viewModelFifthDetailValue);
                Double fifthDetail = viewModelFifthDetailValue != null ? (Double) viewModelFifthDetailValue.d() : null;
                if (viewModel != null) {
                    fifthDetailText = VehicleReportViewModel.formatDistance(fifthDetail);
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                z_2 viewModelThirdCount = null;
                if (viewModel != null) {
                    viewModelThirdCount = viewModel.thirdCount;
                }
                updateLiveDataRegistration(4, viewModelThirdCount);
                int thirdCount = ViewDataBinding.safeUnbox(viewModelThirdCount != null ? (Integer) viewModelThirdCount.d() : null);
                // A null count unboxes to 0 and shows as "0", and any negative count becomes "-":
                // for example, -1 gives "-" and 42 gives "42". With no view model the string stays
                // null.
                String thirdCountString = viewModel != null ? thirdCount < 0 ? "-" : String.valueOf(thirdCount) : null;
                if (viewModel != null) {
                    // The count string is joined with a fixed string resource by
                    // combineTitleAndPercentage; the second, fourth and first counts do the same
                    // with their own resources.
                    thirdCountText = VehicleReportViewModel.combineTitleAndPercentage(
                            footerText.getResources().getString(2131887656), thirdCountString);
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0L) {
                z_2 viewModelDateLabel = null;
                if (viewModel != null) {
                    viewModelDateLabel = viewModel.dateLabel;
                }
                updateLiveDataRegistration(5, viewModelDateLabel);
                if (viewModelDateLabel != null) {
                    dateLabelText = (String) viewModelDateLabel.d();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                z_2 viewModelSecondDetailValue = null;
                if (viewModel != null) {
                    viewModelSecondDetailValue = viewModel.secondDetailValue;
                }
                updateLiveDataRegistration(6, viewModelSecondDetailValue);
                Double secondDetail = viewModelSecondDetailValue != null ? (Double) viewModelSecondDetailValue.d() : null;
                if (viewModel != null) {
                    secondDetailText = VehicleReportViewModel.formatDistance(secondDetail);
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0L) {
                z_2 viewModelFourthCount = null;
                if (viewModel != null) {
                    viewModelFourthCount = viewModel.fourthCount;
                }
                updateLiveDataRegistration(7, viewModelFourthCount);
                int fourthCount = ViewDataBinding.safeUnbox(viewModelFourthCount != null ? (Integer) viewModelFourthCount.d() : null);
                String fourthCountString = viewModel != null ? fourthCount < 0 ? "-" : String.valueOf(fourthCount) : null;
                if (viewModel != null) {
                    fourthCountText = VehicleReportViewModel.combineTitleAndPercentage(
                            statusText.getResources().getString(2131887659), fourthCountString);
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                z_2 viewModelFourthDetailValue = null;
                if (viewModel != null) {
                    viewModelFourthDetailValue = viewModel.fourthDetailValue;
                }
                updateLiveDataRegistration(8, viewModelFourthDetailValue);
                Double fourthDetail = viewModelFourthDetailValue != null ? (Double) viewModelFourthDetailValue.d() : null;
                if (viewModel != null) {
                    fourthDetailText = VehicleReportViewModel.formatDistance(fourthDetail);
                }
            }
            long dateFlags = dirtyFlags & 0xc0200L;
            if (dateFlags != 0L) {
                z_2 viewModelDate = null;
                if (viewModel != null) {
                    viewModelDate = viewModel.date;
                }
                updateLiveDataRegistration(9, viewModelDate);
                // Only whether the date value is null matters; the date itself is never shown.
                boolean hasDate = (viewModelDate != null ? (Date) viewModelDate.d() : null) != null;
                if (dateFlags != 0L) {
                    dirtyFlags |= hasDate ? 0x200000L : 0x100000L;
                }
                // One of two color resources is chosen by hasDate; the color is computed even with
                // no view model, in which case hasDate is false.
                dateColor = ViewDataBinding.getColorFromResource(mboundView1, hasDate ? 2131099789 : 2131100163);
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                z_2 viewModelThirdAmount = null;
                if (viewModel != null) {
                    viewModelThirdAmount = viewModel.thirdAmount;
                }
                updateLiveDataRegistration(10, viewModelThirdAmount);
                Double thirdAmount = viewModelThirdAmount != null ? (Double) viewModelThirdAmount.d() : null;
                if (viewModel != null) {
                    thirdAmountText = VehicleReportViewModel.formatDistance(thirdAmount);
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0L) {
                z_2 viewModelFirstLabel = null;
                if (viewModel != null) {
                    viewModelFirstLabel = viewModel.firstLabel;
                }
                updateLiveDataRegistration(11, viewModelFirstLabel);
                if (viewModelFirstLabel != null) {
                    firstLabelText = (String) viewModelFirstLabel.d();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                z_2 viewModelSecondLabel = null;
                if (viewModel != null) {
                    viewModelSecondLabel = viewModel.secondLabel;
                }
                updateLiveDataRegistration(12, viewModelSecondLabel);
                if (viewModelSecondLabel != null) {
                    secondLabelText = (String) viewModelSecondLabel.d();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                z_2 viewModelSecondCount = null;
                if (viewModel != null) {
                    viewModelSecondCount = viewModel.secondCount;
                }
                updateLiveDataRegistration(13, viewModelSecondCount);
                int secondCount = ViewDataBinding.safeUnbox(viewModelSecondCount != null ? (Integer) viewModelSecondCount.d() : null);
                String secondCountString = viewModel != null ? secondCount < 0 ? "-" : String.valueOf(secondCount) : null;
                if (viewModel != null) {
                    secondCountText = VehicleReportViewModel.combineTitleAndPercentage(
                            subtitleText.getResources().getString(2131887649), secondCountString);
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                z_2 viewModelFirstAmount = null;
                if (viewModel != null) {
                    viewModelFirstAmount = viewModel.firstAmount;
                }
                updateLiveDataRegistration(14, viewModelFirstAmount);
                Double firstAmount = viewModelFirstAmount != null ? (Double) viewModelFirstAmount.d() : null;
                if (viewModel != null) {
                    firstAmountText = VehicleReportViewModel.formatDistance(firstAmount);
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                z_2 viewModelSecondAmount = null;
                if (viewModel != null) {
                    viewModelSecondAmount = viewModel.secondAmount;
                }
                updateLiveDataRegistration(15, viewModelSecondAmount);
                Double secondAmount = viewModelSecondAmount != null ? (Double) viewModelSecondAmount.d() : null;
                if (viewModel != null) {
                    secondAmountText = VehicleReportViewModel.formatDistance(secondAmount);
                }
            }
            // Example: after setViewModel only bit 0x40000 is set, and 0x40000 & 0xd0000 is
            // nonzero, so this block runs like every other one.
            if ((dirtyFlags & 0xd0000L) != 0L) {
                z_2 viewModelFirstDetailValue = null;
                if (viewModel != null) {
                    viewModelFirstDetailValue = viewModel.firstDetailValue;
                }
                updateLiveDataRegistration(16, viewModelFirstDetailValue);
                Double firstDetail = viewModelFirstDetailValue != null ? (Double) viewModelFirstDetailValue.d() : null;
                if (viewModel != null) {
                    firstDetailText = VehicleReportViewModel.formatDistance(firstDetail);
                }
            }
            if ((dirtyFlags & 0xe0000L) != 0L) {
                z_2 viewModelFirstCount = null;
                if (viewModel != null) {
                    viewModelFirstCount = viewModel.firstCount;
                }
                updateLiveDataRegistration(17, viewModelFirstCount);
                int firstCount = ViewDataBinding.safeUnbox(viewModelFirstCount != null ? (Integer) viewModelFirstCount.d() : null);
                String firstCountString = viewModel != null ? firstCount < 0 ? "-" : String.valueOf(firstCount) : null;
                if (viewModel != null) {
                    firstCountText = VehicleReportViewModel.combineTitleAndPercentage(
                            titleText.getResources().getString(2131887647), firstCountString);
                }
            }
        }

        // Second stage: views are written only for dirty bits, so a view whose observable did not
        // change keeps its current content.
        if ((dirtyFlags & 0xe0000L) != 0L) {
            BindingUtils.setTextIfChanged(this.titleText, firstCountText);
        }
        if ((dirtyFlags & 0xc2000L) != 0L) {
            BindingUtils.setTextIfChanged(this.subtitleText, secondCountText);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            AppUtils.setVisible(this.shareIcon, iconVisibleValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            BindingUtils.setTextIfChanged(this.footerText, thirdCountText);
        }
        if ((dirtyFlags & 0xc0080L) != 0L) {
            BindingUtils.setTextIfChanged(this.statusText, fourthCountText);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            BindingUtils.setTextIfChanged(this.mboundView1, dateLabelText);
        }
        // The date label's text follows dateLabel (bit 0x20) while its color follows date (bit
        // 0x200), so either can change without redrawing the other.
        if ((dirtyFlags & 0xc0200L) != 0L) {
            this.mboundView1.setTextColor(dateColor);
        }
        // The first label fills two views, mboundView11 and mboundView18, and the second label
        // likewise fills 12 and 19.
        if ((dirtyFlags & 0xc0800L) != 0L) {
            BindingUtils.setTextIfChanged(this.mboundView11, firstLabelText);
            BindingUtils.setTextIfChanged(this.mboundView18, firstLabelText);
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            BindingUtils.setTextIfChanged(this.mboundView12, secondLabelText);
            BindingUtils.setTextIfChanged(this.mboundView19, secondLabelText);
        }
        if ((dirtyFlags & 0xd0000L) != 0L) {
            TextView view = this.mboundView13;
            // Detail views 13, 14, 16 and 17 append a fixed string resource, while mboundView15
            // takes its suffix from the view model's unit observable.
            AppUtils.setTextWithUnit(view, firstDetailText, view.getResources().getString(2131887702), true);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            TextView view = this.mboundView14;
            AppUtils.setTextWithUnit(view, secondDetailText, view.getResources().getString(2131887702), true);
        }
        if ((dirtyFlags & 0xc0005L) != 0L) {
            // Mask 0xc0005 redraws this view when either the unit or the third detail value
            // changes.
            AppUtils.setTextWithUnit(this.mboundView15, thirdDetailText, unitText, true);
        }
        if ((dirtyFlags & 0xc0100L) != 0L) {
            TextView view = this.mboundView16;
            AppUtils.setTextWithUnit(view, fourthDetailText, view.getResources().getString(2131887702), true);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            TextView view = this.mboundView17;
            AppUtils.setTextWithUnit(view, fifthDetailText, view.getResources().getString(2131887702), true);
        }
        if ((dirtyFlags & 0xc4000L) != 0L) {
            // firstAmount, secondAmount and thirdAmount are formatted with formatDistance and
            // shown in mboundView2, 3 and 4 without a suffix.
            BindingUtils.setTextIfChanged(this.mboundView2, firstAmountText);
        }
        if ((dirtyFlags & 0xc8000L) != 0L) {
            BindingUtils.setTextIfChanged(this.mboundView3, secondAmountText);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            BindingUtils.setTextIfChanged(this.mboundView4, thirdAmountText);
        }
        // mboundView5 shows the unit text alone and is written only for bit 0x1, even though
        // unitText is also recomputed when only the third detail changed.
        if ((dirtyFlags & 0xc0001L) != 0L) {
            BindingUtils.setTextIfChanged(this.mboundView5, unitText);
        }
    }
}
