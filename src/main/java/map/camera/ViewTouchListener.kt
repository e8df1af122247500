/*
 * One touch listener class whose type decides how target is cast and notified. Type 0 forwards the
 * event to a map fragment, and types 1 and 2 mark a scheduled-setting fragment as changed. Type 3
 * lets the app bar handle the event, and any other type re-enables a bottom sheet behavior on
 * ACTION_DOWN. Only type 3 can report the touch as consumed.
 */
package map.camera

import android.view.MotionEvent
import android.view.View
import hmns.global.map.here.explore.MapFragment
import hmns.global.ui.pages.main.UxMainAppBar
import hmns.global.ui.pages.main.map.BottomSheetBehaviorWithDisabledState
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledSettingEv4Fragment
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledSettingPhev4Fragment

class ViewTouchListener(val type : Int, val target : Any?) : View.OnTouchListener {


    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        var  consumed = false
        // target must match the class for its type, or the cast throws ClassCastException.
        when(type)
        {
            0 ->  {
                val f = target as MapFragment
                // A null event throws at the !!; the same holds for types 3 and above.
                f.onMapTouched(event!!)
            }
            1 -> { val s = target as UxMainRemoteScheduledSettingEv4Fragment
                   s.isStateChanged = true
            }
            2 -> { val s = target as UxMainRemoteScheduledSettingPhev4Fragment
                 s.isStateChanged = true
            }
            3 -> {val s = target as UxMainAppBar
                  consumed = s.onTouchEvent(event!!)

            }

            else -> { val s = target as BottomSheetBehaviorWithDisabledState<*>
                    if (event!!.action == MotionEvent.ACTION_DOWN) {
                        s.enabled = true
                    }
            }
        }


        // False lets the view go on to its own touch handling.
        return consumed
    }
}
