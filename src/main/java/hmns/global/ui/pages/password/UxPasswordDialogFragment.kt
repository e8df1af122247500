/*
 * Provides a base PIN entry dialog that reads keys from the typeEvent of a PasswordViewModel
 * shared with the parent fragment. Every completed four-digit entry goes to handlePassword.
 * Results arrive on resultEvent and go to handleResult, while the navigation button and a dialog
 * cancel both end in onCancelRequested. Subclasses decide what a PIN means, how results are
 * handled and whether biometric entry is offered. The parent's menu stays hidden from onCreate to
 * onDestroy.
 */
package hmns.global.ui.pages.password

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.ImageRowBinding2
import com.bumptech.glide.d_2
import app.base.OneShotObserver
import hmns.global.ui.pages.common.UxBaseDialogFragment
import kotlin.Unit as FragmentActionHandler
import app.password.PasswordStack
import app.password.PasswordViewModel

abstract class UxPasswordDialogFragment: UxBaseDialogFragment() {

    lateinit var binding: ImageRowBinding2
    /**
     * Owned by the parent fragment, so typeEvent and resultEvent come from the same instance the
     * parent uses.
     */
    private val viewModel: PasswordViewModel by viewModels({ requireParentFragment() })
    private val passwordHelper = PasswordStack()

    /** The digits typed so far, as the confirm step reads them. */
    val passwordBuffer: PasswordStack get() = passwordHelper

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<ImageRowBinding2>(inflater, 2131558671, container, false).apply {
            viewModel = this@UxPasswordDialogFragment.viewModel
            lifecycleOwner = this@UxPasswordDialogFragment.viewLifecycleOwner
            binding = this
        }.root

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.run {
            d_2.Z(this@UxPasswordDialogFragment, this, true, 2131231476, 8)
            setNavigationOnClickListener { onCancelRequested() }
        }
        // The title text is shown only when isBiometricAvailable returns true; otherwise it takes
        // no space.
        binding.titleText.run { visibility = if (isBiometricAvailable()) View.VISIBLE else View.GONE }
        viewModel.typeEvent.observe(viewLifecycleOwner, OneShotObserver { key: Char ->
            if(key == 'x') {
                passwordHelper.clear()
                (0..3).forEach {setIndicatorSelected(it, false)}
            } else {
                passwordHelper.push(key)
                setIndicatorSelected(passwordHelper.size - 1, true)
                if(passwordHelper.size == 4) {
                    // The entry is built and handed over before the buffer is cleared, so
                    // handlePassword receives all four digits. Typing then starts again at
                    // indicator 0.
                    handlePassword(passwordHelper.build())
                    passwordHelper.clear()
                    (0..3).forEach {setIndicatorSelected(it, false)}
                }
            }
        })
        viewModel.resultEvent.observe(viewLifecycleOwner, OneShotObserver { handleResult(it) })

    }

    /**
     * Reads binding without a guard, so onCreateView must have run first. Indexes outside 0 to 3
     * return without change.
     */
    fun setIndicatorSelected(index: Int, selected: Boolean) {
        when(index) {
            0 -> binding.imageOne
            1 -> binding.imageTwo
            2 -> binding.imageThree
            3 -> binding.imageFour
            else -> return
        }.isSelected = selected
    }
    /**
     * A dialog cancel reaches the same hook as the toolbar's navigation button.
     */
    final override fun onCancel(dialog: DialogInterface) {
        onCancelRequested()
    }
    /**
     * Unlike the other lifecycle overrides, this one is open, so subclasses may add to creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldShowPollingSnackbar()
        requireParentFragment().setMenuVisibility(false)
    }
    final override fun onDestroy() {
        super.onDestroy()
        requireParentFragment().setMenuVisibility(true)
    }

    abstract fun handlePassword(password: String)
    /**
     * Typed with FragmentActionHandler, an import alias for kotlin.Unit, so each result event
     * carries no data.
     */
    abstract fun handleResult(action: FragmentActionHandler)
    abstract fun isBiometricAvailable(): Boolean
    abstract fun onCancelRequested()

    final override fun shouldShowSnackbar() = false
}
