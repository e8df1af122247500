/*
 * Binds a home screen layout to a RemoteViewModel and sends card clicks back to it as events. The
 * constructor takes the views and the eight included bindings out of the slot array returned by
 * ViewDataBinding.mapBindings, and setHomeState stores the model and marks it dirty. J later reads
 * the model's LiveData values and writes them to the views. U turns each reported change into one
 * bit in dirtyFlags, and J copies and clears those bits under the object lock, then reruns only
 * the blocks whose masks match. Bit 0x100000, set by R, forces a full pass and also binds the
 * constant texts and the two card click listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.dispatch.LiveDataBinder;
import app.mainstatus.BannerStatus;
import app.remote.model.AlviFenType;
import app.remote.model.ChargeType;
import app.remote.model.DeviceFeature;
import app.remote.model.RemoteClimateItem;
import app.remote.model.RemoteViewModel;
import app.ui.click.ClickListener;
import kotlin.Unit;
import hmns.global.ui.pages.common.UxClickableSliderView;
import hmns.global.ui.pages.main.UxMainAppBar;
import hmns.global.ui.pages.main.status.UxMainBannerView;

import java.util.Date;
import java.util.List;

/**
 * Implements ClickListener.Listener so that the two ClickListener instances built in the
 * constructor, with ids 1 and 2, send clicks on card three and card two back into onClick.
 */
public final class HomeFragmentBindingImpl extends HomeFragmentBinding implements ClickListener.Listener {

    /**
     * Include table for a 26-slot binding array; each setArrays call in the static block gives a
     * parent slot, the included layout names, the slots their bindings take in the array and their
     * layout resource ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps views that carry no binding expressions to slots 22 to 25 so mapBindings still collects
     * them; the constructor passes slots 22 and 25 to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily by J and then reused on later passes; each pass that sees the model or
     * full-rebind bit only replaces its target with the current model.
     */
    public ClickAction notificationClickHandler;
    /**
     * Pending-change bits. Bits 0 to 18 mirror the local field ids handled by U, 0x80000 marks a
     * new model and 0x100000 a full rebind. Higher bits are set inside J only to record which way
     * a computed boolean went. The -1 start value is replaced by R at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * Second bit word. Inside J its bit 0x1 records that defrosting is present, which enables the
     * middle-divider check. O counts any non-zero value in it as pending work.
     */
    public long dirtyFlags1 = -1L;
    /**
     * Both list item bindings get the same charge title and description resources in J.
     */
    public final UxViewListMultiline02Binding firstListItem;
    public final UxViewListMultiline02Binding secondListItem;
    public final TextView titleView;
    /**
     * Dividers between the climate feature rows. J shows each one only when its own row is present
     * and some row later in the order air control, defrosting, seat heating, air purifier, engine
     * start hold time is also present.
     */
    public final View topDivider;
    public final View middleDivider;
    public final View lowerDivider;
    public final View bottomDivider;
    /**
     * Listener id 1 is attached to cardThree and id 2 to cardTwo on a full rebind; onClick
     * switches on these ids.
     */
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;

    static {
        // Slot 1 includes the tab title binding, which goes to slot 14.
        sIncludes.setArrays(1, new String[]{"ux_view_main_tab_title"}, new int[]{14}, new int[]{2131558895});
        // The five single-line rows included under slot 5 take slots 15 to 19 and all use the same
        // layout.
        sIncludes.setArrays(5, new String[]{"ux_view_list_single_line_04", "ux_view_list_single_line_04", "ux_view_list_single_line_04", "ux_view_list_single_line_04", "ux_view_list_single_line_04"}, new int[]{15, 16, 17, 18, 19}, new int[]{2131558884, 2131558884, 2131558884, 2131558884, 2131558884});
        // Slots 10 and 11 each include one multiline list item, stored at slots 20 and 21.
        sIncludes.setArrays(10, new String[]{"ux_view_list_multiline_02"}, new int[]{20}, new int[]{2131558883});
        sIncludes.setArrays(11, new String[]{"ux_view_list_multiline_02"}, new int[]{21}, new int[]{2131558883});
        // These four views are found by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 22);
        sViewsWithIds.put(R.id.home_remote_card_four, 23);
        sViewsWithIds.put(R.id.divider_divider1, 24);
        sViewsWithIds.put(R.id.home_auto_drive_card, 25);
    }

    public HomeFragmentBindingImpl(View view) {
        // Collects every view and included binding of the inflated tree into a 26-element array
        // indexed by the slots declared above.
        this(view, ViewDataBinding.mapBindings(view, 26, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(View view, Object[] objs) {
        // The argument order must match the superclass constructor: slots 15 to 19 are the
        // single-line row bindings, 14 the tab title, 12 the banner, 4 the slider and 13 the app
        // bar.
        super(null, view, (UxViewListSingleLine04Binding) objs[19], (UxViewListSingleLine04Binding) objs[15], (UxViewListSingleLine04Binding) objs[18], (UxMainBannerView) objs[12], (MaterialCardView) objs[2], (UxViewListSingleLine04Binding) objs[16], (MaterialCardView) objs[11], (NestedScrollView) objs[22], (RecyclerView) objs[25], (MaterialCardView) objs[10], (UxViewListSingleLine04Binding) objs[17], (UxViewMainTabTitleBinding) objs[14], (UxClickableSliderView) objs[4], (UxMainAppBar) objs[13]);

        // Included bindings get this binding as their container.
        if (bannerTopView != null) {
            bannerTopView.m = this;
        }
        if (bannerMiddleView != null) {
            bannerMiddleView.m = this;
        }
        if (bannerBottomView != null) {
            bannerBottomView.m = this;
        }
        mainBanner.setTag(null);
        cardOne.setTag(null);
        if (sectionOne != null) {
            sectionOne.m = this;
        }
        cardTwo.setTag(null);
        // The root coordinator and the inner constraint layout sit in slots 0 and 1 and are never
        // written by J.
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objs[0];
        coordinatorLayout.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) objs[1];
        constraintLayout.setTag(null);
        // Slots 20 and 21 hold the two multiline bindings included under slots 10 and 11.
        firstListItem = (UxViewListMultiline02Binding) objs[20];
        if (firstListItem != null) {
            firstListItem.m = this;
        }

        secondListItem = (UxViewListMultiline02Binding) objs[21];
        if (secondListItem != null) {
            secondListItem.m = this;
        }

        titleView = (TextView) objs[3];
        titleView.setTag(null);
        final LinearLayout linearLayout2 = (LinearLayout) objs[5];
        linearLayout2.setTag(null);
        topDivider = (View) objs[6];
        topDivider.setTag(null);
        middleDivider = (View) objs[7];
        middleDivider.setTag(null);
        lowerDivider = (View) objs[8];
        lowerDivider.setTag(null);
        bottomDivider = (View) objs[9];
        bottomDivider.setTag(null);
        cardThree.setTag(null);
        if (sectionTwo != null) {
            sectionTwo.m = this;
        }
        if (sectionThree != null) {
            sectionThree.m = this;
        }

        sliderView.setTag(null);
        appBarView.setTag(null);
        b0(view);
        // The listeners must exist before any pass of J reads them under bit 0x100000.
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        // Leaves only the full-rebind bit pending, so the first pass binds every view.
        R();
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        sectionThree.a0(lifecycleOwner);
        bannerMiddleView.a0(lifecycleOwner);
        sectionOne.a0(lifecycleOwner);
        sectionTwo.a0(lifecycleOwner);
        bannerBottomView.a0(lifecycleOwner);
        bannerTopView.a0(lifecycleOwner);
        firstListItem.a0(lifecycleOwner);
        secondListItem.a0(lifecycleOwner);
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        final boolean variableSet;
        if (160 == variableId) {
            setHomeState((RemoteViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHomeState(RemoteViewModel homeState) {
        this.homeState = homeState;
        synchronized (this) {
            dirtyFlags |= 0x80000L;
        }
        G(160);
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeEnabledFlag(fieldId);
            case 1:
                return onChangeNameFlag(fieldId);
            case 2:
                return onChangeStatusFlag(fieldId);
            case 3:
                return onChangeTempFlag(fieldId);
            case 4:
                return onChangeTitleFlag(fieldId);
            case 5:
                return onChangeHeatingFlag(fieldId);
            case 6:
                return onChangeLoadingFlag(fieldId);
            case 7:
                return onChangeSeatFlag(fieldId);
            case 8:
                return onChangeSubtitleFlag(fieldId);
            case 9:
                return onChangeProgressFlag(fieldId);
            case 10:
                return onChangeUnitFlag(fieldId);
            case 11:
                return onChangeChargeFlag(fieldId);
            case 12:
                return onChangeTimeFlag(fieldId);
            case 13:
                return onChangeAppBarFlag(fieldId);
            case 14:
                return onChangeListFlag(fieldId);
            case 15:
                return onChangeDetailFlag(fieldId);
            case 16:
                return onChangeFeatureFlag(fieldId);
            case 17:
                return onChangeMainFlag(fieldId);
            case 18:
                // Id 18 is handled inline and follows the same 1 << id rule, giving bit 0x40000.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Each helper below follows one rule: for fieldId 0 it sets its bit under the lock and reports
     * true; for any other fieldId it leaves the flags alone and reports false.
     */
    public final boolean onChangeEnabledFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 1 goes to d0 with the model's getLiveData value, guarded by mask 0x180002.
     */
    public final boolean onChangeNameFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 2 goes with the charge-on LiveData; bit 0x4 reruns the app bar elevation choice.
     */
    public final boolean onChangeStatusFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 3 goes with the climate request LiveData; bit 0x8 rebinds the title, slider and
     * card one.
     */
    public final boolean onChangeTempFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 5 goes with the getBoldTitle LiveData that feeds sectionThree.setBold.
     */
    public final boolean onChangeHeatingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoadingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 7 goes with the getChecked LiveData for bannerBottomView.
     */
    public final boolean onChangeSeatFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 8 goes with the subtitle LiveData for sectionThree.
     */
    public final boolean onChangeSubtitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 9 goes to e0 with the climate item's current-temperature ObservableFloat; bit 0x200
     * rebinds only the slider progress.
     */
    public final boolean onChangeProgressFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 10 goes with the quick-feature LiveData that picks the top row text.
     */
    public final boolean onChangeUnitFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 11 goes with the schedule LiveData that shows or hides the main banner.
     */
    public final boolean onChangeChargeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 12 goes with the unread-push LiveData for the app bar.
     */
    public final boolean onChangeTimeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAppBarFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 14 goes with the climate features list; bit 0x4000 reruns every row and divider
     * check.
     */
    public final boolean onChangeListFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 15 goes with the charge type LiveData; bit 0x8000 rebinds the cards and list items.
     */
    public final boolean onChangeDetailFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * In J, id 16 goes with getBoldTitle again, this time for the app bar title.
     */
    public final boolean onChangeFeatureFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMainFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    // Recomputes only the values whose dirty bits are set, then pushes them to the views.
    @Override
    public final void J() {
        long dirtyFlags;
        long dirtyFlags1;
        // Copying and zeroing both words under the lock means a change that U reports during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags1 = this.dirtyFlags1;
            this.dirtyFlags1 = 0L;
        }
        // Read once into a local so the whole pass works on one model even if setHomeState runs
        // meanwhile.
        RemoteViewModel homeState = this.homeState;
        int sectionTwoTextRes;
        int bannerBottomTextRes;
        int bannerMiddleTextRes;
        // Bit 0x100000 is the full-rebind bit from R; these three resources are constants and are
        // only written on such a pass, near the end of J.
        if ((dirtyFlags & 0x100000L) != 0L) {
            DeviceFeature feature = DeviceFeature.AirControl;
            sectionTwoTextRes = 2131888288;
            bannerBottomTextRes = 2131888461;
            bannerMiddleTextRes = 2131888201;
        } else {
            sectionTwoTextRes = 0;
            bannerBottomTextRes = 0;
            bannerMiddleTextRes = 0;
        }
        // Every value gets a neutral default (null, false or 0) on paths that skip its source; the
        // view writes at the end are guarded by the same masks.
        float maxTemperature = 0.0F;
        Boolean missingValue = null;
        AlviFenType alviFenType;
        boolean showMainBanner;
        boolean hasSeatHeating;
        boolean hasDefrosting;
        boolean hasAirControl;
        int chargeTitleRes;
        int chargeDescriptionRes;
        boolean hasChargeType;
        Boolean boldTitle;
        String climateSubtitle;
        boolean rightTextEnabled;
        boolean leftTextEnabled;
        boolean showUnreadPush;
        ClickAction clickListener;
        String highText;
        int airPurifierVisibility;
        boolean isEvService;
        float currentTemperature;
        float minTemperature;
        float appBarScrollElevation;
        int engineStartVisibility;
        int airControlVisibility;
        boolean titleBold;
        String lowText;
        boolean mainScheduleButtonEnabled;
        int defrostingVisibility;
        String titleText;
        ChargeType chargeType;
        boolean hasDefrostingHeating;
        int seatHeatingVisibility;
        Boolean checked;
        List deviceFeatures;
        boolean hasAirPurifier;
        boolean hasClimateItem;
        androidx.lifecycle.z_2 deviceFeaturesLiveData;
        boolean hasEngineStartHoldTime;
        // 0x19dfae is the union of all per-source masks below: bits 1, 2, 3, 5, 7 to 12, 14 to 16,
        // 19 and 20. When none of them is set, the else branch gives defaults, and since every
        // view write below uses a mask inside this union, only the calls on the included bindings
        // still run.
        if ((dirtyFlags & 0x19dfaeL) != 0L) {
            if ((dirtyFlags & 0x180002L) != 0L) {
                // The id passed with each source here and below is the local field id whose U case
                // sets the bit in that block's mask.
                androidx.lifecycle.z_2 localTimeLiveData = (homeState != null) ? homeState.getLiveData() : null;
                d0(1, localTimeLiveData);
                if (localTimeLiveData != null) {
                    Date localTime = (Date) localTimeLiveData.d();
                }
            }
            long chargeOnFlags = dirtyFlags & 0x180004L;
            if (chargeOnFlags != 0L) {
                androidx.lifecycle.z_2 chargeOnLiveData = (homeState != null) ? homeState.getChargeOnLiveData() : null;
                d0(2, chargeOnLiveData);
                // safeUnbox turns a missing value into false, so a null or absent charge-on value
                // picks the second dimension.
                boolean chargeOn = ViewDataBinding.safeUnbox((chargeOnLiveData != null) ? (Boolean) chargeOnLiveData.d() : null);
                if (chargeOnFlags != 0L) {
                    dirtyFlags |= chargeOn ? 18014398509481984L : 9007199254740992L;
                }
                // Example: chargeOn true makes the first dimension resource the app bar elevation;
                // false or null picks the second. The elevation is applied at the end only when
                // bits in 0x180004 were dirty.
                appBarScrollElevation = this.appBarView.getResources().getDimension(chargeOn ? 2131165351 : 2131165352);
            } else {
                appBarScrollElevation = 0.0F;
            }
            if ((dirtyFlags & 0x184208L) != 0L) {
                // Mask 0x184208 joins the climate item (bit 0x8), its current temperature (0x200)
                // and the feature list (0x4000), because the card-one check needs the climate item
                // whenever features change.
                androidx.lifecycle.z_2 climate = (homeState != null) ? homeState.getClimateRequestLiveData() : null;
                d0(3, climate);
                RemoteClimateItem remoteClimateItem = (climate != null) ? (RemoteClimateItem) climate.d() : null;
                long climateFlags = dirtyFlags & 0x180008L;
                // Slider bounds and texts are read only when the climate item itself, the model or
                // a full rebind is dirty; a null item leaves them null, false and zero.
                if (climateFlags != 0L && remoteClimateItem != null) {
                    rightTextEnabled = remoteClimateItem.getConvertRightTextEnabled();
                    highText = remoteClimateItem.getHighText();
                    lowText = remoteClimateItem.getLowText();
                    maxTemperature = remoteClimateItem.getMaxTemperature();
                    minTemperature = remoteClimateItem.getMinTemperature();
                    leftTextEnabled = remoteClimateItem.getConvertLeftTextEnabled();
                    alviFenType = remoteClimateItem.getAlviFenType();
                } else {
                    alviFenType = null;
                    highText = null;
                    lowText = null;
                    leftTextEnabled = false;
                    maxTemperature = 0.0F;
                    minTemperature = 0.0F;
                    rightTextEnabled = false;
                }

                // hasClimateItem is needed both for the title and slider and for card one, which
                // also depends on the features.
                if ((dirtyFlags & 0x184008L) != 0L) {
                    hasClimateItem = (remoteClimateItem != null);
                    if (climateFlags != 0L) {
                        if (hasClimateItem) {
                            dirtyFlags |= 268435456L;
                        } else {
                            dirtyFlags |= 134217728L;
                        }
                    }
                    if ((dirtyFlags & 0x184008L) != 0L) {
                        if (hasClimateItem) {
                            // Bit 0x4000000000 marks that a climate item is present and
                            // 0x2000000000 that it is absent; only the absent case needs the
                            // feature list to decide card one, so later code tests 0x2000000000
                            // before checking the list.
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x180008L) != 0L) {
                        if (hasClimateItem) {
                            // Example: a non-null item picks the first title string and a null
                            // item the second.
                            titleText = this.titleView.getResources().getString(2131888201);
                        } else {
                            titleText = this.titleView.getResources().getString(2131888202);
                        }
                    } else {
                        titleText = null;
                    }
                } else {
                    titleText = null;
                    hasClimateItem = false;
                }

                if ((dirtyFlags & 0x180208L) != 0L) {
                    // A null item gives a null ObservableFloat and progress 0.
                    ObservableFloat targetTemp = (remoteClimateItem != null) ? remoteClimateItem.getCurrentTemperature() : null;
                    e0(9, targetTemp);
                    if (targetTemp != null) {
                        currentTemperature = targetTemp.e;
                    } else {
                        currentTemperature = 0.0F;
                    }
                } else {
                    currentTemperature = 0.0F;
                }
            } else {
                titleText = null;
                alviFenType = null;
                highText = null;
                lowText = null;
                currentTemperature = 0.0F;
                minTemperature = 0.0F;
                rightTextEnabled = false;
                hasClimateItem = false;
                leftTextEnabled = false;
            }
            // The nullable Boolean is passed on as it is to sectionThree.setBold, unlike titleBold
            // below, which is unboxed to false.
            if ((dirtyFlags & 0x180020L) != 0L) {
                androidx.lifecycle.z_2 boldTitleLiveData = (homeState != null) ? homeState.getBoldTitle() : null;
                d0(5, boldTitleLiveData);
                boldTitle = (boldTitleLiveData != null) ? (Boolean) boldTitleLiveData.d() : null;
            } else {
                boldTitle = null;
            }
            // checked stays a nullable Boolean for bannerBottomView.setChecked.
            if ((dirtyFlags & 0x180080L) != 0L) {
                androidx.lifecycle.z_2 checkedLiveData = (homeState != null) ? homeState.getChecked() : null;
                d0(7, checkedLiveData);
                checked = (checkedLiveData != null) ? (Boolean) checkedLiveData.d() : null;
            } else {
                checked = null;
            }
            if ((dirtyFlags & 0x180100L) != 0L) {
                androidx.lifecycle.z_2 subtitleLiveData = (homeState != null) ? homeState.getSubtitle() : null;
                d0(8, subtitleLiveData);
                climateSubtitle = (subtitleLiveData != null) ? (String) subtitleLiveData.d() : null;
            } else {
                climateSubtitle = null;
            }
            // Example: a true value sets bit 0x1000000000000000, which later picks the first
            // top-row text; false or null sets 0x800000000000000 and the second text.
            long quickFeatureFlags = dirtyFlags & 0x180400L;
            if (quickFeatureFlags != 0L) {
                androidx.lifecycle.z_2 quickFeatureLiveData = (homeState != null) ? homeState.getQuickFeatureEnabled() : null;
                d0(10, quickFeatureLiveData);
                mainScheduleButtonEnabled = ViewDataBinding.safeUnbox((quickFeatureLiveData != null) ? (Boolean) quickFeatureLiveData.d() : null);
                if (quickFeatureFlags != 0L) {
                    if (mainScheduleButtonEnabled) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
            } else {
                mainScheduleButtonEnabled = false;
            }
            if ((dirtyFlags & 0x180800L) != 0L) {
                androidx.lifecycle.z_2 bannerLiveData = (homeState != null) ? homeState.getScheduleLiveData() : null;
                d0(11, bannerLiveData);
                // The main banner shows when the schedule LiveData holds any non-null
                // BannerStatus.
                showMainBanner = ((bannerLiveData != null ? (BannerStatus) bannerLiveData.d() : null) != null);
            } else {
                showMainBanner = false;
            }
            if ((dirtyFlags & 0x181000L) != 0L) {
                androidx.lifecycle.z_2 unreadPushLiveData = (homeState != null) ? homeState.getUnreadPush() : null;
                d0(12, unreadPushLiveData);
                showUnreadPush = ViewDataBinding.safeUnbox((unreadPushLiveData != null) ? (Boolean) unreadPushLiveData.d() : null);
            } else {
                showUnreadPush = false;
            }
            // Needs a non-null model; otherwise clickListener stays null and the notification icon
            // click is cleared at the end of J.
            if ((dirtyFlags & 0x180000L) != 0L && homeState != null) {
                clickListener = notificationClickHandler;
                if (clickListener == null) {
                    clickListener = new ClickAction(1);
                    notificationClickHandler = clickListener;
                }
                clickListener.target = homeState;
            } else {
                clickListener = null;
            }
            // Feature presence comes from list membership; a null list counts as no features, so
            // every row goes GONE and every divider is hidden.
            long featuresFlags = dirtyFlags & 0x184000L;
            if (featuresFlags != 0L) {
                deviceFeaturesLiveData = (homeState != null) ? homeState.getClimateFeaturesLiveData() : null;
                d0(14, deviceFeaturesLiveData);
                deviceFeatures = (deviceFeaturesLiveData != null) ? (List) deviceFeaturesLiveData.d() : null;
                if (deviceFeatures != null) {
                    hasDefrostingHeating = deviceFeatures.contains(DeviceFeature.DefrostingHeating);
                    hasSeatHeating = deviceFeatures.contains(DeviceFeature.SeatHeating);
                    hasDefrosting = deviceFeatures.contains(DeviceFeature.Defrosting);
                    hasAirControl = deviceFeatures.contains(DeviceFeature.AirControl);
                    hasAirPurifier = deviceFeatures.contains(DeviceFeature.AirPurifier);
                    hasEngineStartHoldTime = deviceFeatures.contains(DeviceFeature.EngineStartHoldTime);
                } else {
                    hasDefrostingHeating = false;
                    hasEngineStartHoldTime = false;
                    hasSeatHeating = false;
                    hasDefrosting = false;
                    hasAirControl = false;
                    hasAirPurifier = false;
                }

                // The DefrostingHeating result picks between two section-one texts through bits
                // 0x100000000000000 and 0x80000000000000.
                if (featuresFlags != 0L) {
                    if (hasDefrostingHeating) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }

                if ((dirtyFlags1 & 0x1L) != 0L) {
                    dirtyFlags |= hasSeatHeating ? 4194304L : 2097152L;
                }

                if ((dirtyFlags & 0x184000L) != 0L) {
                    // Seat heating sets 0x400000000000, the bit that enables the lower-divider
                    // check further down, together with 0x40000000; without it 0x200000000000 and
                    // 0x20000000 are set.
                    dirtyFlags |= hasSeatHeating ? 70369817919488L : 35184908959744L;
                }

                if ((dirtyFlags & 0x400000000000000L) != 0L) {
                    if (hasSeatHeating) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }

                if ((dirtyFlags & 0x184000L) != 0L) {
                    // Defrosting present also sets bit 0x1 of dirtyFlags1, which enables the
                    // middle-divider check; absent sets the pair 0x8000080000000000.
                    if (hasDefrosting) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000080000000000L;
                    }
                }

                if ((dirtyFlags & 0x184000L) != 0L) {
                    // Air control present sets 0x400000000000000 together with 0x1000000000000.
                    // That bit enables the top-divider chain, which only needs the other features
                    // when the air control row is shown.
                    dirtyFlags |= hasAirControl ? 288511851128422400L : 144255925564211200L;
                }

                if ((dirtyFlags & 0x184000L) != 0L) {
                    // Air purifier present sets 0x4000000100000000; absent sets
                    // 0x2000000080000000. The divider chains read these outcome bits.
                    if (hasAirPurifier) {
                        dirtyFlags |= 0x4000000100000000L;
                    } else {
                        dirtyFlags |= 0x2000000080000000L;
                    }
                }

                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    if (hasAirPurifier) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }

                if ((dirtyFlags & 0x184000L) != 0L) {
                    if (hasEngineStartHoldTime) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }

                // Example: features [AirControl, Defrosting] give VISIBLE for the air control and
                // defrosting rows and GONE for the seat heating, air purifier and engine start
                // rows.
                seatHeatingVisibility = hasSeatHeating ? View.VISIBLE : View.GONE;
                defrostingVisibility = hasDefrosting ? View.VISIBLE : View.GONE;
                airControlVisibility = hasAirControl ? View.VISIBLE : View.GONE;
                airPurifierVisibility = hasAirPurifier ? View.VISIBLE : View.GONE;
                engineStartVisibility = hasEngineStartHoldTime ? View.VISIBLE : View.GONE;
            } else {
                deviceFeaturesLiveData = null;
                deviceFeatures = null;
                seatHeatingVisibility = 0;
                hasDefrostingHeating = false;
                hasEngineStartHoldTime = false;
                engineStartVisibility = 0;
                hasSeatHeating = false;
                hasDefrosting = false;
                hasAirControl = false;
                hasAirPurifier = false;
                defrostingVisibility = 0;
                airControlVisibility = 0;
                airPurifierVisibility = 0;
            }

            // Mask 0x188000 combines the charge type bit 0x8000 with the model and rebind bits.
            long chargeFlags = dirtyFlags & 0x188000L;
            if (chargeFlags != 0L) {
                androidx.lifecycle.z_2 chargeTypeLiveData = (homeState != null) ? homeState.getChargeTypeLiveData() : null;
                d0(15, chargeTypeLiveData);
                chargeType = (chargeTypeLiveData != null) ? (ChargeType) chargeTypeLiveData.d() : null;
                // A null type gives resource id 0 for both list items.
                if (chargeType != null) {
                    chargeTitleRes = chargeType.getTitleResId();
                    chargeDescriptionRes = chargeType.getDescriptionResId();
                } else {
                    chargeTitleRes = 0;
                    chargeDescriptionRes = 0;
                }
                // Example: EvService shows card two and hides card three; None hides both; any
                // other value, null included, counts as a charge type and shows card three.
                isEvService = (chargeType == ChargeType.EvService);
                hasChargeType = (chargeType != ChargeType.None);
                if (chargeFlags != 0L) {
                    if (hasChargeType) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                chargeType = null;
                hasChargeType = false;
                chargeTitleRes = 0;
                chargeDescriptionRes = 0;
                isEvService = false;
            }

            if ((dirtyFlags & 0x190000L) != 0L) {
                // Reads the same getBoldTitle LiveData as id 5 but unboxes it, so a null value
                // makes the app bar title not bold.
                androidx.lifecycle.z_2 titleBoldLiveData = (homeState != null) ? homeState.getBoldTitle() : null;
                d0(16, titleBoldLiveData);
                titleBold = ViewDataBinding.safeUnbox((titleBoldLiveData != null) ? (Boolean) titleBoldLiveData.d() : missingValue);
            } else {
                titleBold = false;
            }
        } else {
            chargeType = null;
            deviceFeatures = null;
            lowText = null;
            alviFenType = null;
            titleText = null;
            deviceFeaturesLiveData = null;
            highText = null;
            boldTitle = null;
            climateSubtitle = null;
            clickListener = null;
            mainScheduleButtonEnabled = false;
            airPurifierVisibility = 0;
            hasDefrostingHeating = false;
            airControlVisibility = 0;
            hasClimateItem = false;
            engineStartVisibility = 0;
            defrostingVisibility = 0;
            hasEngineStartHoldTime = false;
            titleBold = false;
            appBarScrollElevation = 0.0F;
            currentTemperature = 0.0F;
            minTemperature = 0.0F;
            maxTemperature = 0.0F;
            showMainBanner = false;
            hasSeatHeating = false;
            hasDefrosting = false;
            hasAirControl = false;
            hasAirPurifier = false;
            chargeTitleRes = 0;
            chargeDescriptionRes = 0;
            hasChargeType = false;
            rightTextEnabled = false;
            leftTextEnabled = false;
            isEvService = false;
            checked = null;
            seatHeatingVisibility = 0;
            showUnreadPush = false;
        }
        // The branch bits recorded above now pick constant resources without reading the model
        // again.
        int mainScheduleButtonVisible = (dirtyFlags & 0x1000000000000000L) != 0L ? 2131888194 : 0;
        int airControlSummaryTextRes;
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            DeviceFeature feature = DeviceFeature.AirControl;
            airControlSummaryTextRes = 2131888153;
        } else {
            airControlSummaryTextRes = 0;
        }
        int airScheduleButtonText = (dirtyFlags & 0x800000000000000L) != 0L ? 2131888174 : 0;
        int colorSelectDrawableRes;
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            DeviceFeature feature = DeviceFeature.AirControl;
            colorSelectDrawableRes = 2131888582;
        } else {
            colorSelectDrawableRes = 0;
        }
        boolean showCardThree;
        // Card three needs the charge-type-present bit 0x4000000 and a type other than EvService.
        if ((dirtyFlags & 0x4000000L) != 0L && chargeType != ChargeType.EvService) {
            showCardThree = true;
        } else {
            showCardThree = false;
        }
        boolean hasFeatureList;
        // Mask 0x402800200000 covers outcome bits whose checks need the feature list even on
        // passes where the feature block was skipped. Example: the climate item turns null (bit
        // 0x2000000000) while the features did not change, so the list is fetched from the model
        // again here.
        if ((dirtyFlags & 0x402800200000L) != 0L) {
            if (homeState != null) {
                deviceFeaturesLiveData = homeState.getClimateFeaturesLiveData();
            }
            d0(14, deviceFeaturesLiveData);
            if (deviceFeaturesLiveData != null) {
                deviceFeatures = (List) deviceFeaturesLiveData.d();
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                if (deviceFeatures != null) {
                    hasDefrosting = deviceFeatures.contains(DeviceFeature.Defrosting);
                }
                if ((dirtyFlags & 0x184000L) != 0L) {
                    if (hasDefrosting) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000080000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x400000200000L) != 0L) {
                if (deviceFeatures != null) {
                    hasAirPurifier = deviceFeatures.contains(DeviceFeature.AirPurifier);
                }
                if ((dirtyFlags & 0x184000L) != 0L) {
                    if (hasAirPurifier) {
                        dirtyFlags |= 0x4000000100000000L;
                    } else {
                        dirtyFlags |= 0x2000000080000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    if (hasAirPurifier) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }

            // With no climate item, card one depends on the list: bit 0x1000000 marks a non-null
            // list, whose emptiness is checked next.
            long featureListFlags = dirtyFlags & 0x2000000000L;
            if (featureListFlags != 0L) {
                hasFeatureList = (deviceFeatures != null);
                if (featureListFlags != 0L) {
                    if (hasFeatureList) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                hasFeatureList = false;
            }
        } else {
            hasFeatureList = false;
        }

        // Card three also needs the charge data to have been read in this pass and a charge type
        // to be present.
        if ((dirtyFlags & 0x188000L) == 0L || !hasChargeType) {
            showCardThree = false;
        }
        // Top-divider chain, first link: seat heating or defrosting. It is worked out only when
        // air control is present (bit 0x400000000000000).
        long seatOrDefrostingFlags = dirtyFlags & 0x400000000000000L;
        boolean hasSeatOrDefrosting;
        if (seatOrDefrostingFlags != 0L) {
            if (hasSeatHeating) {
                hasSeatOrDefrosting = true;
            } else {
                hasSeatOrDefrosting = hasDefrosting;
            }
            if (seatOrDefrostingFlags != 0L) {
                if (hasSeatOrDefrosting) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        } else {
            hasSeatOrDefrosting = false;
        }

        // Example: with DefrostingHeating present, section one keeps the resource picked through
        // bit 0x100000000000000; otherwise the other resource is copied in.
        long featureFlags = dirtyFlags & 0x184000L;
        if (featureFlags != 0L) {
            if (!hasDefrostingHeating) {
                airControlSummaryTextRes = colorSelectDrawableRes;
            }
        } else {
            airControlSummaryTextRes = 0;
        }

        // When the quick feature is off, the top-row text falls back to the second resource;
        // without the model or rebind bits it stays 0 and is not written.
        if ((dirtyFlags & 0x180400L) != 0L) {
            if (!mainScheduleButtonEnabled) {
                mainScheduleButtonVisible = airScheduleButtonText;
            }
        } else {
            mainScheduleButtonVisible = 0;
        }

        boolean hasFeatureBelowAirControl;
        boolean featuresNotEmpty;
        // Mask 0x20001000000 covers the list-emptiness check for card one and the air purifier
        // check for the top-divider chain when neither seat heating nor defrosting is present; the
        // list is fetched again for the same reason as above.
        if ((dirtyFlags & 0x20001000000L) != 0L) {
            if (homeState != null) {
                deviceFeaturesLiveData = homeState.getClimateFeaturesLiveData();
            }
            d0(14, deviceFeaturesLiveData);
            if (deviceFeaturesLiveData != null) {
                deviceFeatures = (List) deviceFeaturesLiveData.d();
            }

            if ((dirtyFlags & 0x1000000L) != 0L) {
                boolean empty;
                if (deviceFeatures != null) {
                    // Only a non-empty list counts for card one; a null list is turned to false by
                    // the check further down.
                    empty = deviceFeatures.isEmpty();
                    hasFeatureBelowAirControl = true;
                } else {
                    hasFeatureBelowAirControl = true;
                    empty = false;
                }
                featuresNotEmpty = !empty;
            } else {
                hasFeatureBelowAirControl = true;
                featuresNotEmpty = false;
            }

            if ((dirtyFlags & 0x20000000000L) != 0L) {
                if (deviceFeatures != null) {
                    hasAirPurifier = deviceFeatures.contains(DeviceFeature.AirPurifier);
                }

                if (featureFlags != 0L) {
                    if (hasAirPurifier) {
                        dirtyFlags |= 0x4000000100000000L;
                    } else {
                        dirtyFlags |= 0x2000000080000000L;
                    }
                }

                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    if (hasAirPurifier) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
        } else {
            hasFeatureBelowAirControl = true;
            featuresNotEmpty = false;
        }

        // Middle-divider chain: seat heating or air purifier, worked out only when defrosting is
        // present (dirtyFlags1 bit 0x1).
        long seatOrPurifierFlags = dirtyFlags1 & 0x1L;
        boolean hasSeatOrPurifier;
        if (seatOrPurifierFlags != 0L) {
            if (hasSeatHeating) {
                hasSeatOrPurifier = true;
            } else {
                hasSeatOrPurifier = hasAirPurifier;
            }
            if (seatOrPurifierFlags != 0L) {
                dirtyFlags |= hasSeatOrPurifier ? 17179869184L : 8589934592L;
            }
        } else {
            hasSeatOrPurifier = false;
        }

        // featuresNotEmpty matters only when there is no climate item and the list is non-null; in
        // every other case it is forced to false.
        if ((dirtyFlags & 0x2000000000L) == 0L || !hasFeatureList) {
            featuresNotEmpty = false;
        }
        // Top-divider chain, second link: adds air purifier to seat heating or defrosting.
        long seatDefrostOrPurifierFlags = dirtyFlags & 0x400000000000000L;
        boolean hasSeatDefrostOrPurifier;
        if (seatDefrostOrPurifierFlags != 0L) {
            if (hasSeatOrDefrosting) {
                hasSeatDefrostOrPurifier = true;
            } else {
                hasSeatDefrostOrPurifier = hasAirPurifier;
            }
            if (seatDefrostOrPurifierFlags != 0L) {
                dirtyFlags |= hasSeatDefrostOrPurifier ? 1125899906842624L : 562949953421312L;
            }
        } else {
            hasSeatDefrostOrPurifier = false;
        }

        boolean showCardOne;
        // Example: no climate item and features [Defrosting] show card one; no climate item and an
        // empty or null list hide it.
        if ((dirtyFlags & 0x184008L) != 0L) {
            showCardOne = hasClimateItem ? true : featuresNotEmpty;
        } else {
            showCardOne = false;
        }

        // Engine start hold time is read again when a divider chain reaches it on a pass where its
        // value was not worked out.
        if ((dirtyFlags & 0x4002008200000000L) != 0L) {
            if (homeState != null) {
                deviceFeaturesLiveData = homeState.getClimateFeaturesLiveData();
            }
            d0(14, deviceFeaturesLiveData);
            // If the model gives no LiveData, this falls back to the list read earlier in this
            // pass.
            List featureList = deviceFeaturesLiveData != null ? (List) deviceFeaturesLiveData.d() : deviceFeatures;
            if (featureList != null) {
                hasEngineStartHoldTime = featureList.contains(DeviceFeature.EngineStartHoldTime);
            }
            if ((dirtyFlags & 0x184000L) != 0L) {
                if (hasEngineStartHoldTime) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        }

        // Middle divider: defrosting was recorded and seat heating, air purifier or engine start
        // hold time is present. Lower divider: seat heating's bit is set and air purifier or
        // engine start hold time is present.
        boolean hasFeatureBelowDefrosting = seatOrPurifierFlags != 0L ? (hasSeatOrPurifier ? true : hasEngineStartHoldTime) : false;
        boolean showLowerDivider = (dirtyFlags & 0x400000000000L) != 0L ? (hasAirPurifier ? true : hasEngineStartHoldTime) : false;
        // Completes the top-divider chain: air control is present and so is any of seat heating,
        // defrosting, air purifier or engine start hold time.
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            if (!hasSeatDefrostOrPurifier) {
                hasFeatureBelowAirControl = hasEngineStartHoldTime;
            }
        } else {
            hasFeatureBelowAirControl = false;
        }
        // Bottom divider: both air purifier and engine start hold time must be present.
        long visibilityFlags = dirtyFlags & 0x184000L;
        // From here on this flag means: the bottom divider is shown.
        if (visibilityFlags == 0L || !hasAirPurifier) {
            hasEngineStartHoldTime = false;
        }
        boolean showTopDivider;
        boolean showMiddleDivider;
        // Example: features [AirControl, AirPurifier] show only the top divider; [Defrosting,
        // SeatHeating] show only the middle divider.
        if (visibilityFlags != 0L) {
            if (!hasSeatHeating) {
                showLowerDivider = false;
            }
            showTopDivider = !hasAirControl ? false : hasFeatureBelowAirControl;
            showMiddleDivider = hasDefrosting ? hasFeatureBelowDefrosting : false;
        } else {
            showTopDivider = false;
            showMiddleDivider = false;
            showLowerDivider = false;
        }

        // Row and divider visibilities are applied in one block, both guarded by the feature mask,
        // so they are set from the same feature list.
        if (visibilityFlags != 0L) {
            bannerTopView.h.setVisibility(engineStartVisibility);
            bannerMiddleView.h.setVisibility(airControlVisibility);
            bannerBottomView.h.setVisibility(airPurifierVisibility);
            sectionOne.h.setVisibility(defrostingVisibility);
            sectionOne.setTextRes(airControlSummaryTextRes);
            AppUtils.setVisibleOrGone(this.topDivider, showTopDivider);
            AppUtils.setVisibleOrGone(this.middleDivider, showMiddleDivider);
            AppUtils.setVisibleOrGone(this.lowerDivider, showLowerDivider);
            AppUtils.setVisibleOrGone(this.bottomDivider, hasEngineStartHoldTime);
            sectionTwo.h.setVisibility(seatHeatingVisibility);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            bannerTopView.setTextRes(mainScheduleButtonVisible);
        }

        // Constant bindings applied only on a full rebind: section texts, the card click
        // listeners, the slider step and unit, the app bar title and its window-insets listener.
        if ((dirtyFlags & 0x100000L) != 0L) {
            bannerMiddleView.setTextRes(bannerMiddleTextRes);
            bannerBottomView.setTextRes(bannerBottomTextRes);
            AppUtils.setClickListener(this.cardTwo, clickListener2);
            AppUtils.setClickListener(this.cardThree, clickListener1);
            sectionTwo.setTextRes(sectionTwoTextRes);
            sectionThree.setTitle(this.h.getResources().getString(2131888307));
            this.sliderView.setProgressInterval(0.5F);
            this.sliderView.setUnitText(this.sliderView.getResources().getString(2131886879));
            AppUtils.setWindowInsetsListener(this.appBarView);
            this.appBarView.setTitleText(this.appBarView.getResources().getString(2131888307));
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            bannerBottomView.setChecked(checked);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            AppUtils.setVisibleOrGone(this.mainBanner, showMainBanner);
        }
        if ((dirtyFlags & 0x184008L) != 0L) {
            AppUtils.setVisibleOrGone(this.cardOne, showCardOne);
        }
        // Both list items show the same charge title and description; a null type passes 0 for
        // both.
        if ((dirtyFlags & 0x188000L) != 0L) {
            AppUtils.setVisibleOrGone(this.cardTwo, isEvService);
            firstListItem.setDescriptionResId(chargeDescriptionRes);
            firstListItem.setTitleResId(chargeTitleRes);
            this.secondListItem.setDescriptionResId(chargeDescriptionRes);
            this.secondListItem.setTitleResId(chargeTitleRes);
            AppUtils.setVisibleOrGone(this.cardThree, showCardThree);
        }
        // With no climate item the slider is hidden, its texts are null and its bounds are 0; the
        // max bound is set before the min bound.
        if ((dirtyFlags & 0x180008L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, titleText);
            AppUtils.setVisibleOrGone(sliderView, hasClimateItem);
            sliderView.setAlviFenType(alviFenType);
            sliderView.setLeftText(lowText);
            sliderView.setLeftTextConvertEnabled(leftTextEnabled);
            sliderView.setProgressMax(maxTemperature);
            sliderView.setProgressMin(minTemperature);
            sliderView.setRightText(highText);
            sliderView.setRightTextConvertEnabled(rightTextEnabled);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            sectionThree.setBold(boldTitle);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            sectionThree.setSubtitle(climateSubtitle);
        }
        // Progress is written when the item or its temperature changed; bit 0x200 alone rebinds
        // the progress without touching the bounds.
        if ((dirtyFlags & 0x180208L) != 0L) {
            sliderView.setProgress(currentTemperature);
        }
        if ((dirtyFlags & 0x180004L) != 0L && ViewDataBinding.q >= 21) {
            appBarView.setElevation(appBarScrollElevation);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            appBarView.setBoldTitle(titleBold);
        }
        // A null listener here clears the notification icon click when there is no model.
        if ((dirtyFlags & 0x180000L) != 0L) {
            appBarView.setNotificationIconClick(clickListener);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            appBarView.setUnreadPush(showUnreadPush);
        }
        sectionThree.K();
        bannerMiddleView.K();
        this.sectionOne.K();
        sectionTwo.K();
        bannerBottomView.K();
        bannerTopView.K();
        this.firstListItem.K();
        this.secondListItem.K();
    }

    @Override
    public final void R() {
        // Replaces, rather than ORs, every pending bit with the full-rebind bit 0x100000, which
        // each model-dependent mask in J includes, and clears dirtyFlags1. The included bindings
        // get the same call before W.
        synchronized (this) {
            dirtyFlags = 0x100000L;
            dirtyFlags1 = 0L;
        }
        sectionThree.R();
        bannerMiddleView.R();
        this.sectionOne.R();
        sectionTwo.R();
        bannerBottomView.R();
        bannerTopView.R();
        this.firstListItem.R();
        this.secondListItem.R();
        W();
    }

    @Override
    public final boolean O() {
        // Reports pending work if either dirty word is non-zero or any of the eight included
        // bindings reports it; the checks run in order and stop at the first true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            if (this.dirtyFlags1 != 0L) {
                return true;
            }
        }
        if (this.sectionThree.O()) {
            return true;
        }
        if (this.bannerMiddleView.O()) {
            return true;
        }
        if (this.sectionOne.O()) {
            return true;
        }
        if (this.sectionTwo.O()) {
            return true;
        }
        if (this.bannerBottomView.O()) {
            return true;
        }
        if (this.bannerTopView.O()) {
            return true;
        }
        if (this.firstListItem.O()) {
            return true;
        }
        if (this.secondListItem.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        final Unit unitValue = Unit.INSTANCE;
        final androidx.lifecycle.C_2 event;
        switch (sourceId) {
            case 1: {
                RemoteViewModel homeState = this.homeState;
                if (homeState == null) {
                    return;
                }
                event = homeState.getCardThreeClickEvent();
                break;
            }
            case 2: {
                RemoteViewModel homeState = this.homeState;
                if (homeState == null) {
                    return;
                }
                event = homeState.getCardTwoClickEvent();
                break;
            }
            default:
                return;
        }
        // Posts Unit on the chosen event LiveData through LiveDataBinder.setValue.
        LiveDataBinder.setValue(unitValue, event);
    }
}
