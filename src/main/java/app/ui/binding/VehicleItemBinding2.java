/*
 * Binds one vehicle row in a selection list from a UxVehicleItem and a VehicleListViewModel. Dirty
 * bits are 1 for the title LiveData, 2 for setVehicleItem, 4 for setListViewModel and 8 for
 * invalidateAll. executeBindings reads names, the selection flag and the image list from the item,
 * and builds a title LiveData fed through DateTimeFormats.hourFormatAlias. It then sets texts,
 * visibilities and the image sequence for the pending bits.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.AppUtils;
import app.zalvono.events.IndexedObserver;
import app.lambda.LambdaFunction;
import app.binding2.EvreZaSdkUtils;
import app.text.VehicleListViewModel;
import app.text.DateTimeFormats;

import hmns.global.ui.pages.vehicleselect.UxVehicleItem;

import java.util.List;

public final class VehicleItemBinding2
  extends ViewDataBinding
{
  public static final int NO_FLAGS = 0;
  public final ImageView iconView;
  public final TextView statusText;
  public final TextView subtitleText;
  public final TextView titleText;
  public long dirtyFlags;
  public VehicleListViewModel listViewModel;
  public final TextView priceText;
  public UxVehicleItem vehicleItem;
  private IndexedObserver titleObserver;
  
  public VehicleItemBinding2(View root) {
      this(root, ViewDataBinding.mapBindings(root, 6, null, null));
  }

  private VehicleItemBinding2(View root, Object[] arrayOfObject) {
      // One local field slot for the title LiveData (registration id 0); six views are mapped with
      // no includes.
      super(null, root, 1);
    TextView localTextView0 = (TextView)arrayOfObject[3];
    TextView localTextView1 = (TextView)arrayOfObject[4];
    ImageView localImageView = (ImageView)arrayOfObject[1];
    TextView localTextView3 = (TextView)arrayOfObject[2];
    TextView localTextView4 = (TextView)arrayOfObject[5];
    titleText = localTextView0;
    subtitleText = localTextView1;
    iconView = localImageView;
    statusText = localTextView3;
    priceText = localTextView4;
    // Set to -1 and then replaced at once by invalidateAll with 8, so the first pass covers
    // everything.
    dirtyFlags = -1L;
    titleText.setTag(null);
    subtitleText.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    iconView.setTag(null);
    statusText.setTag(null);
    priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    UxVehicleItem localUxVehicleItem = vehicleItem;
    VehicleListViewModel localListViewModel = listViewModel;
    boolean selected = false;
    String title = null;
    String price;
    String displayName;
    List imageUrls;
    int iconVisibility;
    boolean empty;
    if ((0xfL & l) != 0L)
    {
      // 0xa is bits 2 and 8, so text and visibility are read from the item only when the item was
      // set or everything was invalidated. A null item leaves both names null and selected false.
      long itemFlags = l & 0xaL;
      if (itemFlags != 0L && localUxVehicleItem != null)
      {
        price = localUxVehicleItem.getName();
        displayName = localUxVehicleItem.getDisplayName();
        selected = localUxVehicleItem.getSelected();
      }
      else
      {
        price = null;
        displayName = null;
        selected = false;
      }
      if ((l & 0xeL) != 0L)
      {
        if (localUxVehicleItem != null) {
          imageUrls = localUxVehicleItem.getVehicleImageUrls();
        } else {
          imageUrls = null;
        }
        if (itemFlags != 0L)
        {
          // A null list counts as not empty, so the icon stays visible and statusText is hidden;
          // only a non-null empty list hides the icon and shows statusText.
          if (imageUrls != null) {
            empty = imageUrls.isEmpty();
          } else {
            empty = false;
          }
          if (itemFlags != 0L) {
            l |= empty ? 32L : 16L;
          }
          // Without images the icon keeps its space but is hidden
          iconVisibility = empty ? 4 : 0;
        }
        else
        {
          iconVisibility = 0;
          empty = false;
        }
      }
      else
      {
        imageUrls = null;
        iconVisibility = 0;
        empty = false;
      }
      // 0xb is bits 1, 2 and 8, so a change reported by the title LiveData itself also comes
      // through here and is replaced by a new one.
      if ((l & 0xbL) != 0L)
      {
        LiveData titleData;
        if (titleObserver != null)
        {
          DateTimeFormats.hourFormatAlias.i(titleObserver);
          titleObserver = null;
        }
        if (localUxVehicleItem != null)
        {
          // A fresh title LiveData is built on every pass where bit 1, 2 or 8 is set, and
          // registration id 0 then points to it. The observer that fed the previous one is
          // removed above.
          titleData = new MutableLiveData();
          androidx.lifecycle.z_2 selectionData = DateTimeFormats.hourFormatAlias;
          // The lambda gets the new LiveData and the item. The IndexedObserver wrapping it is kept
          // in titleObserver so the next pass can hand it to hourFormatAlias.i.
          LambdaFunction localLambdaFunction = new LambdaFunction(15, titleData, localUxVehicleItem);
          selectionData.f(titleObserver = new IndexedObserver(28, localLambdaFunction));
        }
        else
        {
          titleData = null;
        }
        updateLiveDataRegistration(0, titleData);
        if (titleData != null) {
          // Read right after registration, so the title shown is whatever value the new LiveData
          // holds at that moment.
          title = (String)titleData.getValue();
        }
      }
    }
    else
    {
      title = null;
      price = null;
      displayName = null;
      imageUrls = null;
      iconVisibility = 0;
      empty = false;
    }
    long imageFlags = l & 0xeL;
    if ((0xbL & l) != 0L) {
      EvreZaSdkUtils.setTextIfChanged(titleText, title);
    }
    if ((l & 0xaL) != 0L)
    {
      // Going by the code: priceText shows getName; statusText shows getDisplayName and is visible
      // only for an empty image list; subtitleText's visibility follows getSelected.
      AppUtils.setVisibleOrGone(subtitleText, selected);
      iconView.setVisibility(iconVisibility);
      EvreZaSdkUtils.setTextIfChanged(statusText, displayName);
      AppUtils.setVisibleOrGone(statusText, empty);
      EvreZaSdkUtils.setTextIfChanged(priceText, price);
    }
    // Bits 2, 4 and 8 reload the images, so a new list view model alone reloads the sequence
    // without touching the texts.
    if (imageFlags != 0L) {
      AppUtils.loadImageSequence(iconView, imageUrls, localListViewModel);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = dirtyFlags;
      boolean bool = false;
      if (l != 0L) {
        bool = true;
      }
      return bool;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    // Only registration 0, the title LiveData, is observed; it marks bit 1 for property id 0.
    if (paramInt1 != 0) {
      return false;
    }
    MutableLiveData liveData = (MutableLiveData)paramObject;
    if (paramInt2 != 0) {
      return false;
    }
    synchronized (this)
    {
      dirtyFlags |= 1L;
      return true;
    }
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Variable 69 is the item and 155 is the list view model; any other id is rejected.
    if (69 == paramInt)
    {
      setVehicleItem((UxVehicleItem)paramObject);
      return true;
    }
    if (155 != paramInt) {
      return false;
    }
    setListViewModel((VehicleListViewModel)paramObject);
    return true;
  }
  
  public final void setVehicleItem(UxVehicleItem paramVehicleItem)
  {
    vehicleItem = paramVehicleItem;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(69);
    requestRebind();
  }
  
  public final void setListViewModel(VehicleListViewModel paramVehicleListViewModel)
  {
    listViewModel = paramVehicleListViewModel;
    synchronized (this)
    {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(155);
    requestRebind();
  }

  /** The vehicle's model name (the row's subtitle) under the name the vehicle row holder uses. */
  public TextView getVehicleModelNameTextView() {
    return subtitleText;
  }
}
