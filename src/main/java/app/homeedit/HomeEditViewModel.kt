/*
 * Holds two C_2 holders for home editing, and the second wraps each value in a OneShotEvent.
 */
package app.homeedit

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class HomeEditViewModel(application: Application) : BaseViewModel(application) {

    val mainData = C_2<Any>()
    val secondaryData = C_2<OneShotEvent<Any>>()
}
