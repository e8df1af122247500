/*
 * Builds a checkbox row from a DefrostItem and a HeatAvailability. It sets the checked and enabled
 * state, which of two phase texts is selected, whether the header shows, the checkbox text and up
 * to three icons. The item setter sets bit 1, integrationSupport sets bit 2 and R sets bit 4. In
 * J, bits 1 or 4 refresh the state taken from the item alone. Any of the three bits recomputes the
 * text and icons, which depend on the item's defrostCheckType and, for two of its kinds, on
 * DefrostItem.resolveType(support). An icon is shown only when its resolved resource id is
 * nonzero.
 */
package app.ui.binding

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import app.binding.AppUtils
import app.defrost.DefrostItem
import app.defrost.HeatAvailability
import app.defrost.Level
import app.exception.CompositeFailure

/**
 * [item] 과 [integrationSupport] 로 체크박스 문구와 아이콘을 동적으로 결정한다.
 */
class IntegrationItemBinding private constructor(
   root: View,
   bindings: Array<Any?>
) : x_2(0, root, null) {
   /**
    * Read only for check types 2 and 3. A change sets bit 2, which only the text and icon mask 7
    * includes.
    */
   var integrationSupport: HeatAvailability? = null
      set(value) {
         field = value
         synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
         }
         this.G(57)
         this.W()
      }

   var item: DefrostItem? = null
      set(value) {
         field = value
         synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
         }
         this.G(82)
         this.W()
      }

   val checkBox: CheckBox = bindings[1] as CheckBox
   val iconView1: ImageView = bindings[5] as ImageView
   val iconView2: ImageView = bindings[6] as ImageView
   val iconView3: ImageView = bindings[7] as ImageView
   val container: ConstraintLayout = bindings[0] as ConstraintLayout
   val titleText: TextView = bindings[3] as TextView
   val subtitleText: TextView = bindings[4] as TextView
   var mDirtyFlags: Long = -1L
   /**
    * Shown only when the item's supportStep is true.
    */
   val headerLayout: ConstraintLayout

   /** The row and its two phase texts under the names the defrost list's holder uses. */
   val defrostItemLayout: ConstraintLayout get() = container
   val defrostPhase1TextView: TextView get() = titleText
   val defrostPhase2TextView: TextView get() = subtitleText

   constructor(view: View) : this(view, x_2.T(view, 8, null, null))

   companion object {
      const val DEFAULT_FLAG: Int = 0
   }

   init {
      this.checkBox.setTag(null)
      this.iconView1.setTag(null)
      this.iconView2.setTag(null)
      this.iconView3.setTag(null)
      this.container.setTag(null)
      this.titleText.setTag(null)
      this.subtitleText.setTag(null)
      this.headerLayout = bindings[2] as ConstraintLayout
      this.headerLayout.setTag(null)
      b0(root)
      // Replaces the initial -1 with 4, the bit that makes the first J pass fill every view.
      this.R()
   }

   override fun J() {
      val dirty: Long = synchronized(this) {
         val flags = this.mDirtyFlags
         this.mDirtyFlags = 0L
         flags
      }
      val currentItem: DefrostItem? = this.item
      val support: HeatAvailability? = this.integrationSupport
      // 7 is bits 1, 2 and 4. The narrower mask 5 below leaves out the support bit.
      val changed: Long = 7L and dirty
      var enabled: Boolean = false
      var showHeader: Boolean = false
      var isLv2: Boolean = false
      var isLv1: Boolean = false
      var checked: Boolean = false
      var textRes: Int = 0
      var icon1Res: Int = 0
      var icon2Res: Int = 0
      var icon3Res: Int = 0
      var showIcon1: Boolean = false
      var showIcon2: Boolean = false
      var showIcon3: Boolean = false
      if (changed != 0L) {
         if ((dirty and 5L) != 0L) {
            // A null item leaves every flag false, so the row is unchecked and disabled, no phase
            // text is selected and the header is gone.
            var level: Level? = null
            if (currentItem != null) {
               enabled = currentItem.isEnabled
               level = currentItem.steeringWheelStepType
               checked = currentItem.onOff
               showHeader = currentItem.supportStep
            }

            // These are identity checks against the enum constants, so a null level makes both
            // false.
            isLv2 = level === Level.Lv2
            isLv1 = level === Level.Lv1
         }

         // When the item is null no branch runs, all ids stay 0 and every icon ends up hidden.
         if (currentItem != null) {

            // Ordinals 0 to 4 each have a text. Any other ordinal throws CompositeFailure(14), and
            // so do the three icon choices below.
            when (currentItem.defrostCheckType.ordinal) {
               0 -> textRes = 2131888685
               1 -> textRes = 2131888532
               2, 3 -> {

                  // resolveType ordinals 0 to 6 each pick a text, and any larger ordinal leaves 0.
                  when (DefrostItem.resolveType(support).ordinal) {
                     0 -> textRes = 2131888595
                     1 -> textRes = 2131888594
                     2 -> textRes = 2131888598
                     3 -> textRes = 2131888596
                     4 -> textRes = 2131888465
                     5 -> textRes = 2131888683
                     6 -> textRes = 2131888551
                     else -> textRes = 0
                  }
               }
               4 -> textRes = 2131888551
               else -> throw CompositeFailure(14)
            }

            // For ordinals 0 and 1, icon1 is one of a pair chosen by onOff and the other two icons
            // are 0, so only icon1 shows.
            when (currentItem.defrostCheckType.ordinal) {
               0 -> {
                  if (currentItem.onOff) {
                     icon1Res = 2131231343
                  } else {
                     icon1Res = 2131231342
                  }
               }
               1 -> {
                  if (currentItem.onOff) {
                     icon1Res = 2131231330
                  } else {
                     icon1Res = 2131231329
                  }
               }
               2, 3 -> {

                  // Trace: type 2, resolveType 0 and onOff true give icon1 2131231337, icon2 from
                  // getIconResId() and icon3 2131231341, so all three show. With resolveType 3
                  // instead, icon2 and icon3 are 0 and only icon1 shows.
                  when (DefrostItem.resolveType(support).ordinal) {
                     0, 1, 2, 3 -> if (currentItem.onOff) {
                        icon1Res = 2131231337
                     } else {
                        icon1Res = 2131231336
                     }
                     4, 6 -> icon1Res = currentItem.getIconResId()
                     5 -> if (currentItem.onOff) {
                        icon1Res = 2131231341
                     } else {
                        icon1Res = 2131231340
                     }
                     else -> icon1Res = 0
                  }
               }
               // Ordinal 4 uses the item's own icon for icon1 and no icon for the others.
               4 -> icon1Res = currentItem.getIconResId()
               else -> throw CompositeFailure(14)
            }

            when (currentItem.defrostCheckType.ordinal) {
               0, 1 -> icon2Res = 0
               2, 3 -> when (DefrostItem.resolveType(support).ordinal) {
                  0, 2 -> icon2Res = currentItem.getIconResId()
                  1, 4 -> if (currentItem.onOff) {
                     icon2Res = 2131231341
                  } else {
                     icon2Res = 2131231340
                  }
                  else -> icon2Res = 0
               }
               4 -> icon2Res = 0
               else -> throw CompositeFailure(14)
            }

            when (currentItem.defrostCheckType.ordinal) {
               0, 1 -> icon3Res = 0
               // icon3 is set only for resolveType ordinal 0.
               2, 3 -> if (DefrostItem.resolveType(support).ordinal == 0) {
                  if (currentItem.onOff) {
                     icon3Res = 2131231341
                  } else {
                     icon3Res = 2131231340
                  }
               } else {
                  icon3Res = 0
               }
               4 -> icon3Res = 0
               else -> throw CompositeFailure(14)
            }
         }

         // Visibility follows the id, so if getIconResId() returns 0 that icon is hidden as well.
         showIcon2 = icon2Res != 0
         showIcon1 = icon1Res != 0
         showIcon3 = icon3Res != 0
      }

      if ((dirty and 5L) != 0L) {
         // util.AppUtils, a different class from the imported AppUtils, sets the checked state.
         util.AppUtils.setCheckedSafely(this.checkBox, checked)
         this.checkBox.setEnabled(enabled)
         this.container.setEnabled(enabled)
         // isLv1 selects the first phase text and isLv2 the second, and at most one of them can be
         // true.
         AppUtils.setSelectedState(this.titleText, isLv1)
         AppUtils.setSelectedState(this.subtitleText, isLv2)
         AppUtils.setVisibleOrGone(this.headerLayout, showHeader)
      }

      if (changed != 0L) {
         // The text and icons are refreshed whenever the item, the support or R's bit changed.
         AppUtils.setTextResource(this.checkBox, textRes)
         AppUtils.setImageResourceSafe(icon1Res, this.iconView1)
         AppUtils.setVisibleOrGone(this.iconView1, showIcon1)
         AppUtils.setImageResourceSafe(icon2Res, this.iconView2)
         AppUtils.setVisibleOrGone(this.iconView2, showIcon2)
         AppUtils.setImageResourceSafe(icon3Res, this.iconView3)
         AppUtils.setVisibleOrGone(this.iconView3, showIcon3)
      }
   }

   override fun O(): Boolean {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false
         }
      }

      return true
   }

   override fun R() {
      synchronized(this) {
         this.mDirtyFlags = 4L
      }

      this.W()
   }

   override fun U(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
      return false
   }

   override fun c0(variableId: Int, value: Any?): Boolean {
      val handled: Boolean
      if (82 == variableId) {
         this.item = value as DefrostItem?
         handled = true
      } else if (57 == variableId) {
         this.integrationSupport = value as HeatAvailability?
         handled = true
      } else {
         handled = false
      }

      return handled
   }
}
