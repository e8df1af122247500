package handlers

import androidx.fragment.app.Fragment
import com.bumptech.glide.c_2
import io.reactivex.rxjava3.functions.Consumer

/**
 * The error side of a screen's request ([kind] tells the call sites apart): the failure is shown to
 * the user in the screen's error popup.
 */
class ObserverDispatcherSetup(val kind: Int, private val fragment: Fragment) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        c_2.i0(fragment, error, null)
    }
}
