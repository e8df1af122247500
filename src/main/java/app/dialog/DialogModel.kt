package app.dialog

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent

/**
 * A confirm dialog's state: whether the user has confirmed, and the one-shot events its buttons
 * send (result carries the confirmation, close just closes).
 */
open class DialogModel(application: Application) : BaseViewModel(application), dialog.DialogModel {
    @JvmField val confirmed = C_2<Boolean>()
    @JvmField val resultEvent = C_2<OneShotEvent<Boolean>>()
    @JvmField val closeEvent = C_2<OneShotEvent<Any?>>()

    /** The confirmation (the feature switched on or off) under the name the feature-on-demand dialog observes. */
    val featureStateEvent: C_2<OneShotEvent<Boolean>> get() = resultEvent

    /** The close event under the name the feature-on-demand dialog observes. */
    val dismissEvent: C_2<OneShotEvent<Any?>> get() = closeEvent

    /** The confirmation under the name the dialog's selectable row (ui.click.ClickHandler kind 4) writes. */
    override val selected: C_2<Boolean> get() = confirmed
}
