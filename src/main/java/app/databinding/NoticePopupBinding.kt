package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.mainhome.MainHomeDialogAction
import hmns.global.mobile.R

/**
 * The free-service expiry notice popup (layout ux_view_free_expriration_dialog): the notice text,
 * and a link whose click goes to the handler (the value-added service screen).
 */
class NoticePopupBinding(root: View) : ViewDataBinding(0, root, null) {

    val messageText: TextView = root.findViewById(R.id.noticeMessage)
    val serviceLink: TextView = root.findViewById(R.id.noticeServiceLink)

    var handler: MainHomeDialogAction? = null
        private set

    var message: String? = null
        private set

    init {
        root.tag = null
        b0(root)
        R()
    }

    fun setHandler(handler: MainHomeDialogAction?) {
        this.handler = handler
        serviceLink.setOnClickListener(handler)
    }

    fun setMessage(message: String?) {
        this.message = message
        messageText.text = message
    }

    override fun J() = Unit

    override fun O(): Boolean = false

    override fun R() = Unit

    override fun U(localFieldId: Int, fieldId: Int, sender: Any?): Boolean = false

    override fun c0(variableId: Int, value: Any?): Boolean = when (value) {
        is MainHomeDialogAction -> {
            setHandler(value)
            true
        }
        is String -> {
            setMessage(value)
            true
        }
        else -> false
    }
}
