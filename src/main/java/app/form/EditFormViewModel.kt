package app.form

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import event.Event

/**
 * The state of an edit form: a select field and two text inputs. Each input's clear button shows
 * while the input holds text; a tap on the select field posts [selectEvent].
 */
open class EditFormViewModel(application: Application) : BaseViewModel(application) {
    val selectText = C_2<String?>()
    val primaryText = C_2<String?>()
    val secondaryText = C_2<String?>()
    val primaryClearVisible: LiveData<Boolean> = primaryText.map { !it.isNullOrEmpty() }
    val secondaryClearVisible: LiveData<Boolean> = secondaryText.map { !it.isNullOrEmpty() }
    val selectEvent = C_2<Event>()
}
