/*
 * Binds a VehicleReportViewModel, a count and a title to a screen with a label, an icon, two lists
 * and several optional views. Six observable values from the view model and the three variables
 * each own one bit of mDirtyFlags: U sets bits 1 to 32, setCount sets 64, setTitle 128, setSummary
 * 256, and R sets 512 for the first pass. J takes and clears the bits under the lock and
 * recomputes only values whose mask overlaps them, recording branch outcomes in local bits from
 * 1024 up. Clicking the icon posts a one-shot event to the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.OneShotEvent;
import app.unit.UnitValue;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.calendar3.VehicleReportViewModel;
import app.locale.FeatureFlags;
import app.ui.callback.ClickCallback;
import app.ui.callback.ClickListener;

import java.util.List;

public final class SettingsDetailBinding extends FaultDiagnosisLayout implements ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 is replaced by 512 when the constructor calls R.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout bodyLayout;
    public final TextView nameView;
    public final TextView summaryView;
    /**
     * Created with id 1. onClick ignores the id, so every click on the icon reaches the same
     * handler.
     */
    public final ClickListener clickHandler;

    static {
        // Each value is the views-array slot that the id fills. Slots 9 to 19 come from this
        // table, while 0 to 8 are the views whose tags the constructor clears.
        sViewsWithIds.put(2131363109, 9);
        sViewsWithIds.put(2131363108, 10);
        sViewsWithIds.put(2131363110, 11);
        sViewsWithIds.put(2131362394, 12);
        sViewsWithIds.put(2131362567, 13);
        sViewsWithIds.put(2131362568, 14);
        sViewsWithIds.put(2131362370, 15);
        sViewsWithIds.put(2131362369, 16);
        sViewsWithIds.put(2131363769, 17);
        sViewsWithIds.put(2131363537, 18);
        sViewsWithIds.put(2131363536, 19);
    }

    public SettingsDetailBinding(View root) {
        // 20 is one more than the highest slot, 19, listed above.
        this(root, x_2.T(root, 20, null, sViewsWithIds));
    }

    private SettingsDetailBinding(View root, Object[] bindings) {
        // Of the id-mapped slots, 11, 17 and 19 go to the superclass. Slots 9, 10, 12 to 16 and 18
        // are not kept.
        super(null, root, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[11], (RecyclerView) bindings[19], (TextView) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[17]);
        this.iconView.setTag((Object) null);
        this.labelText.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.bodyLayout = (LinearLayout) bindings[6];
        this.bodyLayout.setTag((Object) null);
        this.nameView = (TextView) bindings[7];
        this.nameView.setTag((Object) null);
        this.summaryView = (TextView) bindings[8];
        this.summaryView.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.secondaryList.setTag((Object) null);
        this.footerText.setTag((Object) null);
        b0(root);
        // Must exist before R is called below, because the pass marked by bit 512 attaches this
        // listener to iconView.
        this.clickHandler = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer count = this.count;
        String title = this.title;
        VehicleReportViewModel viewModel = this.summary;
        // 964 covers bits 4, 64, 128, 256 and 512, which is everything that can change the label
        // text, so hasCount is recomputed only then. The result is recorded as bit 2048 when
        // x_2.X(count) is positive, or 1024 otherwise.
        long countDirty = dirtyFlags & 964;
        boolean hasCount;
        if (countDirty != 0) {
            hasCount = x_2.X(count) > 0;
            if (countDirty != 0) {
                if (hasCount) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        } else {
            hasCount = false;
        }
        // 800 covers bits 32, 256 and 512. The feature flag is read only then and recorded as bit
        // 524288 when on or 262144 when off.
        long flagDirty = dirtyFlags & 800;
        boolean extraEnabled;
        if (flagDirty != 0) {
            extraEnabled = FeatureFlags.extraListEnabled;
            if (flagDirty != 0) {
                if (extraEnabled) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
        } else {
            extraEnabled = false;
        }
        boolean isNameVisible;
        String header;
        boolean isHeaderEmpty;
        int iconVisibility;
        boolean isSummaryVisible;
        boolean isEmptyVisible;
        boolean isListVisible;
        // 991 is every bit from 1 to 512 except 32, so a change in the maintenance list alone
        // skips all the view-model reads in this block.
        if ((dirtyFlags & 991) != 0) {
            if ((dirtyFlags & 769) != 0) {
                // 769 is bits 1, 256 and 512. The 0 passed to d0 matches case 0 in U, whose
                // handler sets bit 1, so a change in this list reruns this block. Ids 1 to 5 pair
                // with bits 2, 4, 8, 16 and 32 in the same way.
                androidx.lifecycle.z_2 items = viewModel != null ? viewModel.getBreakdownItems() : null;
                d0(0, items);
                List list = items != null ? (List) items.d() : null;
                int size = list != null ? list.size() : 0;
                // A null view model, a null value or an empty list all give size 0, which shows
                // the empty text and hides the list.
                isEmptyVisible = size == 0;
                isListVisible = size != 0;
            } else {
                isListVisible = false;
                isEmptyVisible = false;
            }
            if ((dirtyFlags & 770) != 0) {
                androidx.lifecycle.z_2 nameVisible = viewModel != null ? viewModel.isNameVisible() : null;
                d0(1, nameVisible);
                isNameVisible = x_2.Y(nameVisible != null ? (Boolean) nameVisible.d() : null);
            } else {
                isNameVisible = false;
            }
            long headerDirty = dirtyFlags & 964;
            if (headerDirty != 0) {
                androidx.lifecycle.z_2 headerText = viewModel != null ? viewModel.getReportDate() : null;
                d0(2, headerText);
                header = headerText != null ? (String) headerText.d() : null;
                // A null header does not count as empty. Only an empty string takes the fallback
                // text below, which is recorded as bit 32768.
                isHeaderEmpty = header != null ? header.isEmpty() : false;
                if (headerDirty != 0) {
                    if (isHeaderEmpty) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
            } else {
                header = null;
                isHeaderEmpty = false;
            }
            // 776 is bits 8, 256 and 512. Bit 8 is the one onCountChanged sets for U case 3.
            long iconDirty = dirtyFlags & 776;
            if (iconDirty != 0) {
                androidx.lifecycle.z_2 iconVisible = viewModel != null ? viewModel.isIconVisible() : null;
                d0(3, iconVisible);
                boolean showIcon = x_2.Y(iconVisible != null ? (Boolean) iconVisible.d() : null);
                if (iconDirty != 0) {
                    if (showIcon) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // 8 is View.GONE, 0 is View.VISIBLE
                iconVisibility = !showIcon ? 8 : 0;
            } else {
                iconVisibility = 0;
            }
            if ((dirtyFlags & 784) != 0) {
                androidx.lifecycle.z_2 summaryVisible = viewModel != null ? viewModel.isSummaryVisible() : null;
                d0(4, summaryVisible);
                isSummaryVisible = x_2.Y(summaryVisible != null ? (Boolean) summaryVisible.d() : null);
            } else {
                isSummaryVisible = false;
            }
        } else {
            iconVisibility = 0;
            header = null;
            isSummaryVisible = false;
            isEmptyVisible = false;
            isListVisible = false;
            isNameVisible = false;
            isHeaderEmpty = false;
        }
        String headerLine;
        if ((dirtyFlags & 964) != 0) {
            // An empty date is replaced by the fallback resource before being formatted into the
            // header resource. This runs whenever any bit in 964 is set.
            String headerValue = isHeaderEmpty ? this.labelText.getResources().getString(2131886871) : header;
            headerLine = io.realm.internal.s_2.h(this.labelText.getResources().getString(2131886960, headerValue), "\n");
        } else {
            headerLine = null;
        }
        boolean isTitleMissing;
        long noCountFlag = dirtyFlags & 1024;
        // Checked only when bit 1024 is set, meaning the count was not positive. A null title then
        // sets bit 131072 and is shown as "--".
        if ((dirtyFlags & 3072) != 0 && noCountFlag != 0) {
            isTitleMissing = title == null;
            if (noCountFlag != 0) {
                if (isTitleMissing) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
        } else {
            isTitleMissing = false;
        }
        boolean hasExtraItems;
        // Bit 524288 is set only when the feature flag is on, so the maintenance list is read and
        // observed only then. Otherwise hasExtraItems stays false.
        if ((dirtyFlags & 524288) != 0) {
            androidx.lifecycle.z_2 extraItems = viewModel != null ? viewModel.getMaintenanceItems() : null;
            d0(5, extraItems);
            List extraList = extraItems != null ? (List) extraItems.d() : null;
            hasExtraItems = (extraList != null ? extraList.size() : 0) != 0;
        } else {
            hasExtraItems = false;
        }
        String countText;
        // When the count is positive, the title and the count's string form are formatted together
        // into one resource string.
        if ((dirtyFlags & 2048) != 0) {
            String countValue = count != null ? count.toString() : null;
            countText = this.labelText.getResources().getString(2131886958, title, countValue);
        } else {
            countText = null;
        }
        long extraDirty = dirtyFlags & 800;
        // The extra views show only when a bit in 800 is set, the flag is on, and the maintenance
        // list is non-empty.
        if (extraDirty == 0 || !extraEnabled) {
            hasExtraItems = false;
        }
        String titleText;
        if ((dirtyFlags & 1024) != 0) {
            String titleValue = isTitleMissing ? "--" : title;
            titleText = this.labelText.getResources().getString(2131886959, titleValue);
        } else {
            titleText = null;
        }
        long labelDirty = dirtyFlags & 964;
        // The count text replaces the title text when hasCount is true. Example: with no positive
        // count and a null title, the text built from "--" is the second argument here.
        String detail = labelDirty != 0 ? io.realm.internal.s_2.h(headerLine, !hasCount ? titleText : countText) : null;
        if ((dirtyFlags & 776) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        // Bit 512 is set only by R, so the click listener is attached once, on the first pass.
        if ((dirtyFlags & 512) != 0) {
            AppUtils.setClickListener(this.iconView, this.clickHandler);
        }
        if (labelDirty != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.labelText, detail);
        }
        if (extraDirty != 0) {
            AppUtils.setVisibleOrGone((View) this.bodyLayout, hasExtraItems);
            AppUtils.setVisibleOrGone(this.footerText, hasExtraItems);
        }
        if ((dirtyFlags & 770) != 0) {
            AppUtils.setVisibleOrGone(this.nameView, isNameVisible);
        }
        if ((dirtyFlags & 784) != 0) {
            AppUtils.setVisibleOrGone(this.summaryView, isSummaryVisible);
        }
        if ((dirtyFlags & 769) != 0) {
            AppUtils.setVisibleOrGone(this.emptyText, isEmptyVisible);
            AppUtils.setVisibleOrGone(this.secondaryList, isListVisible);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onStatusChanged(fieldId);
            case 1:
                return onNameChanged(fieldId);
            case 2:
                return onDetailChanged(fieldId);
            case 3:
                return onCountChanged(fieldId);
            case 4:
                return onSummaryChanged(fieldId);
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int v) {
        VehicleReportViewModel realm = this.summary;
        if (realm != null) {
            realm.getClickEvent().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        switch (variableId) {
            case 41:
                setCount((Integer) variable);
                break;
            case 70:
                setTitle((String) variable);
                break;
            case 160:
                setSummary((VehicleReportViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        G(41);
        W();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        G(70);
        W();
    }

    @Override
    public final void setSummary(VehicleReportViewModel summary) {
        this.summary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        G(160);
        W();
    }

    /**
     * Sets bit 1, which is only in mask 769, so only the breakdown list's empty or visible state
     * is recomputed.
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onDetailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    public final boolean onSummaryChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }
}
