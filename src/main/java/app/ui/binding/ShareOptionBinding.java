/*
 * Binds a favorite-section row to a UxSearchNaviSyncFavoriteSectionItem (viewModel) and a
 * MainMapViewModel2 (itemViewModel). executeBindings writes the item's extra-info text, the
 * divider visibility and the register/registered visibility when the section item changes or a
 * full rebind is flagged. itemViewModel is never read there and matters only at click time. Four
 * ClickListeners, attached on a full rebind, lead into onCallback, which selects, unregisters or
 * registers the favorite through itemViewModel. No observables are registered, so only the setters
 * and invalidateAll mark the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.click.ClickHandler;
import app.click.ClickListener;
import app.main2.FavoriteType;
import app.mainmap.MainMapViewModel2;
import app.mainmap.SearchPoiItem;
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem;
import app.textview.TextViewBindings;

public final class ShareOptionBinding extends DetailBinding10 implements ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Bits: 0x1 section item set, 0x2 map view model set, 0x4 full rebind. They are held under this
   * object's lock and start at -1 until the constructor's call to invalidateAll resets them to
   * 0x4.
   */
  public long mDirtyFlags;
  
  public final ConstraintLayout mboundView4;
  
  /**
   * Callback ids: mCallback27 is 1 (container, register), mCallback28 is 2 (statusView, select),
   * mCallback29 is 3 (titleView, unregister), mCallback26 is 4 (valueView, unregister).
   */
  public final ClickListener mCallback29;
  
  public final ClickListener mCallback28;
  
  public final ClickListener mCallback26;
  
  public final ClickListener mCallback27;
  
  static {
    // These ids fill slots 8 to 12. 13 is the array size passed to T.
    sViewsWithIds.put(2131363181, 8);
    sViewsWithIds.put(2131363040, 9);
    sViewsWithIds.put(2131363042, 10);
    sViewsWithIds.put(2131362576, 11);
    sViewsWithIds.put(2131363653, 12);
  }
  
  public ShareOptionBinding(View paramView) {
    this(paramView, ViewDataBinding.T(paramView, 13, null, sViewsWithIds));
  }
  
  private ShareOptionBinding(View paramView, Object[] mapBindings) {
    // Slots 1, 2, 3, 5, 6, 7, 10 and 11 fill the superclass views. Slot 0 is the root and slot 4
    // is kept here as mboundView4.
    super(null, paramView, (TextView)mapBindings[6], (View)mapBindings[1], (TextView)mapBindings[11], (TextView)mapBindings[7], (ConstraintLayout)mapBindings[3], (TextView)mapBindings[10], (TextView)mapBindings[5], (View)mapBindings[2]);
    this.mDirtyFlags = -1L;
    this.titleView.setTag(null);
    this.divider.setTag(null);
    ((ConstraintLayout)mapBindings[0]).setTag(null);
    this.mboundView4 = (ConstraintLayout)mapBindings[4];
    this.mboundView4.setTag(null);
    this.valueView.setTag(null);
    this.container.setTag(null);
    this.statusView.setTag(null);
    this.bottomDivider.setTag(null);
    setRootTag(paramView);
    this.mCallback29 = new ClickListener(this, 3);
    this.mCallback28 = new ClickListener(this, 2);
    this.mCallback26 = new ClickListener(this, 4);
    this.mCallback27 = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    UxSearchNaviSyncFavoriteSectionItem uxSearchNaviSyncFavoriteSectionItem = this.viewModel;
    String str = null;
    boolean showDivider = false;
    // Mask 0x5 means a new section item or a full rebind. Bit 0x2 alone, set when only
    // itemViewModel changed, leaves every view untouched.
    long itemDirty = 5L & dirtyFlags;
    boolean notNeedToRegister;
    boolean showRegisterPointDivider;
    boolean needToRegister;
    if (itemDirty != 0L) {
      SearchPoiItem searchPoiItem;
      boolean register = false;
      // With a null section item the text is null and every visibility flag is false.
      if (uxSearchNaviSyncFavoriteSectionItem != null) {
        showRegisterPointDivider = uxSearchNaviSyncFavoriteSectionItem.isShowRegisterPointDivider();
        showDivider = uxSearchNaviSyncFavoriteSectionItem.isShowDivider();
        searchPoiItem = uxSearchNaviSyncFavoriteSectionItem.getFavoriteItem();
        register = uxSearchNaviSyncFavoriteSectionItem.getNeedToRegister();
      } else {
        searchPoiItem = null;
        showRegisterPointDivider = false;
      } 
      if (searchPoiItem != null)
        str = searchPoiItem.getExtraInfo(); 
      // mboundView4 and container get opposite flags taken from getNeedToRegister, so a row
      // needing registration shows the container branch.
      notNeedToRegister = !register;
      needToRegister = register;
    } else {
      needToRegister = false;
      showRegisterPointDivider = false;
      notNeedToRegister = false;
    } 
    if (itemDirty != 0L) {
      TextViewBindings.setText(this.titleView, str);
      AppUtils.setVisibleOrGone(this.divider, showDivider);
      AppUtils.setVisibleOrGone(this.mboundView4, notNeedToRegister);
      AppUtils.setVisibleOrGone(this.container, needToRegister);
      AppUtils.setVisibleOrGone(this.bottomDivider, showRegisterPointDivider);
    } 
    // Click listeners are attached only on a full rebind, which happens once after construction
    // unless invalidateAll runs again.
    if ((dirtyFlags & 0x4L) != 0L) {
      AppUtils.setOnClickListener(this.titleView, this.mCallback29);
      AppUtils.setOnClickListener(this.valueView, this.mCallback26);
      AppUtils.setOnClickListener(this.container, this.mCallback27);
      AppUtils.setOnClickListener(this.statusView, this.mCallback28);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean U(int localFieldId, int fieldId, Object object) {
    // Returns false for every field, since this binding registers no observables.
    return false;
  }
  
  @Override
  public final void onCallback(int paramInt) {
    // Every branch returns early when either viewModel or itemViewModel is null.
    if (paramInt != 1) {
      if (paramInt != 2) {
        UxSearchNaviSyncFavoriteSectionItem sectionItem;
        MainMapViewModel2 mainMapViewModel2;
        if (paramInt != 3) {
          if (paramInt != 4)
            return; 
          sectionItem = this.viewModel;
          mainMapViewModel2 = this.itemViewModel;
          if (mainMapViewModel2 == null || sectionItem == null)
            return; 
        } else {
          sectionItem = this.viewModel;
          mainMapViewModel2 = this.itemViewModel;
          if (mainMapViewModel2 == null || sectionItem == null)
            return; 
        } 
        // Ids 3 and 4 both unregister the section's favorite item, from titleView and from
        // valueView respectively.
        mainMapViewModel2.unregisterFavorites(sectionItem.getFavoriteItem());
        return;
      } 
      UxSearchNaviSyncFavoriteSectionItem sectionItem = this.viewModel;
      MainMapViewModel2 mainMapViewModel21 = this.itemViewModel;
      if (mainMapViewModel21 == null || sectionItem == null)
        return; 
      mainMapViewModel21.selectPoiItem(sectionItem.getFavoriteItem());
      return;
    } 
    UxSearchNaviSyncFavoriteSectionItem uxSearchNaviSyncFavoriteSectionItem = this.viewModel;
    MainMapViewModel2 mainMapViewModel21 = this.itemViewModel;
    // Registration also requires getNeedToRegister to be true at click time, not only when the row
    // was bound.
    if (mainMapViewModel21 == null || uxSearchNaviSyncFavoriteSectionItem == null || !uxSearchNaviSyncFavoriteSectionItem.getNeedToRegister())
      return; 
    // Adapter positions 0 to 4 map to Home, Office, Fav1, Fav2 and Fav3. A null or any other
    // position gives None.
    Integer integer = uxSearchNaviSyncFavoriteSectionItem.getAdapterPosition();
    FavoriteType favoriteType;
    if (integer == null || integer.intValue() != 0) {
      if (integer == null || integer.intValue() != 1) {
        if (integer == null || integer.intValue() != 2) {
          if (integer == null || integer.intValue() != 3) {
            if (integer != null && integer.intValue() == 4) {
              favoriteType = FavoriteType.Fav3;
            } else {
              favoriteType = FavoriteType.None;
            } 
          } else {
            favoriteType = FavoriteType.Fav2;
          } 
        } else {
          favoriteType = FavoriteType.Fav1;
        } 
      } else {
        favoriteType = FavoriteType.Office;
      } 
    } else {
      favoriteType = FavoriteType.Home;
    } 
    // Only a boolean reaches the event: position 3 gives Fav2 and true, position 7 gives None and
    // false. The chosen type itself is not passed on.
    mainMapViewModel21.getRegisterFavoriteEvent().j(new OneShotEvent(favoriteType != FavoriteType.None));
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 82 sets the section item and id 160 the map view model. Other ids return false.
    if (82 == variableId) {
      setViewModel((UxSearchNaviSyncFavoriteSectionItem)variable);
    } else {
      if (160 != variableId)
        return false; 
      setItemViewModel((MainMapViewModel2)variable);
    } 
    return true;
  }
  
  @Override
  public final void setViewModel(UxSearchNaviSyncFavoriteSectionItem paramUxSearchNaviSyncFavoriteSectionItem) {
    this.viewModel = paramUxSearchNaviSyncFavoriteSectionItem;
    synchronized (this) {
      // Bit 0x1 is part of mask 0x5, so a new section item rewrites the text and visibilities.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(82);
    requestRebind();
  }
  
  @Override
  public final void setItemViewModel(MainMapViewModel2 paramMainMapViewModel2) {
    this.itemViewModel = paramMainMapViewModel2;
    synchronized (this) {
      // Bit 0x2 is in no view-writing mask, so this only changes what later clicks use.
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(160);
    requestRebind();
  }
}
