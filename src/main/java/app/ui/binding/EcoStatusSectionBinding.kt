/*
 * Fills five included status rows, each a HeaderBinding2 inflated from the same sub-layout, from
 * one SimpleEcoStatus. setZoneType stores the status and sets bit 64. R sets bit 128, resets each
 * child and is the only path to the fixed icons, subtitles, titles and expanded states. When bit
 * 64 or 128 is set, J formats value-and-unit strings and count texts. It also rebuilds a holder
 * for the first row's title from an observer on DateTimeFormats.hourFormatAlias, and a change in
 * that holder returns through U as bit 8. O, R and a0 each forward to all five children, so their
 * pending work and lifecycle owner follow this binding.
 */
package app.ui.binding

import android.content.Context
import android.view.View
import androidx.lifecycle.C_2
import androidx.lifecycle.t_2
import androidx.lifecycle.z_2
import app.binding.AppUtils
import app.layout.LayoutIncludes
import app.mainstatus.DoubleUnitValue
import app.mainstatus.IntUnitValue2
import app.mainstatus.SimpleEcoStatus
import app.map.viewmodel.ActionCallback
import app.model.ValueCallback as CallbackObserver
import app.text.DateTimeFormats

class EcoStatusSectionBinding(bindingComponent: Any?, root: View, childFirst: HeaderBinding2, childSecond: HeaderBinding2, childThird: HeaderBinding2, childFourth: HeaderBinding2, childFifth: HeaderBinding2) : FiveItemBinding(bindingComponent, root, childFirst, childSecond, childThird, childFourth, childFifth) {
   /**
    * Bits 1, 2, 4, 16 and 32 mark changes reported by the five children, 8 marks the title holder,
    * 64 the status and 128 a full rebind from R.
    */
   var mDirtyFlags: Long = 0L
   /**
    * Kept so the next J pass can unregister this observer before it registers a new one. Otherwise
    * each pass would leave one more observer on the shared source.
    */
   private var hourObserver: CallbackObserver? = null

   companion object {
      @JvmField
      val sIncludes: LayoutIncludes = LayoutIncludes(6)

      init {
         // Include group 0 places the five copies of the sub-layout at binding slots 1 to 5, all
         // with the same layout id.
         sIncludes.setIncludes(
            0,
            arrayOf(
               "ux_view_status_simple_eco_sub",
               "ux_view_status_simple_eco_sub",
               "ux_view_status_simple_eco_sub",
               "ux_view_status_simple_eco_sub",
               "ux_view_status_simple_eco_sub"
            ),
            intArrayOf(1, 2, 3, 4, 5),
            intArrayOf(2131558923, 2131558923, 2131558923, 2131558923, 2131558923)
         )
      }
   }

   /**
    * Bit 64 lies in both 200 and 192, so the next J recomputes every status-driven text.
    */
   override fun setZoneType(zoneType: SimpleEcoStatus?) {
      this.zoneType = zoneType
      synchronized(this) {
         this.mDirtyFlags = this.mDirtyFlags or 64L
      }

      this.G(82)
      this.W()
   }

   override fun J() {
      val dirty: Long = synchronized(this) {
         val flags = this.mDirtyFlags
         this.mDirtyFlags = 0L
         flags
      }

      val status: SimpleEcoStatus? = this.zoneType
      // 200 is 128 + 64 + 8, so a rebind, a new status or a change of the title holder runs this
      // block.
      val changed: Long = 200L and dirty
      var fifthActionText: String? = null
      var firstTitle: String? = null
      var secondActionText: String? = null
      var fourthDescription: String? = null
      var fifthDescription: String? = null
      var secondDescription: String? = null
      var fifthTitle: String? = null
      if (changed != 0L) {
         // 192 is 128 + 64. A pass caused only by bit 8 skips these strings and leaves the rows'
         // other texts as they were.
         if ((dirty and 192L) != 0L) {
            var secondCount: IntUnitValue2? = null
            var fourthValue: DoubleUnitValue? = null
            var fifthValue: DoubleUnitValue? = null
            var fifthCount: Int = 0
            var secondValue: DoubleUnitValue? = null
            // With a null status every part keeps its default: the count is 0 and each number and
            // unit is null.
            if (status != null) {
               secondCount = status.secondCount
               fourthValue = status.fourthValue
               fifthValue = status.fifthValue
               fifthCount = status.fifthCount
               secondValue = status.secondValue
            }

            var countNumber: Int = 0
            var countUnit: String? = null
            if (secondCount != null) {
               countNumber = secondCount.value
               countUnit = secondCount.unit
            }

            var fourthUnit: String? = null
            var fourthNumber: Double? = null
            if (fourthValue != null) {
               fourthUnit = fourthValue.unit
               fourthNumber = fourthValue.value
            }

            var fifthNumber: Double? = null
            var fifthUnit: String? = null
            if (fifthValue != null) {
               fifthNumber = fifthValue.value
               fifthUnit = fifthValue.unit
            }

            // fifthCount is the format argument for both resources, and it is 0 when there is no
            // status.
            fifthTitle = this.h.getResources().getString(2131888512, fifthCount)
            fifthActionText = this.h.getResources().getString(2131888513, fifthCount)

            var secondNumber: Double? = null
            var secondUnit: String? = null
            if (secondValue != null) {
               secondNumber = secondValue.value
               secondUnit = secondValue.unit
            }

            // Number and unit are joined with no separator, so a value of 12 with unit "km" gives
            // "12km". Kotlin templates render null as the text null, so a null status yields
            // "0null" here and "nullnull" for the three descriptions.
            secondActionText = "$countNumber$countUnit"
            fourthDescription = "$fourthNumber$fourthUnit"
            fifthDescription = "$fifthNumber$fifthUnit"
            secondDescription = "$secondNumber$secondUnit"
         }

         // A new holder is built on each pass that has a status, and it is passed to d0 under id
         // 3. U turns that id into bit 8, which this block checks. The observer that fed the
         // previous holder is removed first.
         var liveData: z_2<*>? = null
         hourObserver?.let { DateTimeFormats.hourFormatAlias.i(it) }
         hourObserver = null
         // Without a status no holder is built, null goes to d0 and the first title becomes null.
         if (status != null) {
            val context: Context = this.h.getContext()
            val result = C_2<Any?>()
            liveData = result
            val source: z_2<Int> = DateTimeFormats.hourFormatAlias
            // The callback gets the status, the new holder and the view's context. It is wrapped
            // in a CallbackObserver, passed to source.f and remembered in hourObserver.
            val callback = ActionCallback(14, status, result, context)
            source.f(CallbackObserver(15, callback).also { hourObserver = it })
         }

         this.d0(3, liveData)
         if (liveData != null) {
            // The title is whatever liveData.d() returns right after registration, cast to String.
            firstTitle = liveData.d() as String?
         } else {
            firstTitle = null
         }
      }

      // Only the second, fourth and fifth rows carry status-derived texts. The third row gets
      // nothing but static content.
      if ((dirty and 192L) != 0L) {
         this.childFifth.setTitle(fifthTitle)
         this.childFifth.setDescription(fifthDescription)
         this.childFifth.setActionText(fifthActionText)
         this.childSecond.setDescription(secondDescription)
         this.childSecond.setActionText(secondActionText)
         this.childFourth.setDescription(fourthDescription)
      }

      // Only R sets bit 128, so these drawables and strings load once per full rebind and not on
      // status changes.
      if ((dirty and 128L) != 0L) {
         this.childFifth.setIcon(AppUtils.getDrawableCompat(this.h.getContext(), 2131231582))
         this.childFifth.setSubtitle(this.h.getResources().getString(2131888514))
         this.childSecond.setTitle(this.h.getResources().getString(2131888516))
         this.childSecond.setIcon(AppUtils.getDrawableCompat(this.h.getContext(), 2131231545))
         this.childSecond.setSubtitle(this.h.getResources().getString(2131888517))
         this.childFirst.setExpanded(true)
         this.childFirst.setIcon(AppUtils.getDrawableCompat(this.h.getContext(), 2131231562))
         this.childFirst.setSubtitle(this.h.getResources().getString(2131888519))
         this.childThird.setExpanded(true)
         this.childThird.setTitle(this.h.getResources().getString(2131888520))
         this.childThird.setIcon(AppUtils.getDrawableCompat(this.h.getContext(), 2131231556))
         this.childThird.setSubtitle(this.h.getResources().getString(2131888521))
         this.childFourth.setExpanded(true)
         this.childFourth.setTitle(this.h.getResources().getString(2131888522))
         this.childFourth.setIcon(AppUtils.getDrawableCompat(this.h.getContext(), 2131231567))
         this.childFourth.setSubtitle(this.h.getResources().getString(2131888525))
      }

      // The first row's title is the only text refreshed on a pass caused by bit 8 alone.
      if (changed != 0L) {
         this.childFirst.setTitle(firstTitle)
      }

      // K is called on every child on every pass, whatever the flags.
      this.childFirst.K()
      this.childFourth.K()
      this.childThird.K()
      this.childFifth.K()
      this.childSecond.K()
   }

   /**
    * This binding's own flags are checked first. The children are then asked in the order first,
    * fourth, third, fifth, second, stopping at the first true.
    */
   override fun O(): Boolean {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true
         }
      }

      return if (this.childFirst.O()) {
         true
      } else if (this.childFourth.O()) {
         true
      } else if (this.childThird.O()) {
         true
      } else if (this.childFifth.O()) {
         true
      } else {
         this.childSecond.O()
      }
   }

   override fun R() {
      synchronized(this) {
         // This assigns rather than ORs, so any bits set before R are dropped in favour of the
         // full rebind.
         this.mDirtyFlags = 128L
      }

      this.childFirst.R()
      this.childFourth.R()
      this.childThird.R()
      this.childFifth.R()
      this.childSecond.R()
      this.W()
   }

   // 자식 바인딩(0~2, 4, 5)이나 LiveData(3)가 바뀌면 해당 더티 플래그를 세운다.
   override fun U(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
      when (localFieldId) {
         0 -> {
            sender as HeaderBinding2?
            return this.onChildChanged0(fieldId)
         }
         1 -> {
            sender as HeaderBinding2?
            return this.onChildChanged1(fieldId)
         }
         2 -> {
            sender as HeaderBinding2?
            return this.onChildChanged2(fieldId)
         }
         3 -> {
            sender as C_2<*>?
            return this.onChildChanged3(fieldId)
         }
         4 -> {
            sender as HeaderBinding2?
            return this.onChildChanged4(fieldId)
         }
         5 -> {
            // The same rule as the onChildChanged helpers, written inline for local field 5 with
            // bit 32.
            sender as HeaderBinding2?
            var handled = true
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags = this.mDirtyFlags or 32L
               }
            } else {
               handled = false
            }
            return handled
         }
         else -> {
            return false
         }
      }
   }

   /**
    * Only fieldId 0 marks the binding; any other id returns false and leaves the flags alone. J
    * tests none of bits 1, 2, 4, 16 and 32, so their effect is to make O report pending work.
    */
   fun onChildChanged0(fieldId: Int): Boolean {
      synchronized(this) {
         if (fieldId == 0) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
            return true
         }
      }

      return false
   }

   fun onChildChanged1(fieldId: Int): Boolean {
      synchronized(this) {
         if (fieldId == 0) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
            return true
         }
      }

      return false
   }

   fun onChildChanged2(fieldId: Int): Boolean {
      synchronized(this) {
         if (fieldId == 0) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
            return true
         }
      }

      return false
   }

   fun onChildChanged3(fieldId: Int): Boolean {
      synchronized(this) {
         if (fieldId == 0) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
            return true
         }
      }

      return false
   }

   fun onChildChanged4(fieldId: Int): Boolean {
      synchronized(this) {
         if (fieldId == 0) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
            return true
         }
      }

      return false
   }

   /**
    * super runs first, and then the same owner goes to each child.
    */
   override fun a0(owner: t_2?) {
      super.a0(owner)
      this.childFirst.a0(owner)
      this.childFourth.a0(owner)
      this.childThird.a0(owner)
      this.childFifth.a0(owner)
      this.childSecond.a0(owner)
   }

   override fun c0(variableId: Int, value: Any?): Boolean {
      val handled: Boolean
      // 82 is the only variable id handled here; any other id returns false.
      if (82 == variableId) {
         this.setZoneType(value as SimpleEcoStatus?)
         handled = true
      } else {
         handled = false
      }

      return handled
   }
}
