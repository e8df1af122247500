/*
 * Shows an UxEmergencyRemoteControlItem's title and icon resources in a row and, when its button
 * is clicked, posts the item to the view model's secondaryData. The item and viewModel setters OR
 * bits 1 and 2 into dirtyFlags and call G and W. R runs from init and sets the flags to 4. J
 * clears the flags under the lock and applies the resources when the item changed or on R's pass.
 * It attaches the listener to the button only on R's pass, and c0 routes variable ids 69 and 160
 * to the two properties.
 */
package app.ui.binding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import app.base.OneShotEvent
import app.binding.AppUtils
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener
import app.vm.EmergencyRemoteControlViewModel
import hmns.global.ui.pages.emergencyremotecontrol.UxEmergencyRemoteControlItem

class EmergencyRemoteControlItemBinding private constructor(root: View, bindings: Array<Any?>) : x_2(0, root, null), ClickHandler {
   var item: UxEmergencyRemoteControlItem? = null
      set(value) {
         field = value
         synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
         }
         G(69)
         W()
      }

   /**
    * Bit 2 is outside J's masks, because the view model is read only when the button is clicked.
    */
   var viewModel: EmergencyRemoteControlViewModel? = null
      set(value) {
         field = value
         synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
         }
         G(160)
         W()
      }

   val iconView: ImageView = bindings[1] as ImageView
   val button: Button = bindings[3] as Button
   /**
    * Replaced by 4 when init calls R.
    */
   var dirtyFlags: Long = -1L
   val titleText: TextView
   val clickListener: ClickListener

   constructor(view: View) : this(view, x_2.T(view, 4, null, null))

   companion object {
      const val DEFAULT_FLAG: Int = 0
   }

   init {
      (bindings[0] as ConstraintLayout).setTag(null)
      titleText = bindings[2] as TextView
      titleText.setTag(null)
      iconView.setTag(null)
      button.setTag(null)
      b0(root)
      clickListener = ClickListener(this, 1)
      R()
   }

   override fun J() {
      val dirty: Long = synchronized(this) {
         val flags = this.dirtyFlags
         this.dirtyFlags = 0L
         flags
      }

      val currentItem: UxEmergencyRemoteControlItem? = this.item
      // Mask 5 is bit 1 (item) plus bit 4 (R). A null item sends 0 for both the text and the
      // image.
      val changed: Long = 5L and dirty
      var textRes: Int = 0
      var imageRes: Int = 0
      if (changed != 0L && currentItem != null) {
         textRes = currentItem.titleRes
         imageRes = currentItem.iconRes
      }

      if (changed != 0L) {
         AppUtils.setTextResource(titleText, textRes)
         AppUtils.setImageResourceSafe(imageRes, iconView)
      }

      // The click listener goes on the button, so a tap elsewhere in the row posts nothing.
      if ((dirty and 4L) != 0L) {
         AppUtils.setClickListener(button, clickListener)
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
      val currentItem: UxEmergencyRemoteControlItem? = item
      val currentViewModel: EmergencyRemoteControlViewModel? = viewModel
      // The click id is not read. A null item is still wrapped and posted, and without a view
      // model nothing happens.
      if (currentViewModel != null) {
         currentViewModel.secondaryData.j(OneShotEvent(currentItem))
      }
   }

   override fun c0(variableId: Int, value: Any?): Boolean {
      val handled: Boolean
      if (69 == variableId) {
         item = value as UxEmergencyRemoteControlItem?
         handled = true
      } else if (160 == variableId) {
         viewModel = value as EmergencyRemoteControlViewModel?
         handled = true
      } else {
         handled = false
      }

      return handled
   }
}
