/*
 * Shared callback whose caseIndex selects how the incoming value is handled. Most cases only cast
 * the value to the type their caller emits, ignore it, and run the stored callback; cases using !!
 * throw when the callback is null, while those using ?. skip it. Cases 8, 20 and 22 instead set a
 * success message on an AlertDialogHelper and an OK button whose handler is a new ActionCallback
 * with the same callback and case 7, 19 or 21 respectively, and those cases run the callback when
 * given the DialogInterface.
 */
package app.schedule.ui

import android.content.DialogInterface
import android.view.View

import app.vehicle.model.ControlTokenEntry
import app.log.logDebug
import app.popup.AlertDialogHelper
import hmns.global.server.model.profile.DriverIndex

internal class ActionCallback(
    private val callback: (() -> Any?)?,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Casts to nullable types let a null value through, but a value of any other type
                // throws ClassCastException before the callback runs.
                value as ControlTokenEntry?
                callback!!.invoke()
            }

            1 -> {
                value as ControlTokenEntry?
                callback!!.invoke()
            }

            2 -> {
                value as DialogInterface
                callback?.invoke()
            }

            3 -> {
                // A non-null cast such as this one also rejects a null value.
                value as View
                callback!!.invoke()
            }

            4 -> {
                value as DriverIndex?
                callback!!.invoke()
            }

            5 -> {
                value as DriverIndex?
                callback!!.invoke()
            }

            6 -> {
                value as DialogInterface
                callback!!.invoke()
            }

            7 -> {
                value as DialogInterface
                callback!!.invoke()
            }

            8 -> {
                value as AlertDialogHelper
                value.setMessage(R.string.msg_schedule_setting_success)
                value.setPositiveButton(R.string.button_ok, ActionCallback(callback, 7))
            }

            9 -> {
                value as DialogInterface
                callback?.invoke()
            }

            10 -> {
                value as Boolean?
                callback?.invoke()
            }

            11 -> {
                value as Boolean?
                callback?.invoke()
            }

            12 -> {
                value as Throwable?
                callback?.invoke()
            }

            13 -> {
                value as String?
                callback?.invoke()
            }

            14 -> {
                value as Boolean?
                logDebug("Rowan. onNext value is $value")
                // The callback runs only for true; false does nothing and null throws at the !!.
                if (value!!) callback!!.invoke()
            }

            15 -> {
                value as View
                callback?.invoke()
            }

            16 -> {
                value as View
                callback?.invoke()
            }

            17 -> {
                value as View
                callback?.invoke()
            }

            18 -> {
                value as DialogInterface
                callback?.invoke()
            }

            19 -> {
                value as DialogInterface
                callback?.invoke()
            }

            20 -> {
                value as AlertDialogHelper
                value.setMessage(R.string.msg_charge_setting_success)
                value.setPositiveButton(R.string.button_ok, ActionCallback(callback, 19))
            }

            21 -> {
                value as DialogInterface
                callback?.invoke()
            }

            22 -> {
                value as AlertDialogHelper
                value.setMessage(R.string.msg_charge_setting_success)
                value.setPositiveButton(R.string.button_ok, ActionCallback(callback, 21))
            }

            23 -> {
                value as DialogInterface
                callback?.invoke()
            }

            else -> {
                // Every caseIndex not listed above, negatives included, lands here and needs a
                // View value and a non-null callback.
                value as View
                callback!!.invoke()
            }
        }
    }
}
