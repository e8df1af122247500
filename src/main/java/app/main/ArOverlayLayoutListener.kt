/*
 * Does one-off work once views have real sizes, picked by `type`. Type 0 scrolls the more page's
 * scroll view back to the top and detaches from the RecyclerView passed as `data`. Any other type
 * builds an AR overlay for a search POI, sizing it from the measured root and header heights, and
 * adds it to the fragment's overlay container. It then gives the overlay the view model's last
 * location, if there is one, and detaches from the header's observer. Each branch removes the
 * listener from a particular observer, so it must be registered on that same observer, or it will
 * run on every layout pass.
 */
package app.main

import android.graphics.BitmapFactory
import android.location.Location
import android.support.v4.media.session.h_2
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.main.map.ar.PeldeZaArFragment
import hmns.global.ui.pages.main.more.UxMainMoreFragment
import overlay.ArOverlayView
import app.mainmap.SearchPoiItem

class ArOverlayLayoutListener(val fragment: UxBaseFragment, val data: Any, val type: Int) : ViewTreeObserver.OnGlobalLayoutListener
{
    override fun onGlobalLayout()
    {
        when (type)
        {
            0 ->
            {
                // These casts throw ClassCastException when `type` does not match the fragment and
                // data that were passed in.
                fragment as UxMainMoreFragment
                data as RecyclerView

                fragment.binding.scrollView.scrollTo(0, 0)

                // Removing itself here makes the listener run once; this works only if it was
                // added to this RecyclerView's tree observer.
                data.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            else ->
            {
                val poiItem = data as SearchPoiItem
                fragment as PeldeZaArFragment

                val bitmap = BitmapFactory.decodeResource(fragment.resources, R.drawable.arrow)
                // The place pin is used when the POI category equals the indoor-map string, and
                // the outlet pin otherwise; the null-context guard keeps requireContext from
                // throwing on a detached fragment.
                val icon = BitmapFactory.decodeResource(fragment.resources, if (fragment.context != null && poiItem.category == fragment.requireContext().getString(R.string.indoor_map)) {
                    R.drawable.vector_mockup_pin_place
                    }
                    else {
                        R.drawable.vector_mockup_pin_outlet
                    })
                // Share of the free height left below the header, the 20dp margin and the arrow bitmap
                val pinX = (fragment.binding.rootLayout.height.toDouble() - (fragment.binding.headerLayout.height.toDouble() + (fragment.context?.let { h_2.f(it, 20f).toDouble() } ?: 0.0) + bitmap.height)) / fragment.binding.rootLayout.height.toDouble() * 0.95

                // pinX is a fraction of the root height. For example, with a root of 2000px, a
                // header of 300, a margin of 60 and a 100px arrow: (2000 − 460) / 2000 × 0.95 ≈
                // 0.73.
                fragment.arOverlayView = ArOverlayView(fragment.context, fragment.destLocation, bitmap, icon, pinX)

                // addView throws when the view already has a parent, so any existing parent is
                // removed first.
                if (fragment.arOverlayView.parent != null)
                {
                    (fragment.arOverlayView.parent as ViewGroup).removeView(fragment.arOverlayView)
                }
                fragment.binding.overlayContainer.addView(fragment.arOverlayView)

                (fragment.viewModel.location.d() as Location?)?.let {
                    // This runs only when the location holder has a value; invalidate then redraws
                    // the overlay with that location.
                    fragment.arOverlayView.currentLocation = it

                    fragment.arOverlayView.invalidate()
                }

                // Detaching from the header's observer makes this branch one-shot, so the overlay
                // is not rebuilt on later layouts.
                fragment.binding.headerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
