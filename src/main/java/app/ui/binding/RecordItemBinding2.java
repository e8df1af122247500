/*
 * Binds one row of a remote video list: a checkbox, a title text, mode and availability icons, a
 * thumbnail-dependent container and label, a download indicator and an action button. These are
 * driven by a RemoteVideoItem, two Boolean variables and a view model. Setters and LiveData
 * callbacks each OR one bit into dirtyFlags and request a rebind. executeBindings then recomputes
 * only the values whose input bits are set and writes only the views those bits cover. Each pass
 * re-registers four LiveData sources so their changes return through onFieldChange, while checkbox
 * and row clicks go to the SelectionListener in mPosition.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.zalvono.events.FileListIconData;
import app.zalvono.events.RecordMode;
import app.zalvono.events.RemoteVideoItem;
import app.zalvono.events.SelectionListener;
import app.zalvono.events.UxZalvoNoViewModel;
import app.ui.callback.ChangeListener;
import app.ui.callback.CompoundButtonListener;
import app.ui.callback.ClickCallback;
import app.ui.callback.ClickListener;
import app.widget.CompoundButtonUtils;

public final class RecordItemBinding2 extends SeatItemBinding implements CompoundButtonListener, ClickCallback {

    /**
     * Maps five view ids to the fixed slots 12 to 16 of the 17 slots that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Pending update token
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final View indicatorView;

    public final ChangeListener checkedListener;

    public final ClickListener clickListener;

    static {
        viewIdMap.put(2131362815, 12);
        viewIdMap.put(2131363627, 13);
        viewIdMap.put(2131363783, 14);
        viewIdMap.put(2131363467, 15);
        viewIdMap.put(2131362099, 16);
    }

    public RecordItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 17, null, viewIdMap));
    }

    private RecordItemBinding2(View view, Object[] bindings) {
        super(
                /* bindingComponent= */ null,
                /* root= */ view,
                (TextView) bindings[5],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (CheckBox) bindings[1],
                (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[4],
                (ImageButton) bindings[10],
                (ImageView) bindings[6],
                (AppCompatImageView) bindings[2],
                (ImageView) bindings[7],
                (AppCompatTextView) bindings[15],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[14]
        );

        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.labelView.setTag(null);
        this.actionButton.setTag(null);
        this.badgeIcon.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicatorView = (View) bindings[11];
        this.indicatorView.setTag(null);
        this.arrowIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.setRootTag(view);

        // The ids 2 and 1 are handed back to onCheckedChanged and onClick. Both methods ignore
        // them, because there is only one listener of each kind.
        this.checkedListener = new ChangeListener(this, 2);
        this.clickListener = new ClickListener(this, 1);

        // This sets only bit 9, which every input mask in executeBindings includes, so the first
        // pass computes every value and attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;

        // Bits 0 to 3 are set by the LiveData sources registered under indexes 0 to 3. Bits 4 to 8
        // are set by setHeat, setPosition, setChecked, setEnabled and setStatus in that order, and
        // bit 9 (512) by invalidateAll.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RemoteVideoItem videoItem = this.mHeat;
        Boolean checkedFlag = this.mChecked;
        Boolean isEnabledData = this.mEnabled;
        UxZalvoNoViewModel statusData = this.mStatus;

        boolean isDownloaded;
        boolean isDownloadedActive;
        Drawable actionIcon;
        String subtitleText;
        boolean isChecked2;
        boolean showBadge;
        int badgeIconRes;
        int recordModeIconRes;
        int statusIconRes;
        int badgeIconVisibility;
        int statusIconVisibility;

        // The mask 542 covers bits 1 to 4 and 9: the item itself, its first three LiveData
        // sources, or a full refresh. When none of these is set, every item-derived value takes
        // its default.
        if ((flags & 542L) != 0L) {
            // The mask 530 covers bits 1, 4 and 9: the isFavorite LiveData, a new item, or a full
            // refresh.
            long downloadFlags = flags & 530L;
            if (downloadFlags != 0L) {
                LiveData<?> downloadedData;
                if (videoItem != null) {
                    isDownloaded = videoItem.isDownloaded();
                    downloadedData = videoItem.isFavorite();
                } else {
                    downloadedData = null;
                    isDownloaded = false;
                }

                // Registering under index 1 moves the observer to the current item's LiveData, or
                // drops it when the LiveData is null. Later changes then set bit 1 through
                // onTimerChanged.
                this.updateLiveDataRegistration(1, downloadedData);

                // Bits 10 and above are set only in this local copy, never in dirtyFlags. They
                // record which branch a value took; for example, bit 24 marks an item that is not
                // downloaded and gates the download indicator calculation further down.
                flags = (downloadFlags != 0L)
                        ? (isDownloaded ? flags | (1L << 25) : flags | (1L << 24))
                        : flags;

                // safeUnbox turns a null LiveData or a null value into false, so a missing item
                // counts as not active.
                isDownloadedActive = ViewDataBinding.safeUnbox(
                        downloadedData != null ? (Boolean) downloadedData.getValue() : null);

                flags = ((flags & 530L) != 0L)
                        ? (isDownloadedActive ? flags | (1L << 11) : flags | (1L << 10))
                        : flags;

                // A true isFavorite value picks the first drawable. False or null picks the
                // second.
                int actionIconResId = isDownloadedActive ? 2131231482 : 2131231479;
                actionIcon = AppUtils.getDrawableCompat(this.actionButton.getContext(), actionIconResId);
            } else {
                actionIcon = null;
                isDownloaded = false;
                isDownloadedActive = false;
            }

            // The mask 532 covers bits 2, 4 and 9: the progress LiveData, a new item, or a full
            // refresh.
            if ((flags & 532L) != 0L) {
                LiveData<?> progressData;
                if (videoItem != null) {
                    progressData = videoItem.getProgress();
                } else {
                    progressData = null;
                }

                this.updateLiveDataRegistration(2, progressData);

                // The progress value is written into titleView further down. A null source or a
                // null value passes null text.
                subtitleText = (progressData != null) ? (String) progressData.getValue() : null;
            } else {
                subtitleText = null;
            }

            // The mask 536 covers bits 3, 4 and 9: the isChecked LiveData, a new item, or a full
            // refresh.
            if ((flags & 536L) != 0L) {
                LiveData<?> checkedData;
                if (videoItem != null) {
                    checkedData = videoItem.isChecked();
                } else {
                    checkedData = null;
                }

                this.updateLiveDataRegistration(3, checkedData);

                isChecked2 = ViewDataBinding.safeUnbox(
                        checkedData != null ? (Boolean) checkedData.getValue() : null);
            } else {
                isChecked2 = false;
            }

            // The mask 528 covers bits 4 and 9, so these icons change only when the item itself is
            // replaced or everything is refreshed.
            long iconFlags = flags & 528L;
            if (iconFlags != 0L) {
                String thumbnailUrl;
                FileListIconData iconData;
                if (videoItem != null) {
                    thumbnailUrl = videoItem.getThumbNailUrl();
                    iconData = videoItem.getFileType();
                } else {
                    iconData = null;
                    thumbnailUrl = null;
                }

                // showBadge is true only when a thumbnail URL exists, and it later shows or hides
                // both container and labelView.
                showBadge = (thumbnailUrl != null);

                if (iconData != null) {
                    // A resource id of 0 means no image. For example, isFrontAvailable false gives
                    // badgeIconRes 0, which below makes the badge GONE (8).
                    badgeIconRes = iconData.isFrontAvailable ? 2131231270 : 0;

                    RecordMode recordMode = iconData.recordType;

                    // Any record type other than AUTO_RECORD or MANUAL_RECORD, including null,
                    // gives 0, and setImageResourceSafe receives that 0.
                    recordModeIconRes = (recordMode == RecordMode.AUTO_RECORD)
                            ? 2131231265
                            : (recordMode == RecordMode.MANUAL_RECORD ? 2131231272 : 0);

                    statusIconRes = iconData.isRearAvailable ? 2131231267 : 0;
                } else {
                    statusIconRes = 0;
                    recordModeIconRes = 0;
                    badgeIconRes = 0;
                }

                boolean noBadgeIcon = (badgeIconRes == 0);
                boolean noStatusIcon = (statusIconRes == 0);

                if (iconFlags != 0L) {
                    flags = noBadgeIcon ? flags | (1L << 13) : flags | (1L << 12);
                }

                if ((flags & 528L) != 0L) {
                    flags = noStatusIcon ? flags | (1L << 17) : flags | (1L << 16);
                }

                // 8 is View.GONE and 0 is View.VISIBLE.
                badgeIconVisibility = noBadgeIcon ? 8 : 0;
                statusIconVisibility = noStatusIcon ? 8 : 0;
            } else {
                statusIconRes = 0;
                recordModeIconRes = 0;
                badgeIconVisibility = 0;
                statusIconVisibility = 0;
                showBadge = false;
                badgeIconRes = 0;
            }
        } else {
            subtitleText = null;
            actionIcon = null;
            statusIconRes = 0;
            recordModeIconRes = 0;
            badgeIconVisibility = 0;
            isDownloaded = false;
            isDownloadedActive = false;
            statusIconVisibility = 0;
            isChecked2 = false;
            showBadge = false;
            badgeIconRes = 0;
        }

        // The mask 640 covers bits 7 and 9. A null mEnabled unboxes to false, which hides
        // subtitleView.
        boolean isEnabled = (flags & 640L) != 0L ? ViewDataBinding.safeUnbox(isEnabledData) : false;

        // The mask 833 covers bits 0, 6, 8 and 9: the status LiveData, mChecked, setStatus, or a
        // full refresh. Both the content visibility and the action button depend on these inputs.
        long contentFlags = flags & 833L;
        int contentVisibility;
        boolean hasContent;
        if (contentFlags != 0L) {
            LiveData<?> hasContentData;
            if (statusData != null) {
                hasContentData = statusData.n;
            } else {
                hasContentData = null;
            }

            contentVisibility = 0;
            // Registering under index 0 makes changes to this LiveData set bit 0 through
            // onRecordingChanged. A null status model drops the observer.
            this.updateLiveDataRegistration(0, hasContentData);

            hasContent = ViewDataBinding.safeUnbox(
                    hasContentData != null ? (Boolean) hasContentData.getValue() : null);

            if (contentFlags != 0L) {
                flags = hasContent ? flags | (1L << 19) : flags | (1L << 18);
            }

            // The mask 769 covers bits 0, 8 and 9. For example, a null status model gives
            // hasContent false, so the title and checkbox both get visibility 8.
            if ((flags & 769L) != 0L) {
                flags = hasContent ? flags | (1L << 23) : flags | (1L << 22);
            }

            if ((flags & 769L) != 0L) {
                contentVisibility = hasContent ? 0 : 8;
            }
        } else {
            contentVisibility = 0;
            hasContent = false;
        }

        boolean checkedValue;
        // Bit 19 is the marker set above when hasContent is true, so mChecked is unboxed only for
        // a row that has content.
        if ((flags & 524288L) != 0L) {
            checkedValue = ViewDataBinding.safeUnbox(checkedFlag);
        } else {
            checkedValue = false;
        }

        // Bit 24 was set when the item is not downloaded, and only then does the favourite value
        // decide the indicator: true gives 8 and false gives 0.
        long notDownloadedFlags = flags & 16777216L;
        int downloadIndicatorVisibility;
        if (notDownloadedFlags != 0L) {
            boolean notDownloaded = !isDownloadedActive;

            if (notDownloadedFlags != 0L) {
                flags = notDownloaded ? flags | (1L << 15) : flags | (1L << 14);
            }

            downloadIndicatorVisibility = !notDownloaded ? 8 : 0;
        } else {
            downloadIndicatorVisibility = 0;
        }

        // The action button shows only when hasContent and mChecked are both true. For example,
        // hasContent true with mChecked null gives checkedValue false and visibility 8.
        long buttonFlags = flags & 833L;
        int actionButtonVisibility;
        if (buttonFlags != 0L) {
            if (!hasContent) {
                checkedValue = false;
            }

            if (buttonFlags != 0L) {
                flags = checkedValue ? flags | (1L << 21) : flags | (1L << 20);
            }

            actionButtonVisibility = !checkedValue ? 8 : 0;
        } else {
            actionButtonVisibility = 0;
        }

        long actionFlags = flags & 530L;
        // A downloaded item always hides the indicator (8); otherwise the value computed above is
        // used. The fallback 0 is never written, because the indicator is set only under the same
        // mask.
        int indicatorState = actionFlags != 0L ? (!isDownloaded ? downloadIndicatorVisibility : 8) : 0;

        if ((flags & 640L) != 0L) {
            AppUtils.setVisibleOrGone(this.subtitleView, isEnabled);
        }

        if ((flags & 528L) != 0L) {
            AppUtils.setImageResourceSafe(recordModeIconRes, this.iconView);
            AppUtils.setVisibleOrGone(this.container, showBadge);
            AppUtils.setVisibleOrGone(this.labelView, showBadge);
            AppUtils.setImageResourceSafe(badgeIconRes, this.badgeIcon);
            this.badgeIcon.setVisibility(badgeIconVisibility);
            AppUtils.setImageResourceSafe(statusIconRes, this.statusIcon);
            this.statusIcon.setVisibility(statusIconVisibility);
        }

        if ((532L & flags) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, subtitleText);
        }

        if ((769L & flags) != 0L) {
            this.titleView.setVisibility(contentVisibility);
            this.checkBox.setVisibility(contentVisibility);
        }

        if ((536L & flags) != 0L) {
            CompoundButtonUtils.setCheckedSafely(this.checkBox, isChecked2);
        }

        // Bit 9 alone controls this block, so the listeners and the fixed arrow drawable are
        // attached on full refreshes and not on every data change.
        if ((512L & flags) != 0L) {
            this.checkBox.setOnCheckedChangeListener(this.checkedListener);
            this.rootLayout.setOnClickListener(this.clickListener);
            AppCompatImageView arrow = this.arrowIcon;
            arrow.setImageDrawable(AppUtils.getDrawableCompat(arrow.getContext(), 2131231642));
        }

        if (actionFlags != 0L) {
            this.actionButton.setImageDrawable(actionIcon);
            this.indicatorView.setVisibility(indicatorState);
        }

        if ((833L & flags) != 0L) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 9, rather than OR-ing it in, replaces any pending bits. This is
            // harmless because bit 9 alone triggers every recompute.
            this.dirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int changeType) {
        boolean changed = false;

        // fieldId is the registration index used in executeBindings, and indexes 0 to 3 set bits 0
        // to 3. Only changeType 0 marks the binding dirty; any other value, or an unknown index,
        // returns false.
        if (fieldId != 0) {
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        return changed;
                    }

                    androidx.lifecycle.C_2 observable = (androidx.lifecycle.C_2) value;
                    if (changeType == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L << 3;
                        }

                        changed = true;
                    }
                    return changed;
                }

                androidx.lifecycle.C_2 observable = (androidx.lifecycle.C_2) value;
                changed = this.onStatusChanged(changeType);
            } else {
                androidx.lifecycle.C_2 observable = (androidx.lifecycle.C_2) value;
                changed = this.onTimerChanged(changeType);
            }
        } else {
            androidx.lifecycle.C_2 observable = (androidx.lifecycle.C_2) value;
            changed = this.onRecordingChanged(changeType);
        }

        return changed;
    }

    @Override
    public final void onClick(int actionId) {
        SelectionListener listener = this.mPosition;
        RemoteVideoItem videoItem = this.mHeat;

        // A row click reports the current item as deselected. With no listener set, the click is
        // ignored.
        if (listener != null) {
            listener.onDeselected(videoItem);
        }
    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        boolean handled = false;

        // Each accepted id stores its value through a setter and returns true. Any other id
        // returns false, and a value of the wrong type makes the cast throw.
        if (69 == fieldId) {
            this.setHeat((RemoteVideoItem) value);
            handled = true;
        } else if (72 == fieldId) {
            this.setDetails((SelectionListener) value);
            handled = true;
        } else if (48 == fieldId) {
            this.setChecked((Boolean) value);
            handled = true;
        } else if (103 == fieldId) {
            this.setEnabled((Boolean) value);
            handled = true;
        } else if (160 == fieldId) {
            this.setStatus((UxZalvoNoViewModel) value);
            handled = true;
        }

        return handled;
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.mChecked = checked;

        synchronized (this) {
            this.dirtyFlags |= 1L << 6;
        }

        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public final void setHeat(RemoteVideoItem item) {
        this.mHeat = item;

        synchronized (this) {
            this.dirtyFlags |= 1L << 4;
        }

        this.notifyPropertyChanged(69);
        this.requestRebind();
    }

    @Override
    public final void onCheckedChanged(int actionId, CompoundButton buttonView, boolean checked) {
        // The checkbox's new state is passed along with the item that is current at click time,
        // not the item from the last binding pass.
        SelectionListener listener = this.mPosition;
        RemoteVideoItem videoItem = this.mHeat;

        if (listener != null) {
            listener.onSelected(videoItem, checked);
        }
    }

    @Override
    public final void setPosition(SelectionListener listener) {
        this.mPosition = listener;

        synchronized (this) {
            this.dirtyFlags |= 1L << 5;
        }

        this.notifyPropertyChanged(72);
        this.requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;

        synchronized (this) {
            this.dirtyFlags |= 1L << 7;
        }

        this.notifyPropertyChanged(103);
        this.requestRebind();
    }

    @Override
    public final void setStatus(UxZalvoNoViewModel status) {
        this.mStatus = status;

        synchronized (this) {
            this.dirtyFlags |= 1L << 8;
        }

        this.notifyPropertyChanged(160);
        this.requestRebind();
    }

    public final boolean onStatusChanged(int actionId) {
        // This is called for index 2 (progress) and sets bit 2 only for changeType 0.
        if (actionId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 2;
                return true;
            }
        }

        return false;
    }

    public final boolean onTimerChanged(int actionId) {
        // This is called for index 1 (isFavorite) and sets bit 1, which feeds the action icon and
        // indicator masks.
        if (actionId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 1;
                return true;
            }
        }

        return false;
    }

    public final boolean onRecordingChanged(int actionId) {
        // This is called for index 0 (the status model's LiveData) and sets bit 0, which feeds the
        // content and action button masks.
        if (actionId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 0;
                return true;
            }
        }

        return false;
    }
}
