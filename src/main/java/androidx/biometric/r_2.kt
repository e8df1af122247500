package androidx.biometric

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

/**
 * The app's biometric prompt handle (a shrunk form of the library's prompt): [a] is the client's
 * fragment manager the prompt fragment is added to; a prompt made for a fragment hands its callback
 * to the activity's [v_2] view model, where the prompt fragment finds it. Made from a Context it is
 * only the carrier of that context (the availability check reads it).
 */
class r_2 {
    @JvmField
    var a: FragmentManager? = null

    @JvmField
    var clientContext: Context? = null

    constructor()

    constructor(context: Context) {
        this.clientContext = context
    }

    constructor(fragment: Fragment, callback: Any) {
        a = fragment.childFragmentManager
        clientContext = fragment.context
        ViewModelProvider(fragment.requireActivity()).get(v_2::class.java).g = callback
    }
}
