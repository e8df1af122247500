/*
 * Shows a PoiCategory's header icon and title in a header row and, when the root layout is
 * clicked, posts that category to the map view model's category event. The item and viewModel
 * setters each OR one bit into dirtyFlags and then call G and W. R runs from init and replaces the
 * flags with 4. J takes the flags and clears them under the lock, then updates only the views
 * whose bits are set. c0 routes variable ids 69 and 160 to the two properties.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import app.base.OneShotEvent
import app.binding.AppUtils
import app.mainmap.MainMapViewModel
import app.mainmap.PoiCategory
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener

class CategorySearchHeaderBinding private constructor(root: View, bindings: Array<Any?>) : x_2(0, root, null), ClickHandler {
   var item: PoiCategory? = null
      set(value) {
         field = value
         synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
         }
         G(69)
         W()
      }

   /**
    * The view model is read only in onClick, so none of J's masks includes this bit 2.
    */
   var viewModel: MainMapViewModel? = null
      set(value) {
         field = value
         synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
         }
         G(160)
         W()
      }

   val iconView: ImageView = bindings[1] as ImageView
   val titleText: TextView = bindings[2] as TextView
   /**
    * The -1 is replaced by 4 when init calls R, so the first J pass sees only that bit.
    */
   var dirtyFlags: Long = -1L
   val rootLayout: ConstraintLayout
   val clickListener: ClickListener

   constructor(view: View) : this(view, x_2.T(view, 3, null, null))

   init {
      rootLayout = bindings[0] as ConstraintLayout
      rootLayout.setTag(null)
      iconView.setTag(null)
      titleText.setTag(null)
      b0(root)
      clickListener = ClickListener(this, 1)
      R()
   }

   override fun J() {
      // The flags are copied and zeroed inside the lock, so a setter that runs during the pass
      // marks a later pass instead of being cleared unseen.
      val dirty: Long = synchronized(this) {
         val flags = this.dirtyFlags
         this.dirtyFlags = 0L
         flags
      }

      val category: PoiCategory? = this.item
      // Mask 5 covers bit 1 (item set) and bit 4 (R). Right after construction dirty is 4, so
      // changed is 4, and with no item yet both resource ids stay 0.
      val changed: Long = 5L and dirty
      var imageRes: Int = 0
      var textRes: Int = 0
      if (changed != 0L && category != null) {
         imageRes = category.headerIconRes
         textRes = category.headerTitleRes
      }

      // The listener is attached only on passes that follow R, not on each item change.
      if ((dirty and 4L) != 0L) {
         AppUtils.setClickListener(rootLayout, clickListener)
      }

      if (changed != 0L) {
         AppUtils.setImageResourceSafe(imageRes, iconView)
         AppUtils.setTextResource(titleText, textRes)
      }
   }

   override fun O(): Boolean {
      synchronized(this) {
         if (dirtyFlags == 0L) {
            return false
         }
      }

      return true
   }

   override fun R() {
      synchronized(this) {
         dirtyFlags = 4L
      }

      W()
   }

   override fun U(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
      return false
   }

   override fun onClick(id: Int) {
      val category: PoiCategory? = item
      val currentViewModel: MainMapViewModel? = viewModel
      // The id argument is not read. A null item is still wrapped and posted, and without a view
      // model the click does nothing.
      if (currentViewModel != null) {
         currentViewModel.mapDelegate.categoryEvent().j(OneShotEvent(category))
      }
   }

   override fun c0(variableId: Int, value: Any?): Boolean {
      val handled: Boolean
      if (69 == variableId) {
         item = value as PoiCategory?
         handled = true
      } else if (160 == variableId) {
         viewModel = value as MainMapViewModel?
         handled = true
      } else {
         handled = false
      }

      return handled
   }
}
