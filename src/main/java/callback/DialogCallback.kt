package callback

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.bumptech.glide.c_2
import io.reactivex.rxjava3.functions.Action

/**
 * Runs when the settings screen's PIN state has been stored: closes the progress [dialog] and
 * refreshes the home-screen widgets for [fragment], as the biometric clear does. [kind] only tells
 * the call sites apart.
 */
class DialogCallback(
    private val kind: Int,
    private val dialog: Dialog,
    private val fragment: Fragment
) : Action {
    override fun run() {
        dialog.dismiss()
        c_2.r0(fragment)
        c_2.t0(fragment)
    }
}
