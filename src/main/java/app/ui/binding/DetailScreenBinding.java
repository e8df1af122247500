/*
 * Binds a SearchPoiItem, a DetailPresenter, four Strings and three Integers to a detail screen.
 * These become label texts and the visible-or-gone state of labels, dividers and layouts. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, derives booleans only for the groups whose bits are set, and
 * writes only the affected views. The presenter's processing value is observed through slot 0. The
 * three click listeners hand the bound item to the presenter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import hmns.global.ui.pages.common.UxAlwaysFocusTextView;

import java.util.List;

import app.binding.AppUtils;
import app.mainmap.DetailPresenter;
import app.mainmap.SearchPoiItem;
import app.mainmap.SearchPoiStationInfo;
import callback.ClickHandler;
import callback.ClickListener;
import textadapters.TextAdapters;

public final class DetailScreenBinding extends DashboardBinding implements ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  
  static {
    // Pairs each key with a slot index from 19 to 38; the first constructor passes this map with a
    // slot count of 39.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363187, 19);
    sViewsWithIds.put(2131363653, 20);
    sViewsWithIds.put(2131362398, 21);
    sViewsWithIds.put(2131363314, 22);
    sViewsWithIds.put(2131363315, 23);
    sViewsWithIds.put(2131362168, 24);
    sViewsWithIds.put(2131362169, 25);
    sViewsWithIds.put(2131362159, 26);
    sViewsWithIds.put(2131362179, 27);
    sViewsWithIds.put(2131362873, 28);
    sViewsWithIds.put(2131362877, 29);
    sViewsWithIds.put(2131362874, 30);
    sViewsWithIds.put(2131362875, 31);
    sViewsWithIds.put(2131362178, 32);
    sViewsWithIds.put(2131362105, 33);
    sViewsWithIds.put(2131363174, 34);
    sViewsWithIds.put(2131363176, 35);
    sViewsWithIds.put(2131363153, 36);
    sViewsWithIds.put(2131362219, 37);
    sViewsWithIds.put(2131362218, 38);
  }
  
  // Bit flags marking which bindings must be re-evaluated
  public long mDirtyFlags = -1L;
  
  /**
   * The only view field declared here instead of in DashboardBinding; it comes from slot 16 and
   * receives the detail click listener.
   */
  public final ConstraintLayout detailContainer;
  
  public final ClickListener actionClickListener;
  
  public final ClickListener iconClickListener;
  
  public final ClickListener detailClickListener;
  
  public DetailScreenBinding(View paramView) {
    this(paramView, ViewDataBinding.T(paramView, 39, null, sViewsWithIds));
  }
  
  private DetailScreenBinding(View paramView, Object[] paramArrayOfObject) {
    // Slots 0 to 18, except 16, plus slot 32 for the RecyclerView, are handed to the superclass in
    // its parameter order, so reordering them fills the wrong fields.
    super(null, paramView, (ConstraintLayout)paramArrayOfObject[13], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[12], (ConstraintLayout)paramArrayOfObject[11], (RecyclerView)paramArrayOfObject[32], (ConstraintLayout)paramArrayOfObject[0], (View)paramArrayOfObject[5], (View)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[17], (UxAlwaysFocusTextView)paramArrayOfObject[1], (Button)paramArrayOfObject[18], (ImageView)paramArrayOfObject[3], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[8], (ConstraintLayout)paramArrayOfObject[15]);
    this.rootLayout.setTag(null);
    this.headerLabel.setTag(null);
    this.headerValue.setTag(null);
    this.summaryLayout.setTag(null);
    this.emptyLayout.setTag(null);
    this.dividerTop.setTag(null);
    this.dividerBottom.setTag(null);
    this.countLabel.setTag(null);
    this.iconView.setTag(null);
    this.pageLabel.setTag(null);
    this.detailContainer = (ConstraintLayout)paramArrayOfObject[16];
    this.detailContainer.setTag(null);
    this.sizeLabel.setTag(null);
    this.footerLabel.setTag(null);
    this.titleView.setTag(null);
    this.actionButton.setTag(null);
    this.closeIcon.setTag(null);
    this.leftLabel.setTag(null);
    this.rightLabel.setTag(null);
    this.bottomLayout.setTag(null);
    setRootTag(paramView);
    // Ids 3, 2 and 1 match the cases in onClick for the action button, the detail container and
    // closeIcon.
    this.actionClickListener = new ClickListener(this, 3);
    this.iconClickListener = new ClickListener(this, 1);
    this.detailClickListener = new ClickListener(this, 2);
    // Sets mDirtyFlags to 0x400, which every write mask in executeBindings includes, so the first
    // pass binds every view.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Bits: 0x1 processing change, 0x2 userModel, 0x4 statusText, 0x8 titleText, 0x10
      // footerText, 0x20 sizeValue, 0x40 pageValue, 0x80 countValue, 0x100 subtitleText, 0x200
      // settingsModel, 0x400 full invalidation. Bits from 0x800 upward are set inside this method
      // only, to say which side of a condition still has to be computed.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    SearchPoiItem searchPoiItem = this.userModel;
    String titleValue = this.statusText;
    String subtitleValue = this.titleText;
    String footerValue = this.footerText;
    // The locals carry crossed names. Local countValue comes from field sizeValue, local sizeValue
    // from field pageValue, and local pageValue from field countValue. Likewise titleValue holds
    // statusText, subtitleValue holds titleText, and statusValue holds subtitleText.
    Integer countValue = this.sizeValue;
    Integer sizeValue = this.pageValue;
    Integer pageValue = this.countValue;
    String statusValue = this.subtitleText;
    DetailPresenter detailPresenter = this.settingsModel;
    // 0x402 means a new item or a full invalidation; every value read from the item is computed
    // only then.
    long itemFlags = dirtyFlags & 0x402L;
    String name;
    String link;
    String address;
    boolean hasLink;
    boolean manyEntries;
    boolean selected;
    boolean hasName;
    if (itemFlags != 0L) {
      SearchPoiStationInfo stationInfo;
      if (searchPoiItem != null) {
        name = searchPoiItem.getName();
        stationInfo = searchPoiItem.getStationInfo();
        link = searchPoiItem.getLink();
        address = searchPoiItem.getAddress();
        selected = searchPoiItem.isFavorite();
      } else {
        selected = false;
        stationInfo = null;
        link = null;
        name = null;
        address = null;
      } 
      // A null name counts as not empty, so hasName is true, and rootLayout is shown, even when no
      // item is bound.
      boolean nameEmpty = (name != null) ? name.isEmpty() : false;
      List entries;
      if (stationInfo != null) {
        entries = stationInfo.getChargerInfo();
      } else {
        entries = null;
      } 
      hasLink = (link != null);
      // hasLink picks the helper bit: 0x1000 asks for link.isEmpty() further down, while 0x800
      // lets that check be skipped.
      if (itemFlags != 0L)
        if (hasLink) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }  
      hasName = !nameEmpty;
      int size;
      if (entries != null) {
        size = entries.size();
      } else {
        size = 0;
      } 
      // Example: a station with six chargers gives size 6 and shows leftLabel; a missing station
      // or charger list counts as 0 and hides it.
      manyEntries = (size > 5);
    } else {
      selected = false;
      manyEntries = false;
      link = null;
      hasName = false;
      name = null;
      address = null;
      hasLink = false;
    } 
    // 0x4E0 covers a change to any of the three Integers or a full invalidation.
    long countFlags = dirtyFlags & 0x4E0L;
    boolean hasCount;
    if (countFlags != 0L) {
      // safeUnbox turns a null Integer into 0, so an unset value behaves like zero.
      hasCount = (ViewDataBinding.safeUnbox(countValue) != 0);
      if (countFlags != 0L)
        dirtyFlags |= hasCount ? 4259840L : 2129920L; 
    } else {
      hasCount = false;
    } 
    // hasSize is read here only when pageValue changed or on full invalidation; other cases that
    // need it are filled by the check on 0xC2000.
    boolean hasSize = ((dirtyFlags & 0x440L) != 0L && ViewDataBinding.safeUnbox(sizeValue) != 0);
    long pageFlags = dirtyFlags & 0x4C0L;
    boolean hasPage;
    if (pageFlags != 0L) {
      hasPage = (ViewDataBinding.safeUnbox(pageValue) != 0);
      if (pageFlags != 0L)
        if (hasPage) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }  
      // When hasCount set 0x400000, a false hasPage adds 0x80000, which later forces hasSize to be
      // read for sizeFallback.
      if ((dirtyFlags & 0x400000L) != 0L)
        if (hasPage) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        }  
    } else {
      hasPage = false;
    } 
    boolean hasStatus;
    if ((dirtyFlags & 0x500L) != 0L) {
      // hasStatus is false only for an empty string; a null subtitleText counts as present and
      // keeps summaryLayout visible.
      hasStatus = !((statusValue != null) ? statusValue.isEmpty() : false);
    } else {
      hasStatus = false;
    } 
    boolean actionAvailable;
    boolean notProcessing;
    if ((dirtyFlags & 0x601L) != 0L) {
      // The presenter is asked about the action only when it or everything changed; a
      // processing-only change (bit 0x1) neither asks nor touches actionButton.
      actionAvailable = ((dirtyFlags & 0x600L) != 0L && detailPresenter != null) ? detailPresenter.isActionAvailable() : false;
      z_2 processing;
      if (detailPresenter != null) {
        processing = detailPresenter.getProcessing();
      } else {
        processing = null;
      } 
      // Slot 0 matches the only slot U accepts, so later changes to the processing value set bit
      // 0x1; null is registered when there is no presenter.
      updateLiveDataRegistration(0, processing);
      // A null processing value unboxes to false, so the icons stay visible when nothing is
      // processing or no value exists yet.
      notProcessing = !ViewDataBinding.safeUnbox((processing != null) ? (Boolean)processing.d() : null);
    } else {
      actionAvailable = false;
      notProcessing = false;
    } 
    // Either 0x8000 or 0x400000 means hasPage feeds countOrPage or sizeFallback even if only
    // sizeValue changed, so it is read again from the current value.
    if ((dirtyFlags & 0x408000L) != 0L) {
      hasPage = (ViewDataBinding.safeUnbox(pageValue) != 0);
      if ((dirtyFlags & 0x4C0L) != 0L)
        if (hasPage) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }  
      if ((dirtyFlags & 0x400000L) != 0L)
        if (hasPage) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        }  
    } 
    boolean sizeFallback = true;
    boolean linkNotEmpty;
    if ((dirtyFlags & 0x1000L) != 0L) {
      // The 0x1000 bit is set only when hasLink was true, so link is non-null whenever this runs.
      boolean linkEmpty = (link != null) ? link.isEmpty() : false;
      linkNotEmpty = !linkEmpty;
    } else {
      linkNotEmpty = false;
    } 
    boolean showLink;
    if ((dirtyFlags & 0x402L) != 0L) {
      // showLink is true only for a non-null, non-empty link; an empty string hides bottomLayout
      // just like null does.
      showLink = !hasLink ? false : linkNotEmpty;
    } else {
      showLink = false;
    } 
    long headerFlags = dirtyFlags & 0x4E0L;
    boolean countOrPage;
    if (headerFlags != 0L) {
      // countOrPage is hasCount or hasPage. When it is false, bit 0x2000 asks for hasSize, which
      // may have gone unread above, to be fetched for showHeader.
      if (hasCount) {
        countOrPage = true;
      } else {
        countOrPage = hasPage;
      } 
      if (headerFlags != 0L)
        dirtyFlags |= countOrPage ? 16384L : 8192L; 
    } else {
      countOrPage = false;
    } 
    // 0x2000, 0x40000 or 0x80000 means a later expression needs hasSize. The first read under
    // 0x440 skips it when only sizeValue or countValue changed.
    if ((dirtyFlags & 0xC2000L) != 0L)
      hasSize = (ViewDataBinding.safeUnbox(sizeValue) != 0); 
    long visibilityFlags = dirtyFlags & 0x4E0L;
    boolean showHeader;
    if (visibilityFlags != 0L) {
      // showHeader ends as hasCount or hasPage or hasSize.
      showHeader = countOrPage ? true : hasSize;
    } else {
      showHeader = false;
    } 
    long secondDividerFlags = dirtyFlags & 0x4C0L;
    boolean showSecondDivider;
    if (secondDividerFlags != 0L) {
      // showSecondDivider needs both hasPage and hasSize.
      showSecondDivider = hasPage ? hasSize : false;
    } else {
      showSecondDivider = false;
    } 
    // With hasCount true, sizeFallback becomes hasPage or hasSize. Otherwise it is false, matching
    // showFirstDivider, which needs hasCount anyway.
    if ((dirtyFlags & 0x400000L) != 0L) {
      if (!hasPage)
        sizeFallback = hasSize; 
    } else {
      sizeFallback = false;
    } 
    boolean showFirstDivider;
    if (visibilityFlags != 0L) {
      // Example: setSizeValue(3), setPageValue(0) and setCountValue(2) give hasCount true, hasSize
      // false and hasPage true. headerLabel and dividerTop then show while dividerBottom is gone.
      showFirstDivider = !hasCount ? false : sizeFallback;
    } else {
      showFirstDivider = false;
    } 
    // Everything derived from the item is written together, including iconView's selected state
    // from isFavorite.
    if ((dirtyFlags & 0x402L) != 0L) {
      AppUtils.setVisibleOrGone(this.rootLayout, hasName);
      AppUtils.setSelectedState(this.iconView, selected);
      TextAdapters.setTextIfChanged(this.sizeLabel, name);
      TextAdapters.setTextIfChanged(this.footerLabel, link);
      TextAdapters.setTextIfChanged(this.titleView, address);
      AppUtils.setVisibleOrGone(this.leftLabel, manyEntries);
      AppUtils.setVisibleOrGone(this.bottomLayout, showLink);
    } 
    if (visibilityFlags != 0L) {
      AppUtils.setVisibleOrGone(this.headerLabel, showHeader);
      AppUtils.setVisibleOrGone(this.dividerTop, showFirstDivider);
    } 
    if ((dirtyFlags & 0x500L) != 0L) {
      TextAdapters.setTextIfChanged(this.headerValue, statusValue);
      AppUtils.setVisibleOrGone(this.summaryLayout, hasStatus);
    } 
    if (secondDividerFlags != 0L)
      AppUtils.setVisibleOrGone(this.dividerBottom, showSecondDivider); 
    if ((0x408L & dirtyFlags) != 0L)
      TextAdapters.setTextIfChanged(this.countLabel, subtitleValue); 
    // countLabel takes its text from titleText but its visibility from hasPage, so each part
    // follows its own bit.
    if ((0x480L & dirtyFlags) != 0L)
      AppUtils.setVisibleOrGone(this.countLabel, hasPage); 
    if ((dirtyFlags & 0x601L) != 0L) {
      // iconView and closeIcon are both hidden while the processing value is true.
      AppUtils.setVisibleOrGone(this.iconView, notProcessing);
      AppUtils.setVisibleOrGone(this.closeIcon, notProcessing);
    } 
    if ((0x404L & dirtyFlags) != 0L)
      TextAdapters.setTextIfChanged(this.pageLabel, titleValue); 
    if ((0x420L & dirtyFlags) != 0L)
      AppUtils.setVisibleOrGone(this.pageLabel, hasCount); 
    // Listeners and underline setup depend on no variable, so they run only on a full
    // invalidation.
    if ((0x400L & dirtyFlags) != 0L) {
      AppUtils.setClickListener(this.detailContainer, this.detailClickListener);
      AppUtils.setUnderlinedText(this.footerLabel, null);
      AppUtils.setClickListener(this.actionButton, this.actionClickListener);
      AppUtils.setClickListener(this.closeIcon, this.iconClickListener);
      AppUtils.setUnderlinedText(this.leftLabel, null);
    } 
    if ((dirtyFlags & 0x600L) != 0L)
      AppUtils.setVisibleOrGone(this.actionButton, actionAvailable); 
    if ((0x410L & dirtyFlags) != 0L)
      TextAdapters.setTextIfChanged(this.rightLabel, footerValue); 
    if ((dirtyFlags & 0x440L) != 0L)
      AppUtils.setVisibleOrGone(this.rightLabel, hasSize); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops other pending bits, and 0x400 alone already reaches
      // every write.
      this.mDirtyFlags = 1024L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean U(int paramInt1, int paramInt2, Object paramObject) {
    boolean bool = false;
    // Only slot 0, the processing value, is observed. A second argument of 0 sets bit 0x1, and any
    // other slot returns false.
    if (paramInt1 != 0)
      return false; 
    if (paramInt2 == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        bool = true;
      }  
    return bool;
  }
  
  @Override
  public final void onClick(int paramInt) {
    SearchPoiItem searchPoiItem;
    DetailPresenter detailPresenter;
    // Id 3 calls onActionClick and 2 calls onDetailClick. Id 1 leaves the switch and calls
    // onIconClick, while any other id does nothing. Each call passes the current item, possibly
    // null, and nothing happens without a presenter.
    switch (paramInt) {
      default:
        return;
      case 3:
        searchPoiItem = this.userModel;
        detailPresenter = this.settingsModel;
        if (detailPresenter != null)
          detailPresenter.onActionClick(searchPoiItem); 
        return;
      case 2:
        searchPoiItem = this.userModel;
        detailPresenter = this.settingsModel;
        if (detailPresenter != null)
          detailPresenter.onDetailClick(searchPoiItem); 
        return;
      case 1:
        break;
    } 
    searchPoiItem = this.userModel;
    detailPresenter = this.settingsModel;
    if (detailPresenter != null)
      detailPresenter.onIconClick(searchPoiItem); 
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // Each recognised id casts the value, calls its setter and returns true; an unknown id returns
    // false without touching any field.
    if (82 == paramInt) {
      setUserModel((SearchPoiItem)paramObject);
    } else if (122 == paramInt) {
      setStatusText((String)paramObject);
    } else if (40 == paramInt) {
      setTitleText((String)paramObject);
    } else if (109 == paramInt) {
      setFooterText((String)paramObject);
    } else if (121 == paramInt) {
      setSizeValue((Integer)paramObject);
    } else if (108 == paramInt) {
      setPageValue((Integer)paramObject);
    } else if (39 == paramInt) {
      setCountValue((Integer)paramObject);
    } else if (87 == paramInt) {
      setSubtitleText((String)paramObject);
    } else {
      if (160 != paramInt)
        return false; 
      setSettingsModel((DetailPresenter)paramObject);
    } 
    return bool;
  }
  
  @Override
  public final void setCountValue(@Nullable Integer paramInteger) {
    this.countValue = paramInteger;
    synchronized (this) {
      // Bit 0x80 feeds hasPage, so it affects countLabel visibility, the header and both dividers.
      this.mDirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(39);
    requestRebind();
  }
  
  @Override
  public final void setTitleText(@Nullable String paramString) {
    this.titleText = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(40);
    requestRebind();
  }
  
  @Override
  public final void setUserModel(@Nullable SearchPoiItem paramSearchPoiItem) {
    this.userModel = paramSearchPoiItem;
    synchronized (this) {
      // Bit 0x2 alone selects the whole item group under mask 0x402.
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(82);
    requestRebind();
  }
  
  @Override
  public final void setSubtitleText(@Nullable String paramString) {
    this.subtitleText = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x100L;
    } 
    notifyPropertyChanged(87);
    requestRebind();
  }
  
  @Override
  public final void setPageValue(@Nullable Integer paramInteger) {
    this.pageValue = paramInteger;
    synchronized (this) {
      // Bit 0x40 feeds hasSize, so it affects rightLabel visibility, the header and both dividers.
      this.mDirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(108);
    requestRebind();
  }
  
  @Override
  public final void setFooterText(@Nullable String paramString) {
    this.footerText = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(109);
    requestRebind();
  }
  
  @Override
  public final void setSizeValue(@Nullable Integer paramInteger) {
    this.sizeValue = paramInteger;
    synchronized (this) {
      // Bit 0x20 feeds hasCount, so it affects pageLabel visibility, the header and the top
      // divider.
      this.mDirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(121);
    requestRebind();
  }
  
  @Override
  public final void setStatusText(@Nullable String paramString) {
    this.statusText = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(122);
    requestRebind();
  }
  
  @Override
  public final void setSettingsModel(@Nullable DetailPresenter paramDetailPresenter) {
    this.settingsModel = paramDetailPresenter;
    synchronized (this) {
      // Bit 0x200 refreshes both the action button's visibility and the processing registration.
      this.mDirtyFlags |= 0x200L;
    } 
    notifyPropertyChanged(160);
    requestRebind();
  }
}
