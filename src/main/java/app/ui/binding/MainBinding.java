/*
 * Binds a MainMoreViewModel to the main screen's app bar, banner, tab-title include and profile
 * include. J hands nine live data from the model to d0 under slots 0 and 2 to 9; slot 1 is the
 * profile include. U turns a change report from each slot into one bit of mDirtyFlags, and J
 * re-reads only the values whose bits are set and pushes them to their views. Bits 0x400 (new view
 * model) and 0x800 (full rebind) are in every per-value mask, so either one refreshes every value
 * that comes from the model. A tap on the left container posts AlertListEvent.AccountSetting to
 * the model's menu-type live data.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.locale.FeatureFlags;
import app.main.AlertListEvent;
import app.main.MainMoreViewModel;
import app.mainstatus.BannerStatus;
import app.ui.callback.OnClickCallback;
import app.ui.callback.OnClickListener;

import hmns.global.ui.pages.main.UxMainAppBar;
import hmns.global.ui.pages.main.status.UxMainBannerView;

import java.util.Date;

public final class MainBinding extends MainBannerBinding2 implements OnClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached action for the notification icon. It is created once and re-pointed at the current
     * view model on each pass that has bit 0x400 or 0x800 set.
     */
    public ClickAction mNotificationClick;
    /**
     * Starts with all bits set until R() sets exactly 0x800. Bits 0x1 to 0x200 mark changes from U
     * slots 0 to 9, 0x400 marks a new view model and 0x800 a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * The tab-title include from slot 5, kept here because it is not handed to the super
     * constructor.
     */
    public final UxViewMainTabTitleBinding mTabTitle;
    public final OnClickListener mCallback;

    static {
        // Nine slots; the tab-title include sits under slot 1 and the profile include under slot
        // 2, which are the two FrameLayouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 5 is the tab-title include, cast to UxViewMainTabTitleBinding. Slot 6 is the profile
        // include, cast to TitleBinding.
        sIncludes.setArrays(1, new String[]{"ux_view_main_tab_title"}, new int[]{5}, new int[]{2131558895});
        sIncludes.setArrays(2, new String[]{"ux_view_main_more_profile"}, new int[]{6}, new int[]{2131558890});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slot 8, the RecyclerView, and slot 7, the NestedScrollView.
        sViewsWithIds.put(2131362993, 8);
        sViewsWithIds.put(2131363049, 7);
    }

    public MainBinding(View root) {
        // Slot order from the casts: 0 coordinator root, 1 and 2 frame layouts, 3 banner, 4 app
        // bar, 5 tab title, 6 profile, 7 scroll view and 8 list.
        this(root, androidx.databinding.x_2.T(root, 9, sIncludes, sViewsWithIds));
    }

    private MainBinding(View root, Object[] bindings) {
        super(null, root, (UxMainBannerView) bindings[3], (RecyclerView) bindings[8], (NestedScrollView) bindings[7],
                (TitleBinding) bindings[6], (FrameLayout) bindings[2], (FrameLayout) bindings[1],
                (UxMainAppBar) bindings[4]);
        this.banner.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mTabTitle = (UxViewMainTabTitleBinding) bindings[5];
        // Each include is null-checked before this binding is stored in its m field.
        if (this.mTabTitle != null) {
            this.mTabTitle.m = this;
        }
        androidx.databinding.x_2 profileBinding = this.toolbarLayout;
        if (profileBinding != null) {
            profileBinding.m = this;
        }
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.appBar.setTag(null);
        b0(root);
        // Created before R() so the first pass with bit 0x800 can hand it to the left container.
        this.mCallback = new OnClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        boolean fromLiveDataBoolean;
        float esValue;
        boolean unreadState;
        boolean lifecycleFlag;
        String moreTitle;
        ClickAction notificationClick;
        Boolean moreTitleEmphasis;
        String moreSubtitle;
        boolean status;
        String tabSubtitle;
        synchronized (this) {
            // Copied and cleared under the lock, so changes that arrive mid-pass leave bits for a
            // later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainMoreViewModel viewModel = this.viewModel;
        // FeatureFlags.showAccountSetting is read only on a full rebind, so a later change to it
        // is not seen until R() runs again.
        lifecycleFlag = (dirtyFlags & 0x800L) != 0L ? FeatureFlags.showAccountSetting : false;
        esValue = 0f;
        // 0xffd covers every bit up to 0x800 except 0x2, the profile include's change bit. With
        // only 0x2 set, all values take the defaults below, and because no setter mask contains
        // 0x2, no view is written.
        if ((0xffdL & dirtyFlags) != 0L) {
            // Each block tests one slot's bit plus 0xc00, so a new view model or a full rebind
            // also re-reads it. Example: a change on slot 4 sets 0x10. 0x10 & 0xc10 is nonzero, so
            // only the unread value is fetched and only setUnreadPush runs; the other locals keep
            // defaults that no setter sees.
            if ((dirtyFlags & 0xc01L) != 0L) {
                androidx.lifecycle.z_2 titleData;
                if (viewModel != null) {
                    titleData = viewModel.getProfileTitle();
                } else {
                    titleData = null;
                }
                // The slot given to d0 matches the U case that maps its changes to this block's
                // bit; here slot 0 maps to 0x1.
                d0(0, titleData);
                if (titleData != null) {
                    moreTitle = (String) titleData.d();
                } else {
                    moreTitle = null;
                }
            } else {
                moreTitle = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                androidx.lifecycle.z_2 bannerData;
                if (viewModel != null) {
                    bannerData = viewModel.getBannerStatus();
                } else {
                    bannerData = null;
                }
                d0(2, bannerData);
                // True only when a non-null BannerStatus is held; a null model, live data or value
                // gives false.
                if ((bannerData != null ? (BannerStatus) bannerData.d() : null) != null) {
                    fromLiveDataBoolean = true;
                } else {
                    fromLiveDataBoolean = false;
                }
            } else {
                fromLiveDataBoolean = false;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                androidx.lifecycle.z_2 emphasisData;
                if (viewModel != null) {
                    // Slots 3 and 6 both take getBoldTitle(). Slot 3's value goes to the tab
                    // title's setBold and slot 6's to the app bar's setBoldTitle, each under its
                    // own bit.
                    emphasisData = viewModel.getBoldTitle();
                } else {
                    emphasisData = null;
                }
                d0(3, emphasisData);
                if (emphasisData != null) {
                    // Kept as a Boolean, so a null value reaches setBold unchanged.
                    moreTitleEmphasis = (Boolean) emphasisData.d();
                } else {
                    moreTitleEmphasis = null;
                }
            } else {
                moreTitleEmphasis = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                androidx.lifecycle.z_2 unreadData;
                if (viewModel != null) {
                    unreadData = viewModel.getUnreadPush();
                } else {
                    unreadData = null;
                }
                d0(4, unreadData);
                unreadState = androidx.databinding.x_2.Y(unreadData != null ? (Boolean) unreadData.d() : null);
            } else {
                unreadState = false;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                androidx.lifecycle.z_2 dateData;
                if (viewModel != null) {
                    dateData = viewModel.getLastUpdated();
                } else {
                    dateData = null;
                }
                d0(5, dateData);
                if (dateData != null) {
                    Date lastUpdated = (Date) dateData.d();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                androidx.lifecycle.z_2 boldData;
                if (viewModel != null) {
                    boldData = viewModel.getBoldTitle();
                } else {
                    boldData = null;
                }
                d0(6, boldData);
                status = androidx.databinding.x_2.Y(boldData != null ? (Boolean) boldData.d() : null);
            } else {
                status = false;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                androidx.lifecycle.z_2 subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.getProfileSubtitle();
                } else {
                    subtitleData = null;
                }
                d0(7, subtitleData);
                if (subtitleData != null) {
                    moreSubtitle = (String) subtitleData.d();
                } else {
                    moreSubtitle = null;
                }
            } else {
                moreSubtitle = null;
            }
            long elevationFlags = dirtyFlags & 0xd00L;
            // The elevation boolean picks one of two dimension resources, read through the app
            // bar's resources into esValue.
            if (elevationFlags != 0L) {
                androidx.lifecycle.z_2 elevationData;
                if (viewModel != null) {
                    elevationData = viewModel.getElevated();
                } else {
                    elevationData = null;
                }
                d0(8, elevationData);
                boolean elevationFlagEnabled = androidx.databinding.x_2.Y(elevationData != null ? (Boolean) elevationData.d() : null);
                if (elevationFlags != 0L) {
                    if (elevationFlagEnabled) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
                esValue = this.appBar.getResources().getDimension(elevationFlagEnabled ? 2131165351 : 2131165352);
            }
            // The notification action exists only when a model is present. If 0xc00 is set and
            // there is no model, null goes to setNotificationIconClick.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                notificationClick = this.mNotificationClick;
                if (notificationClick == null) {
                    // Built with 0 the first time it is needed and reused afterwards; only its
                    // target changes.
                    notificationClick = new ClickAction(0);
                    this.mNotificationClick = notificationClick;
                }
                notificationClick.target = viewModel;
            } else {
                notificationClick = null;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                androidx.lifecycle.z_2 tabSubtitleData;
                if (viewModel != null) {
                    tabSubtitleData = viewModel.getTabSubtitle();
                } else {
                    tabSubtitleData = null;
                }
                d0(9, tabSubtitleData);
                if (tabSubtitleData != null) {
                    tabSubtitle = (String) tabSubtitleData.d();
                } else {
                    tabSubtitle = null;
                }
            } else {
                tabSubtitle = null;
            }
        } else {
            // Nothing in 0xffd is set, so none of these defaults reaches a view, since every
            // setter below needs a bit inside 0xffd.
            tabSubtitle = null;
            status = false;
            moreSubtitle = null;
            moreTitleEmphasis = null;
            fromLiveDataBoolean = false;
            moreTitle = null;
            notificationClick = null;
            unreadState = false;
            esValue = 0f;
        }
        // Each setter runs under the same mask as the read that fed it.
        if ((dirtyFlags & 0xc04L) != 0L) {
            AppUtils.setVisibleOrGone(this.banner, fromLiveDataBoolean);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.mTabTitle.setBold(moreTitleEmphasis);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.mTabTitle.getClass();
        }
        // Full-rebind work only: the tab title and the app bar get their titles from one string
        // resource, the left container gets the account-setting listener and its visibility, and
        // the app bar gets its insets listener.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.mTabTitle.setTitle(h.getResources().getString(2131887832));
            AppUtils.setClickListener(this.leftContainer, this.mCallback);
            AppUtils.setVisibleOrGone(this.leftContainer, lifecycleFlag);
            AppUtils.setWindowInsetsListener(this.appBar);
            UxMainAppBar appBar = this.appBar;
            appBar.setTitleText(appBar.getResources().getString(2131887832));
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            this.mTabTitle.setSubtitle(tabSubtitle);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.toolbarLayout.setTitle(moreTitle);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.toolbarLayout.setSubtitle(moreSubtitle);
        }
        if ((dirtyFlags & 0xd00L) != 0L && androidx.databinding.x_2.q >= 21) {
            this.appBar.setElevation(esValue);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.appBar.setBoldTitle(status);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.appBar.setNotificationIconClick(notificationClick);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.appBar.setUnreadPush(unreadState);
        }
        // Both includes run their own K on every pass.
        this.mTabTitle.K();
        this.toolbarLayout.K();
    }

    @Override
    public final boolean O() {
        // Pending when this binding has any bit set; otherwise it asks the tab title and then the
        // profile include.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mTabTitle.O()) {
            return true;
        }
        if (this.toolbarLayout.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns 0x800 rather than ORing it in, because 0x800 alone reaches every block in J.
            this.mDirtyFlags = 2048L;
        }
        this.mTabTitle.R();
        this.toolbarLayout.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        TitleBinding titleBinding;
        androidx.lifecycle.C_2 liveData;
        boolean onChangeVisibleFlags = false;
        switch (localFieldId) {
            case 0:
                liveData = (androidx.lifecycle.C_2) object;
                return onChangeVisibleFlags(fieldId);
            case 1:
                titleBinding = (TitleBinding) object;
                return onChangeStatusFlags(fieldId);
            case 2:
                liveData = (androidx.lifecycle.C_2) object;
                return onChangeTitleFlags(fieldId);
            case 3:
                liveData = (androidx.lifecycle.C_2) object;
                return onChangeMoreFlags(fieldId);
            case 4:
                liveData = (androidx.lifecycle.C_2) object;
                return onChangeLoginFlags(fieldId);
            case 5:
                liveData = (androidx.lifecycle.C_2) object;
                return onChangeBannerFlags(fieldId);
            case 6:
                liveData = (androidx.lifecycle.C_2) object;
                return onChangeProfileFlags(fieldId);
            case 7:
                liveData = (androidx.lifecycle.C_2) object;
                return onChangeUnreadFlags(fieldId);
            case 8:
                liveData = (androidx.lifecycle.C_2) object;
                return onChangeAppBarFlags(fieldId);
            case 9:
                liveData = (androidx.lifecycle.C_2) object;
                // Slot 9, the tab subtitle, is handled inline with the same rule the helpers use.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                        onChangeVisibleFlags = true;
                    }
                }
                return onChangeVisibleFlags;
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int i) {
        MainMoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            AlertListEvent alertListEvent = AlertListEvent.AccountSetting;
            viewModel.getMenuType().j(alertListEvent);
        }
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 owner) {
        super.a0(owner);
        this.mTabTitle.a0(owner);
        this.toolbarLayout.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        if (160 != variableId) {
            return false;
        }
        setViewModel((MainMoreViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(MainMoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        G(160);
        W();
    }

    /**
     * Sets 0x2 for slot 1, the profile include; no block in J tests this bit.
     */
    public final boolean onChangeStatusFlags(int fieldId) {
        boolean z = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Sets 0x100 for slot 8, which feeds the elevation block under 0xd00.
     */
    public final boolean onChangeAppBarFlags(int fieldId) {
        boolean z = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Sets 0x8 for slot 3, the bold flag sent to the tab title.
     */
    public final boolean onChangeMoreFlags(int fieldId) {
        boolean z = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Sets 0x40 for slot 6, the bold flag sent to the app bar.
     */
    public final boolean onChangeProfileFlags(int fieldId) {
        boolean z = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Sets 0x10 for slot 4, the unread-push state.
     */
    public final boolean onChangeLoginFlags(int fieldId) {
        boolean z = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Sets 0x4 for slot 2, the banner status and so the banner's visibility.
     */
    public final boolean onChangeTitleFlags(int fieldId) {
        boolean z = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Sets 0x20 for slot 5, the last-updated date read under 0xc20.
     */
    public final boolean onChangeBannerFlags(int fieldId) {
        boolean z = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Sets 0x1 for slot 0, the profile title.
     */
    public final boolean onChangeVisibleFlags(int fieldId) {
        boolean z = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Sets 0x80 for slot 7, the profile subtitle.
     */
    public final boolean onChangeUnreadFlags(int fieldId) {
        boolean z = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
        } else {
            z = false;
        }
        return z;
    }
}
