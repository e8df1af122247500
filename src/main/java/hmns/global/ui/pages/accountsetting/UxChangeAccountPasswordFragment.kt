/*
 * Shows the change-password form bound to an AccountViewModel, and keeps a global-layout listener
 * on the form while the view exists. onCreateView inflates and binds the form. onViewCreated sets
 * up the toolbar, routes fetchAuthenticationCode events to a CallbackDispatcher, and registers a
 * KeyboardLayoutListener. onDestroyView unregisters that listener before the view is torn down, so
 * keyboardListener is state shared by those two callbacks. Submitting the form is left to
 * subclasses through submitPasswordChange.
 */
package hmns.global.ui.pages.accountsetting

import app.viewmodel3.AccountViewModel
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import bindings.FormBinding
import com.bumptech.glide.d_2
import app.dispatch3.CallbackDispatcher
import app.base.OneShotObserver
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import app.banner.KeyboardLayoutListener
import app.banner.ViewRunnable
import kotlin.jvm.internal.Ref

abstract class UxChangeAccountPasswordFragment : UxBaseFragment() {

    lateinit var binding: FormBinding
    /**
     * Replaced on each onViewCreated that gets past the binding check, so it holds the listener of
     * the current view.
     */
    lateinit var keyboardListener: KeyboardLayoutListener
    val viewModel: AccountViewModel by viewModels()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FormBinding>(
            inflater, R.layout.w3_change_password, null, false,
        ).apply {
            formViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!::binding.isInitialized) return
        d_2.Z(this, binding.toolbar, true, R.drawable.ic_s_setting, View.GONE)
        viewModel.fetchAuthenticationCode.observe(viewLifecycleOwner, OneShotObserver(CallbackDispatcher(9, this)))
        val contentLayout = binding.rootLayout

        keyboardListener = KeyboardLayoutListener(
            contentLayout,
            Ref.BooleanRef(),
            Handler(Looper.getMainLooper()),
            ViewRunnable(contentLayout, 0)
        )
        // The listener is added on every view creation and must be the same instance that
        // onDestroyView removes.
        contentLayout.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    final override fun onDestroyView() {
        // Removal only works with the exact listener instance that was added; the root layout is
        // already detached here, so it is removed from the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        super.onDestroyView()
    }

    /**
     * Receives the three form fields as plain strings; nothing here compares the new password with
     * its confirmation, so an implementation must do that itself.
     */
    abstract fun submitPasswordChange(currentPassword: String, newPassword: String, confirmPassword: String)

}
