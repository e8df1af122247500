package bindings

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.C_2
import app.viewmodel3.AccountViewModel
import hmns.global.R

/**
 * The account password change form (layout w3_change_password): the three password fields write
 * into the form model as they are typed, the model's error is shown under them, and the button
 * submits the change.
 */
class FormBinding private constructor(root: View) : ViewDataBinding(1, root, null) {

    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val rootLayout: LinearLayout = root.findViewById(R.id.rootLayout)
    val currentPasswordInput: EditText = root.findViewById(R.id.currentPasswordInput)
    val newPasswordInput: EditText = root.findViewById(R.id.newPasswordInput)
    val confirmPasswordInput: EditText = root.findViewById(R.id.confirmPasswordInput)
    val passwordErrorText: TextView = root.findViewById(R.id.passwordErrorText)
    val changePasswordButton: Button = root.findViewById(R.id.changePasswordButton)

    private var dirtyFlags = -1L

    /** The form's model; setting it rebinds the fields. */
    var formViewModel: AccountViewModel? = null
        set(value) {
            field = value
            synchronized(this) { dirtyFlags = dirtyFlags or 2L }
            W()
        }

    init {
        root.tag = null
        bindInput(currentPasswordInput) { it.password }
        bindInput(newPasswordInput) { it.newPassword }
        bindInput(confirmPasswordInput) { it.confirmPassword }
        changePasswordButton.setOnClickListener { formViewModel?.submitPasswordChange() }
        b0(root)
        R()
    }

    /** Typing writes the field's text into its model value. */
    private fun bindInput(input: EditText, value: (AccountViewModel) -> C_2<String>) {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val model = formViewModel ?: return
                val target = value(model)
                val text = s?.toString() ?: ""
                if (target.d() != text) target.j(text)
            }
        })
    }

    private fun showText(input: EditText, text: String?) {
        if (input.text?.toString() != (text ?: "")) input.setText(text)
    }

    override fun J() {
        synchronized(this) { dirtyFlags = 0L }
        val model = formViewModel
        d0(0, model?.pwdError)
        val error = model?.pwdError?.d()
        passwordErrorText.text = error
        passwordErrorText.visibility = if (error.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (model != null) {
            showText(currentPasswordInput, model.password.d())
            showText(newPasswordInput, model.newPassword.d())
            showText(confirmPasswordInput, model.confirmPassword.d())
        }
    }

    override fun O(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun R() {
        synchronized(this) { dirtyFlags = 4L }
        W()
    }

    /** The error line (local field 0) redraws when it changes. */
    override fun U(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        if (localFieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        return true
    }

    override fun c0(variableId: Int, value: Any?): Boolean {
        if (value is AccountViewModel?) {
            formViewModel = value
            return true
        }
        return false
    }

    companion object {
        /** Binds a view inflated from w3_change_password. */
        @JvmStatic
        fun bind(view: View): FormBinding = FormBinding(view)
    }
}
