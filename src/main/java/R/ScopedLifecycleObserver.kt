package R

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import state.StartStopState

// kind 0 cleans the target up on destroy; any other kind tracks whether the target is started
class ScopedLifecycleObserver(val kind: Int, val target: Any) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> if (event == Lifecycle.Event.ON_DESTROY) (target as Cleanable).clean()
            else -> (target as StartStopState).isStarted = when (event) {
                // Only ON_START and ON_STOP reach the setter; every other event returns before
                // isStarted is assigned.
                Lifecycle.Event.ON_START -> true
                Lifecycle.Event.ON_STOP -> false
                else -> return
            }
        }
    }
}
