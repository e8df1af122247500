package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.d_2

/**
 * Builds an AppCompat AlertDialog from the parameters the callers fill in [params] (title,
 * message, buttons, list, custom view, cancelable...).
 */
class AlertDialogBuilder @JvmOverloads constructor(context: Context, private val theme: Int = 0) {
    @JvmField
    val params = d_2(context)

    fun create(): AlertDialog = build(params, theme)

    companion object {
        /** A custom title view takes the place of title and icon; a cancelable dialog also cancels on an outside touch. */
        @JvmStatic
        fun build(p: d_2, theme: Int): AlertDialog {
            val builder = AlertDialog.Builder(p.a, theme)
            val customTitle = p.e
            if (customTitle != null) {
                builder.setCustomTitle(customTitle)
            } else {
                p.d?.let { builder.setTitle(it) }
                p.c?.let { builder.setIcon(it) }
            }
            p.f?.let { builder.setMessage(it) }
            p.g?.let { builder.setPositiveButton(it, p.h) }
            p.i?.let { builder.setNegativeButton(it, p.j) }
            p.k?.let { builder.setNeutralButton(it, p.l) }
            val adapter = p.p
            if (adapter != null) {
                if (p.s) {
                    builder.setSingleChoiceItems(adapter, p.t, p.q)
                } else {
                    builder.setAdapter(adapter, p.q)
                }
            }
            p.r?.let { builder.setView(it) }
            builder.setCancelable(p.m)
            p.n?.let { builder.setOnDismissListener(it) }
            p.o?.let { builder.setOnKeyListener(it) }
            val dialog = builder.create()
            if (p.m) {
                dialog.setCanceledOnTouchOutside(true)
            }
            return dialog
        }
    }
}
