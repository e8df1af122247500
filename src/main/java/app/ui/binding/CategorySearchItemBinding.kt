/*
 * Shows a PoiCategory's item icon and title in a list row and, when the root layout is clicked,
 * posts the category to the action model's categorySelectEvent. The category and view model live
 * in ActionRowBinding as buttonModel and actionModel. The overridden setters store them, OR bits 1
 * and 2 into dirtyFlags and call G and W. R runs from init and sets the flags to 4. J clears the
 * flags under the lock and rebinds what mask 5 and bit 4 select, and c0 sends variable ids 69 and
 * 160 to those setters.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import app.base.OneShotEvent
import app.binding.AppUtils
import app.mainmap.PoiCategory
import app.mainmap.MainMapViewModel2 as SearchFragmentViewModel
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener

/**
 * ActionRowBinding receives the View at slot 3, the ImageView at slot 1 and the TextView at slot 2
 * of the array that x_2.T fills.
 */
class CategorySearchItemBinding private constructor(root: View, bindings: Array<Any?>) : ActionRowBinding(null, root, bindings[3] as View, bindings[1] as ImageView, bindings[2] as TextView), ClickHandler {
   var dirtyFlags: Long = -1L
   val rootLayout: ConstraintLayout
   val clickListener: ClickListener

   /**
    * Four slots are requested, and slot 3 is the one the companion's id table points to.
    */
   constructor(view: View) : this(view, x_2.T(view, 4, null, sViewsWithIds))

   companion object {
      @JvmField
      val sViewsWithIds: SparseIntArray = SparseIntArray()

      init {
         // The view with this id is placed at slot 3, the View that the superclass takes as its
         // third argument.
         sViewsWithIds.put(2131362394, 3)
      }
   }

   init {
      iconView.setTag(null)
      labelView.setTag(null)
      rootLayout = bindings[0] as ConstraintLayout
      rootLayout.setTag(null)
      b0(root)
      clickListener = ClickListener(this, 1)
      R()
   }

   override fun J() {
      val dirty: Long = synchronized(this) {
         val flags = dirtyFlags
         dirtyFlags = 0L
         flags
      }

      val category: PoiCategory? = buttonModel
      // Mask 5 means an item change or R's pass. A null category sends 0 for both the icon and the
      // text.
      val changed: Long = 5L and dirty
      var textRes: Int = 0
      var imageRes: Int = 0
      if (changed != 0L && category != null) {
         textRes = category.itemTitleRes
         imageRes = category.itemIconRes
      }

      if (changed != 0L) {
         AppUtils.setImageResourceSafe(imageRes, iconView)
         AppUtils.setTextResource(labelView, textRes)
      }

      // The listener is attached only on passes that follow R.
      if ((dirty and 4L) != 0L) {
         AppUtils.setClickListener(rootLayout, clickListener)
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

   /**
    * The category, possibly null, is posted to the map's categorySelectEvent. Without an actionModel nothing is
    * posted.
    */
   override fun onClick(id: Int) {
      val category: PoiCategory? = buttonModel
      val currentViewModel: SearchFragmentViewModel? = actionModel
      if (currentViewModel != null) {
         currentViewModel.delegate.categorySelectEvent().j(OneShotEvent(category))
      }
   }

   override fun c0(variableId: Int, value: Any?): Boolean {
      val handled: Boolean
      if (69 == variableId) {
         // Going through the setters rather than the fields is what sets the dirty bit and calls G
         // and W.
         setButtonModel(value as PoiCategory?)
         handled = true
      } else if (160 == variableId) {
         setActionModel(value as SearchFragmentViewModel?)
         handled = true
      } else {
         handled = false
      }

      return handled
   }

   override fun setButtonModel(category: PoiCategory?) {
      buttonModel = category
      synchronized(this) {
         dirtyFlags = dirtyFlags or 1L
      }
      G(69)
      W()
   }

   /**
    * Bit 2 is in none of J's masks, and actionModel is read only in onClick.
    */
   override fun setActionModel(viewModel: SearchFragmentViewModel?) {
      actionModel = viewModel
      synchronized(this) {
         dirtyFlags = dirtyFlags or 2L
      }
      G(160)
      W()
   }
}
