package app.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.OneShotEvent

/**
 * Shared by a screen and its PIN dialog: the keypad sends each key as a one-shot typeEvent (its
 * character, see CalcKey); resultEvent tells the dialog that the biometric key was pressed.
 */
open class PasswordViewModel : ViewModel() {
    @JvmField val typeEvent = MutableLiveData<OneShotEvent<Char>>()
    @JvmField val resultEvent = MutableLiveData<OneShotEvent<Unit>>()

    fun selectType(key: CalcKey) {
        typeEvent.value = OneShotEvent(key.key)
    }
}
