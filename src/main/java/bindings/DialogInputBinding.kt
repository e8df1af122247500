package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import hmns.global.R

/** A popup body with one text input (layout dialog_input). */
class DialogInputBinding private constructor(root: View) : ViewDataBinding(0, root, null) {

    val inputText: EditText = root.findViewById(R.id.inputText)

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
        fun bind(view: View): DialogInputBinding = DialogInputBinding(view)

        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogInputBinding =
            bind(inflater.inflate(R.layout.dialog_input, null, false))
    }
}
