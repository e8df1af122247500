package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import hmns.global.R

/** A popup body with only the do-not-show-again box (layout do_not_show_again_popup). */
class DoNotShowAgainPopupBinding private constructor(root: View) : ViewDataBinding(0, root, null) {

    val doNotShowAgain: CheckBox = root.findViewById(R.id.doNotShowAgain)

    init {
        root.tag = null
        b0(root)
        R()
    }

    override fun J() = Unit

    override fun O(): Boolean = false

    override fun R() = Unit

    override fun U(localFieldId: Int, fieldId: Int, sender: Any?): Boolean = false

    override fun c0(variableId: Int, value: Any?): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): DoNotShowAgainPopupBinding = DoNotShowAgainPopupBinding(view)

        @JvmStatic
        fun inflate(inflater: LayoutInflater): DoNotShowAgainPopupBinding =
            bind(inflater.inflate(R.layout.do_not_show_again_popup, null, false))
    }
}
