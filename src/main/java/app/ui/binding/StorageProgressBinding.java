/*
 * Renders six LiveData values of a UxZalvoNoViewModel into two progress bars and six text views.
 * startTimestamp and endTimestamp become two "MB" labels and the ratio shown on capacityProgress.
 * elapsedMillis and durationSeconds become two more "MB" labels, a percent text and
 * capacityUsedProgress. pageSize and selectedCount become a position caption. Callbacks and the
 * setter only set bits in dirtyFlags; J takes and clears them under the lock, recomputes each
 * group whose bits are set, then writes only that group's views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.binding2.EvreZaSdkUtils;
import app.zalvono.events.UxZalvoNoViewModel;

public final class StorageProgressBinding extends StorageProgressBindingBase {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bits 0x1 to 0x20 mark changes in startTimestamp, elapsedMillis, endTimestamp, pageSize,
     * durationSeconds and selectedCount, in that order. Bit 0x40 marks a new view model and 0x80 a
     * full refresh from R.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(2131363582, 9);
        VIEW_INDEXES.put(2131363581, 10);
    }

    @Override
    public final void J() {
        String countLabel = null;
        String subtitleLabel = null;
        String capacityLabel = null;
        String footerLabel = null;
        String durationLabel = null;
        String progressLabel = null;
        int capacityProgressValue = 0;
        int usedProgress = 0;

        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        UxZalvoNoViewModel state = viewModel;

        float totalBytes;
        float usedBytes;
        float totalSeconds;
        float elapsedSeconds;
        int pageIndex;

        // Every inner mask includes 0xc0, so a new model or a full refresh recomputes every group.
        // For example, 0xc5 is 0xc0 plus startTimestamp (0x1) and endTimestamp (0x4), while 0xc1
        // and 0xc4 narrow it to one label each.
        if ((0xffL & flags) != 0L) {
            if ((0xc5L & flags) != 0L) {
                androidx.lifecycle.z_2 total = null;
                androidx.lifecycle.z_2 used = null;

                if (state != null) {
                    total = state.startTimestamp;
                    used = state.endTimestamp;
                }
                d0(0, total);
                d0(2, used);

                Long totalLong = total != null ? (Long) total.d() : null;
                Long usedLong = used != null ? (Long) used.d() : null;

                // A null model or an unset value counts as zero, so the labels then read "0.00
                // MB".
                totalBytes = totalLong == null ? 0L : totalLong;
                usedBytes = usedLong == null ? 0L : usedLong;

                if ((0xc1L & flags) != 0L) {
                    // Divides by 1,048,576 and keeps two decimals, so 2,097,152 gives "2.00 MB".
                    // String.format uses the default locale, so the decimal separator may be a
                    // comma.
                    subtitleLabel = String.format("%.2f MB", totalBytes / 1_048_576f);
                }
                // Divides startTimestamp's value by endTimestamp's, multiplies by 100 and
                // truncates toward zero; 524,288 over 1,048,576 gives 50.
                capacityProgressValue = (int) (totalBytes / usedBytes * 100.0f);
                if ((0xc4L & flags) != 0L) {
                    capacityLabel = String.format("%.2f MB", usedBytes / 1_048_576f);
                }
            }

            if ((0xd2L & flags) != 0L) {
                androidx.lifecycle.z_2 elapsed = null;
                androidx.lifecycle.z_2 duration = null;

                if (state != null) {
                    elapsed = state.elapsedMillis;
                    duration = state.durationSeconds;
                }
                d0(1, elapsed);
                d0(4, duration);

                Long elapsedLong = elapsed != null ? (Long) elapsed.d() : null;
                Long durationLong = duration != null ? (Long) duration.d() : null;

                totalSeconds = elapsedLong == null ? 0L : elapsedLong;
                elapsedSeconds = durationLong == null ? 0L : durationLong;

                if ((0xc2L & flags) != 0L) {
                    footerLabel = String.format("%.2f MB", totalSeconds / 1_048_576f);
                }
                if ((0xd0L & flags) != 0L) {
                    durationLabel = String.format("%.2f MB", elapsedSeconds / 1_048_576f);
                }
                // Divides elapsedMillis's value by durationSeconds's, multiplies by 100 and
                // truncates; 3 over 4 gives 75 and the text "75%". The same number also feeds
                // capacityUsedProgress.
                usedProgress = (int) (totalSeconds / elapsedSeconds * 100.0f);
                progressLabel = String.format("%d%%", usedProgress);
            }

            if ((0xe8L & flags) != 0L) {
                androidx.lifecycle.z_2 index = null;
                androidx.lifecycle.z_2 size = null;

                if (state != null) {
                    index = state.pageSize;
                    size = state.selectedCount;
                }
                d0(3, index);
                d0(5, size);

                Integer indexValue = index != null ? (Integer) index.d() : null;
                Integer sizeValue = size != null ? (Integer) size.d() : null;

                // Shown as a one-based position
                pageIndex = androidx.databinding.x_2.X(indexValue) + 1;
                // The caption reads position/count, so position 3 of 5 gives "3/5".
                countLabel = String.format("%d/%d", pageIndex, sizeValue);
            }
        }

        // Each write uses the same mask as the computation of its value, so a view is never set to
        // the initial null or 0 of a group that was skipped. Keep the masks paired when changing
        // either block.
        if ((0xc5L & flags) != 0L) {
            capacityProgress.setProgress(capacityProgressValue);
        }
        if ((0xc1L & flags) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(capacityTotalText, subtitleLabel);
        }
        if ((0xc4L & flags) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(capacityUsedText, capacityLabel);
        }
        if ((0xe8L & flags) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(captionText, countLabel);
        }
        if ((0xd2L & flags) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(subtitleText, progressLabel);
            capacityUsedProgress.setProgress(usedProgress);
        }
        if ((0xc2L & flags) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(titleText, footerLabel);
        }
        if ((0xd0L & flags) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(footerText, durationLabel);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        // Replaces all pending bits with 0x80, which every mask contains, so the next J rewrites
        // every view.
        synchronized (this) {
            dirtyFlags = 128;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        // Each localFieldId matches the slot given to d0 for one LiveData in J. Each handler sets
        // that LiveData's bit only when fieldId is 0. Case 5, selectedCount, is handled inline.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) obj;
                return onChangeViewModelStartTimestamp(fieldId);
            }
            case 1: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) obj;
                return onChangeViewModelElapsedMillis(fieldId);
            }
            case 2: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) obj;
                return onChangeViewModelEndTimestamp(fieldId);
            }
            case 3: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) obj;
                return onChangeViewModelPageSize(fieldId);
            }
            case 4: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) obj;
                return onChangeViewModelDurationSeconds(fieldId);
            }
            case 5: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        if (160 == variableId) {
            setViewModel((UxZalvoNoViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(UxZalvoNoViewModel state) {
        // Sets 0x40, so the next J re-reads all six LiveData from the new model. A null model
        // turns the four Long values into zero.
        this.viewModel = state;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        G(160);
        W();
    }

    public final boolean onChangeViewModelStartTimestamp(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEndTimestamp(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPageSize(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelElapsedMillis(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDurationSeconds(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the eight views straight to the base class in the same order.
     */
    public StorageProgressBinding(Object component, View root, ProgressBar progressBar, TextView firstText,
                                  TextView secondText, TextView thirdText, TextView fourthText,
                                  ProgressBar secondProgressBar, TextView fifthText, TextView sixthText) {
        super(component, root, progressBar, firstText, secondText, thirdText, fourthText, secondProgressBar,
                fifthText, sixthText);
    }
}
