/*
 * Binds a list screen's view model to its buttons, panels, RecyclerView and four included
 * icon-title blocks. The bound values are a pending date, the screen type, a selected count, the
 * item list, an any-selected flag and a content flag. Change callbacks (U and the onChangeField
 * methods), setViewModel and R each OR a bit into mDirtyFlags. J later takes and clears that mask
 * and recomputes only the outputs whose masks overlap it. handleClick turns taps on six listeners
 * into OneShotEvent objects handed to the view model's event fields. Full rebinds, lifecycle
 * owners and pending checks are passed on to the included blocks.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import hmns.global.BR;
import app.text.TextBindings;
import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.zalvono.events.ItemAction;
import app.zalvono.events.ListScreenType;
import app.zalvono.events.UxZalvoNoViewModel;
import app.listener.ClickHandler;
import app.listener.ClickListener;
import kotlin.Unit;

import hmns.global.ui.common.UxSwipeRefreshLayout;

import java.util.Date;
import java.util.List;

/**
 * Implements ClickHandler and passes itself to each of its six ClickListener fields, together with
 * a number that matches a case in handleClick.
 */
public final class EventListBinding extends BaseListBinding implements ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener listener3;
    public final ClickListener listener6;
    public final ClickListener listener5;
    public final ClickListener listener4;
    public final ClickListener listener2;
    public final ClickListener listener1;
    public final LinearLayout mboundView10;
    public final TextView mboundView11;
    public final LinearLayout mboundView2;
    public final ConstraintLayout mboundView5;
    public final ConstraintLayout mboundView7;
    /**
     * Starts with every bit set, and the constructor's call to R() replaces that with 0x1000. Bits
     * 0x1 to 0x400 come from onChangeField0 to onChangeField9 and case 10 of U, 0x800 comes from
     * setViewModel, and 0x1000 comes from R.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The view at slot 16 includes two copies of ux_item_toast_built_in_cam_event, whose
        // bindings go to slots 18 and 19. The next call does the same for slot 17 with slots 20
        // and 21. The constructor casts these four slots to IconTitleBinding.
        sIncludes.setArrays(16, new String[]{"ux_item_toast_built_in_cam_event", "ux_item_toast_built_in_cam_event"}, new int[]{18, 19}, new int[]{R.layout.ux_item_toast_built_in_cam_event, R.layout.ux_item_toast_built_in_cam_event});
        sIncludes.setArrays(17, new String[]{"ux_item_toast_built_in_cam_event", "ux_item_toast_built_in_cam_event"}, new int[]{20, 21}, new int[]{R.layout.ux_item_toast_built_in_cam_event, R.layout.ux_item_toast_built_in_cam_event});
        // Views with these ids get slots 22 to 32 of the binding array, so the constructor can
        // hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 22);
        sViewsWithIds.put(R.id.titleText, 23);
        sViewsWithIds.put(R.id.retryButton, 24);
        sViewsWithIds.put(R.id.bottomToolbar, 25);
        sViewsWithIds.put(R.id.cloudUploadButton, 26);
        sViewsWithIds.put(R.id.constraintLayout, 27);
        sViewsWithIds.put(R.id.emptyText, 28);
        sViewsWithIds.put(R.id.selectedText, 29);
        sViewsWithIds.put(R.id.filterButton_cloud, 30);
        sViewsWithIds.put(R.id.textInputLayout, 31);
        sViewsWithIds.put(R.id.editText, 32);
    }

    public EventListBinding(View root) {
        // 33 matches the size given to IncludedLayouts and covers slots 0 to 32, the highest slot
        // used in the static tables.
        this(root, x_2.T(root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Splits the slot array between the base class and this class's own fields, sets the tags of
     * bound views to null, links the four included blocks, creates the listeners and ends with
     * R(), which resets the mask to 0x1000.
     */
    private EventListBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[32],
                (Button) bindings[12],
                (Button) bindings[4],
                (ImageButton) bindings[6],
                (ConstraintLayout) bindings[27],
                (Button) bindings[15],
                (LinearLayout) bindings[3],
                (Button) bindings[1],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[17],
                (IconTitleBinding) bindings[18],
                (IconTitleBinding) bindings[20],
                (IconTitleBinding) bindings[19],
                (IconTitleBinding) bindings[21],
                (UxSwipeRefreshLayout) bindings[24],
                (Button) bindings[14],
                (TextView) bindings[8],
                (TextView) bindings[29],
                (RecyclerView) bindings[9],
                (Toolbar) bindings[23]);

        // Each view that J later writes to gets a null tag here.
        this.containerTop.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.closeButton.setTag(null);
        this.actionButton.setTag(null);
        this.bottomBar.setTag(null);
        this.tertiaryButton.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);

        // included layouts report to this binding as their container
        if (this.statusBlockA != null) {
            this.statusBlockA.m = this;
        }
        if (this.statusBlockC != null) {
            this.statusBlockC.m = this;
        }
        if (this.statusBlockB != null) {
            this.statusBlockB.m = this;
        }
        if (this.statusBlockD != null) {
            this.statusBlockD.m = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Slots 10, 11, 2, 5 and 7 are used only by this class, so they are kept in its own fields
        // for J to write to.
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);

        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);

        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);

        this.retryButton.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        b0(root);
        // listeners
        this.listener3 = new ClickListener(this, 3);
        this.listener4 = new ClickListener(this, 4);
        this.listener1 = new ClickListener(this, 1);
        this.listener5 = new ClickListener(this, 5);
        this.listener2 = new ClickListener(this, 2);
        this.listener6 = new ClickListener(this, 6);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        // Taking and clearing the mask in one synchronized step means that a change arriving while
        // J runs sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UxZalvoNoViewModel viewModel = this.viewModel;
        boolean hasPendingDate;
        ListScreenType screenValue;
        String titleText;
        boolean isParkingScreen;
        z_2 items;
        List itemsValue;
        boolean itemsNotNull;
        boolean hasItems;
        boolean itemsNull;
        boolean anySelectedValue;
        String selectButtonText;
        boolean notHasContent;
        int listVisibility;
        Boolean hasContentBoxed;
        String selectedCountString;
        boolean isLocalSavedScreen;
        z_2 hasContent;
        boolean hasContentValue;

        // 0x1fd1 is the union of 0x1, 0x10, 0x40, 0x80, 0x100, 0x200, 0x400, 0x800 and 0x1000.
        // When none of these is set, every value keeps its default and only the unconditional
        // calls at the end take effect.
        if ((dirtyFlags & 0x1fd1L) != 0L) {
            // Each section's mask is its own source bits ORed with 0x1800, the view-model and
            // full-rebind bits, so a new view model or R() recomputes every section.
            if ((dirtyFlags & 0x1801L) != 0L) {
                z_2 pendingItems = null;
                if (viewModel != null) {
                    pendingItems = viewModel.pendingItems;
                }
                // Index 0 is the localFieldId that U sends to onChangeField0, which sets 0x1. The
                // other calls pair in the same way: 4 with 0x10, 6 with 0x40, 7 with 0x80, 8 with
                // 0x100, 9 with 0x200 and 10 with 0x400.
                d0(0, pendingItems);
                Date pendingItemsValue = null;
                if (pendingItems != null) {
                    pendingItemsValue = (Date) pendingItems.d();
                }
                // closeButton is later shown exactly when this value is a non-null Date.
                hasPendingDate = pendingItemsValue != null;
            } else {
                hasPendingDate = false;
            }
            if ((dirtyFlags & 0x1c90L) != 0L) {
                z_2 screen = null;
                if (viewModel != null) {
                    screen = viewModel.screen;
                }
                d0(4, screen);
                if (screen != null) {
                    screenValue = (ListScreenType) screen.d();
                } else {
                    screenValue = null;
                }
                // The title depends only on the screen bit, so it is skipped when 0x1c90 matched
                // only through the items or content bits.
                long titleFlags = dirtyFlags & 0x1810L;
                if (titleFlags != 0L) {
                    isLocalSavedScreen = screenValue == ListScreenType.LOCAL_SAVED_LIST_SCREEN;
                    if (titleFlags != 0L) {
                        if (isLocalSavedScreen) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    // Picks one of two string resources depending on whether the screen is
                    // LOCAL_SAVED_LIST_SCREEN. The text goes to mboundView11.
                    titleText = mboundView11.getResources().getString(isLocalSavedScreen ? 2131886532 : 2131886531);
                } else {
                    titleText = null;
                    isLocalSavedScreen = false;
                }
                // A parking-event screen forces bottomBar hidden. Bit 0x20000000, recorded for any
                // other screen, later makes J compute whether the list is empty.
                isParkingScreen = screenValue == ListScreenType.PARKING_EVENT_LIST_SCREEN;
                if ((dirtyFlags & 0x1c90L) != 0L) {
                    dirtyFlags |= isParkingScreen ? 0x40000000L : 0x20000000L;
                }
            } else {
                screenValue = null;
                titleText = null;
                isLocalSavedScreen = false;
                isParkingScreen = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                z_2 selectedCount = null;
                if (viewModel != null) {
                    selectedCount = viewModel.selectedCount;
                }
                d0(6, selectedCount);
                Integer selectedCountGet = null;
                if (selectedCount != null) {
                    selectedCountGet = (Integer) selectedCount.d();
                }
                // String concatenation turns a count of 3 into "3" and a null value into "null".
                // The result is the text of titleView.
                selectedCountString = "" + selectedCountGet;
            } else {
                selectedCountString = null;
            }
            if ((dirtyFlags & 0x1a80L) != 0L) {
                items = null;
                if (viewModel != null) {
                    items = viewModel.items;
                }
                d0(7, items);
                if (items != null) {
                    itemsValue = (List) items.d();
                } else {
                    itemsValue = null;
                }
                // Size and non-null are needed only by the 0x1880 outputs: the header, the empty
                // layout and the list visibility. They are skipped when 0x1a80 matched only
                // through hasContent's bit 0x200.
                long itemsFlags = dirtyFlags & 0x1880L;
                if (itemsFlags != 0L) {
                    int itemsSize = itemsValue != null ? itemsValue.size() : 0;
                    itemsNotNull = itemsValue != null;
                    if (itemsFlags != 0L) {
                        dirtyFlags |= itemsNotNull ? 0x1100000L : 0x880000L;
                    }
                    hasItems = itemsSize > 0;
                    if ((dirtyFlags & 0x1880L) != 0L) {
                        dirtyFlags |= hasItems ? 0x1000000000L : 0x800000000L;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE. itemsSize is 0 for a null list as well
                    // as an empty one, so the RecyclerView is hidden in both cases.
                    listVisibility = !hasItems ? 8 : 0;
                } else {
                    hasItems = false;
                    itemsNotNull = false;
                    listVisibility = 0;
                }
                // Feeds the tertiaryButton logic. Bit 0x20000, recorded for a non-null list, is
                // one of the three bits that trigger the emptiness check.
                itemsNull = itemsValue == null;
                if ((dirtyFlags & 0x1a80L) != 0L) {
                    dirtyFlags |= itemsNull ? 0x40000L : 0x20000L;
                }
            } else {
                items = null;
                itemsValue = null;
                hasItems = false;
                itemsNotNull = false;
                listVisibility = 0;
                itemsNull = false;
            }
            long selectFlags = dirtyFlags & 0x1900L;
            if (selectFlags != 0L) {
                z_2 anySelected = null;
                if (viewModel != null) {
                    anySelected = viewModel.anySelected;
                }
                d0(8, anySelected);
                anySelectedValue = x_2.Y(anySelected != null ? (Boolean) anySelected.d() : null);
                if (selectFlags != 0L) {
                    dirtyFlags |= anySelectedValue ? 0x100000000L : 0x80000000L;
                }
                // Chooses between two string resources by whether anything is selected.
                // actionButton's enabled state uses the same value.
                selectButtonText = retryButton.getResources().getString(anySelectedValue ? 2131888617 : 2131888629);
            } else {
                selectButtonText = null;
                anySelectedValue = false;
            }
            long contentFlags = dirtyFlags & 0x1c10L;
            if (contentFlags != 0L) {
                hasContent = null;
                if (viewModel != null) {
                    hasContent = viewModel.hasContent;
                }
                d0(10, hasContent);
                if (hasContent != null) {
                    hasContentBoxed = (Boolean) hasContent.d();
                } else {
                    hasContentBoxed = null;
                }
                hasContentValue = x_2.Y(hasContentBoxed);
                // Bit 0x10000, recorded when there is no content, makes J recompute
                // isLocalSavedScreen below.
                notHasContent = !hasContentValue;
                if (contentFlags != 0L) {
                    if (notHasContent) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                hasContent = null;
                hasContentBoxed = null;
                hasContentValue = false;
                notHasContent = false;
            }
        } else {
            hasContent = null;
            hasContentBoxed = null;
            screenValue = null;
            selectedCountString = null;
            titleText = null;
            selectButtonText = null;
            items = null;
            itemsValue = null;
            hasPendingDate = false;
            isLocalSavedScreen = false;
            isParkingScreen = false;
            anySelectedValue = false;
            listVisibility = 0;
            hasItems = false;
            itemsNotNull = false;
            itemsNull = false;
            hasContentValue = false;
            notHasContent = false;
        }

        boolean showHeader;
        if ((dirtyFlags & 0x1880L) != 0L) {
            // mboundView2 shows only for a non-null list with at least one item. For example, a
            // list of 2 gives true, while an empty or null list gives false.
            showHeader = itemsNotNull ? hasItems : false;
        } else {
            showHeader = false;
        }

        boolean itemsEmpty;
        // 0x21020000 joins three branch bits: not a parking screen (0x20000000), a non-null list
        // (0x1000000) and a non-null list again (0x20000). Items are read again because earlier
        // sections may have skipped them. A null list leaves itemsEmpty false.
        if ((dirtyFlags & 0x21020000L) != 0L) {
            if (viewModel != null) {
                items = viewModel.items;
            }
            d0(7, items);
            if (items != null) {
                itemsValue = (List) items.d();
            }
            if (itemsValue != null) {
                itemsEmpty = itemsValue.isEmpty();
            } else {
                itemsEmpty = false;
            }
        } else {
            itemsEmpty = false;
        }

        if ((dirtyFlags & 0x10000L) != 0L) {
            // Recomputed from the screen value because the title section may have skipped it when
            // bit 0x10 was clean.
            isLocalSavedScreen = screenValue == ListScreenType.LOCAL_SAVED_LIST_SCREEN;
            if ((dirtyFlags & 0x1810L) != 0L) {
                if (isLocalSavedScreen) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // from here on: local saved screen while there is no content
        if ((dirtyFlags & 0x1c10L) == 0L || !notHasContent) {
            // Example: LOCAL_SAVED_LIST_SCREEN with hasContent true ends false here, so
            // mboundView5 stays hidden. With hasContent false the value stays true and mboundView5
            // shows.
            isLocalSavedScreen = false;
        }

        long nullOrEmptyFlags = dirtyFlags & 0x1a80L;
        boolean itemsNullOrEmpty;
        if (nullOrEmptyFlags != 0L) {
            // True for a null list or a non-null empty one. Bit 0x8000000, recorded otherwise,
            // sends the next section to read hasContent for the delete button.
            itemsNullOrEmpty = itemsNull ? true : itemsEmpty;
            if (nullOrEmptyFlags != 0L) {
                if (itemsNullOrEmpty) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            itemsNullOrEmpty = false;
        }

        // && binds tighter than ?:, so this is true only when the mask matched, the list is
        // non-null and the list is empty. mboundView10 shows on this value.
        boolean showEmptyLayout = (dirtyFlags & 0x1880L) != 0L && itemsNotNull ? itemsEmpty : false;

        long headerFlags = dirtyFlags & 0x1c90L;
        boolean parkingOrEmpty;
        if (headerFlags != 0L) {
            // Either a parking screen or an empty list hides bottomBar. Only when neither holds
            // does bit 0x200000000 make J read hasContent again.
            parkingOrEmpty = isParkingScreen || itemsEmpty;
            if (headerFlags != 0L) {
                if (parkingOrEmpty) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            parkingOrEmpty = false;
        }

        // Reached only for a list with items. tertiaryButton is then GONE if hasContent is true
        // and VISIBLE otherwise. Index 9 pairs with bit 0x200, which is part of the 0x1a80 mask of
        // the tertiaryButton write.
        long deleteFlags = dirtyFlags & 0x8000000L;
        int deleteButtonVisibility;
        if (deleteFlags != 0L) {
            z_2 hasContentForDelete = null;
            if (viewModel != null) {
                hasContentForDelete = viewModel.hasContent;
            }
            d0(9, hasContentForDelete);
            boolean hasContentForDeleteValue = x_2.Y(hasContentForDelete != null ? (Boolean) hasContentForDelete.d() : null);
            if (deleteFlags != 0L) {
                dirtyFlags |= hasContentForDeleteValue ? 0x400000L : 0x200000L;
            }
            if (hasContentForDeleteValue) {
                deleteButtonVisibility = 8;
            } else {
                deleteButtonVisibility = 0;
            }
        } else {
            deleteButtonVisibility = 0;
        }

        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (viewModel != null) {
                hasContent = viewModel.hasContent;
            }
            d0(10, hasContent);
            // If the field is null, the boxed value from the earlier content section is used
            // instead.
            hasContentValue = x_2.Y(hasContent != null ? (Boolean) hasContent.d() : hasContentBoxed);
        }

        // Trace: a list of 3 with hasContent false gives 0, a list of 3 with hasContent true gives
        // 8, and a null or empty list gives 8 whatever hasContent is.
        if ((dirtyFlags & 0x1a80L) != 0L) {
            if (itemsNullOrEmpty) {
                deleteButtonVisibility = 8;
            }
        } else {
            deleteButtonVisibility = 0;
        }

        long headerVisibilityFlags = dirtyFlags & 0x1c90L;
        int headerVisibility;
        if (headerVisibilityFlags != 0L) {
            // bottomBar is GONE for a parking screen, an empty list or hasContent true, and
            // VISIBLE only when all three are false.
            boolean hideHeader = parkingOrEmpty ? true : hasContentValue;
            if (headerVisibilityFlags != 0L) {
                dirtyFlags |= hideHeader ? 0x4000L : 0x2000L;
            }
            headerVisibility = hideHeader ? 8 : 0;
        } else {
            headerVisibility = 0;
        }

        // containerTop and mboundView7 always share one visibility, taken from hasContentValue.
        if ((dirtyFlags & 0x1c00L) != 0L) {
            AppUtils.setVisible(this.containerTop, hasContentValue);
            AppUtils.setVisible(this.mboundView7, hasContentValue);
        }
        // Bit 0x1000 is set only by R(), so listeners and the blocks' fixed icons and titles are
        // applied on a full rebind and not when only the view model changes. handleClick reads
        // this.viewModel at tap time, so the listeners need no rebinding.
        if ((dirtyFlags & 0x1000L) != 0L) {
            // The listener numbers select these handleClick cases: primaryButton 4 and
            // secondaryButton 2 (both listActionEvent), closeButton 3 (pendingInfoEvent),
            // actionButton 6 (confirmSelectionEvent) and tertiaryButton 1 (startSelectionEvent).
            AppUtils.setClickListener(this.primaryButton, this.listener4);
            AppUtils.setClickListener(this.secondaryButton, this.listener2);
            AppUtils.setClickListener(this.closeButton, this.listener3);
            AppUtils.setClickListener(this.actionButton, this.listener6);
            AppUtils.setClickListener(this.tertiaryButton, this.listener1);
            this.statusBlockA.setIcon(AppUtils.getDrawableCompat(h.getContext(), 2131231271));
            this.statusBlockA.setTitle(h.getResources().getString(2131886540));
            this.statusBlockC.setIcon(AppUtils.getDrawableCompat(h.getContext(), 2131231266));
            this.statusBlockC.setTitle(h.getResources().getString(2131886494));
            this.statusBlockB.setIcon(AppUtils.getDrawableCompat(h.getContext(), 2131231268));
            this.statusBlockB.setTitle(h.getResources().getString(2131886558));
            this.statusBlockD.setIcon(AppUtils.getDrawableCompat(h.getContext(), 2131231273));
            this.statusBlockD.setTitle(h.getResources().getString(2131886550));
            // Case 5 toggles between select-all and deselect-all. The button's text is set from
            // the same anySelected value.
            this.retryButton.setOnClickListener(this.listener5);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            AppUtils.setVisible(this.closeButton, hasPendingDate);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            this.actionButton.setEnabled(anySelectedValue);
            TextBindings.setText(this.retryButton, selectButtonText);
        }
        if ((dirtyFlags & 0x1c90L) != 0L) {
            this.bottomBar.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x1a80L) != 0L) {
            this.tertiaryButton.setVisibility(deleteButtonVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            AppUtils.setVisible(this.mboundView10, showEmptyLayout);
            AppUtils.setVisible(this.mboundView2, showHeader);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextBindings.setText(this.mboundView11, titleText);
        }
        if ((dirtyFlags & 0x1c10L) != 0L) {
            AppUtils.setVisible(this.mboundView5, isLocalSavedScreen);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextBindings.setText(this.titleView, selectedCountString);
        }
        // Called on every pass, whichever bits were dirty.
        this.statusBlockA.K();
        this.statusBlockB.K();
        this.statusBlockC.K();
        this.statusBlockD.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (statusBlockA.O()) {
            return true;
        }
        if (statusBlockB.O()) {
            return true;
        }
        if (statusBlockC.O()) {
            return true;
        }
        if (statusBlockD.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        statusBlockA.R();
        statusBlockB.R();
        statusBlockC.R();
        statusBlockD.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeField0(fieldId);
            case 1:
                return onChangeField1(fieldId);
            case 2:
                return onChangeField2(fieldId);
            case 3:
                return onChangeField3(fieldId);
            case 4:
                return onChangeField4(fieldId);
            case 5:
                return onChangeField5(fieldId);
            case 6:
                return onChangeField6(fieldId);
            case 7:
                return onChangeField7(fieldId);
            case 8:
                return onChangeField8(fieldId);
            case 9:
                return onChangeField9(fieldId);
            case 10: {
                boolean changed = false;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 belongs to pendingItems, which is registered under index 0 in J.
     */
    public final boolean onChangeField0(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField1(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField2(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField3(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 belongs to screen, which drives the title, bottomBar and mboundView5.
     */
    public final boolean onChangeField4(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField5(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField6(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 belongs to items, which drive the header, the empty layout, the list and
     * tertiaryButton.
     */
    public final boolean onChangeField7(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField8(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField9(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int fieldId) {
        UxZalvoNoViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (fieldId) {
            case 1:

                if (viewModel != null) {
                    viewModel.startSelectionEvent.j(new OneShotEvent(ItemAction.LOCAL_DELETE));
                }
                break;
            case 2:

                if (viewModel != null) {
                    viewModel.listActionEvent.j(new OneShotEvent(unit));
                }
                break;
            case 3:

                if (viewModel != null) {
                    viewModel.pendingInfoEvent.j(new OneShotEvent(unit));
                }
                break;
            case 4:

                if (viewModel != null) {
                    viewModel.listActionEvent.j(new OneShotEvent(unit));
                }
                break;
            case 5:

                // Toggles on the current anySelected value: true goes to deselectAllEvent and
                // false to selectAllEvent. If the anySelected field is null, nothing is sent.
                if (viewModel != null) {
                    z_2 anySelected = viewModel.anySelected;
                    if (anySelected != null) {
                        if ((Boolean) anySelected.d()) {
                            viewModel.deselectAllEvent.j(new OneShotEvent(unit));
                        } else {
                            viewModel.selectAllEvent.j(new OneShotEvent(unit));
                        }
                    }
                }
                break;
            case 6:

                if (viewModel != null) {
                    viewModel.confirmSelectionEvent.j(new OneShotEvent(ItemAction.LOCAL_DELETE));
                }
                break;
        }
    }

    @Override
    public final void a0(t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        statusBlockA.a0(lifecycleOwner);
        statusBlockB.a0(lifecycleOwner);
        statusBlockC.a0(lifecycleOwner);
        statusBlockD.a0(lifecycleOwner);
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean variableSet = true;
        if (160 == variableId) {
            setViewModel((UxZalvoNoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(UxZalvoNoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        G(160);
        W();
    }
}
