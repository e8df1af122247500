/*
 * Acts on a chosen search item, and the constructor's argument order picks the action. With
 * (poiItem, fragment) it opens a more-info dialog that carries the item in its arguments. With
 * (fragment, poiItem) it records the item's poi type. It then shows the item directly, or for poi
 * type 1 it first runs a nearby-stations request whose result or error is handled by
 * PoiAddressHandler kinds 3 and 4.
 */
package app.map.actions

import Ca.MainLooperSchedulers
import android.location.Location
import android.os.Bundle
import app.functions.FunctionConsumer
import app.mainmap.SearchPoiItem
import app.rx.PoiSourceSubscribe
import util.AppUtils
import com.bumptech.glide.d_2
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment
import hmns.global.mobile.pages.main.map.detail.MapPoiMoreInfoDialog
import util.functions.ActionAdapter

public class PoiRunnable : Runnable {
   private val fragment: MainMapSearchDetailFragment
   private val kind: Int
   private val poiItem: SearchPoiItem

   public constructor(fragment: MainMapSearchDetailFragment, poiItem: SearchPoiItem) {
      this.kind = 1
      this.fragment = fragment
      this.poiItem = poiItem
   }

   /**
    * Both constructors take the same two types, so swapping the arguments at a call site silently
    * switches between kind 0 and kind 1.
    */
   public constructor(poiItem: SearchPoiItem, fragment: MainMapSearchDetailFragment) {
      this.kind = 0
      this.poiItem = poiItem
      this.fragment = fragment
   }

   public override fun run() {
      when(kind) {
         0 -> {
            val bundle = Bundle()
            bundle.putSerializable("search_poi_item", poiItem)
            val dialog = MapPoiMoreInfoDialog()
            dialog.setArguments(bundle)
            dialog.show(fragment.getChildFragmentManager(), "MapPoiMoreInfoDialog")
         }
         else -> {
            val poiTypeData = fragment.searchViewModel.mapState.selectedPoiType()
            poiTypeData.j(poiItem.poiType)
            if (poiItem.poiType == 1) {
               // Look up the address of the item's position before showing it.
               val location = Location("")
               location.setLatitude(poiItem.locationLat)
               location.setLongitude(poiItem.locationLon)
               val loadingDialog = d_2.g0(fragment)
               val poiViewModel = fragment.poiViewModel
               val context = fragment.requireContext()
               val stations = poiViewModel.getNearbyStations(context, location).p(MainLooperSchedulers.a())
               val showDialog = ActionAdapter(3, loadingDialog)
               val source = PoiSourceSubscribe(4, stations, showDialog)
               val onAddress = PoiAddressHandler(fragment, poiItem, 3)
               val addressConsumer = FunctionConsumer(1, onAddress)
               val onError = PoiAddressHandler(fragment, poiItem, 4)
               // The subscription goes into the fragment's composite disposable, which keeps it
               // with the fragment's other requests. Results go to PoiAddressHandler kind 3, which
               // shows the PoiItem's plain description as the address, and errors go to kind 4.
               fragment.compositeDisposable.a(source.subscribe(addressConsumer, FunctionConsumer(1, onError)))
            } else {
               // Any poi type other than 1 skips the lookup and shows a one-item result list
               // titled with the item's name.
               fragment.setSearchResults(poiItem.name, AppUtils.singletonList2(poiItem))
            }
         }
      }

   }
}
