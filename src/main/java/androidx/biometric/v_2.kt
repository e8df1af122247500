package androidx.biometric

import androidx.lifecycle.ViewModel

/**
 * The biometric prompt's state shared by the client and the prompt fragment (a shrunk form of the
 * library's view model): [g] is the client's authentication callback.
 */
class v_2 : ViewModel() {
    @JvmField
    var g: Any? = null
}
