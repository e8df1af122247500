/*
 * Shows a non-cancelable help dialog for the digital key. Its HTML text and switch state come from
 * evreZaHelpDialogData, which the caller must set before the view is created. onCreateView binds
 * that data and the ActionsModel, forwards switch changes to onSwitchToggled, and gives closeBtn a
 * block that calls the view model's onCloseButtonClick. onViewCreated then styles the window and
 * calls onHelpDismissed when the closePopUp event arrives.
 */
package hmns.global.ui.pages.main.more.evreza

import app.base.OneShotObserver
import app.ui.binding.ItemDkLanguageBinding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.bumptech.glide.c_2

import app.evreza.more.HelpDialogData
import app.evreza.more.ActionsModel

import hmns.global.ui.pages.common.UxBaseDialogFragment

/**
 * A help dialog for the digital key
 */
abstract class UxEvreZaHelpDialog : UxBaseDialogFragment() {
    abstract fun onSwitchToggled(status: Boolean)
    abstract fun onHelpDismissed()

    /** The dialog's "do not show again" switch. */
    fun setDoNotShowAgain(checked: Boolean) = onSwitchToggled(checked)

    /** Closes the help dialog. */
    fun close() = dismiss()
    private val viewModel by viewModels<ActionsModel>()
    private lateinit var binding: ItemDkLanguageBinding
    /**
     * Must be set before onCreateView, which reads html and isChecked from it; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var evreZaHelpDialogData: HelpDialogData

    /** The dialog's state under the name the digital key screens set it by. */
    var dialogData: HelpDialogData
        get() = evreZaHelpDialogData
        set(value) {
            evreZaHelpDialogData = value
        }

    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ItemDkLanguageBinding.inflate(inflater).apply {
            viewModel = this@UxEvreZaHelpDialog.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Init states
        binding.apply {
            data = evreZaHelpDialogData.html
            viewModel = this@UxEvreZaHelpDialog.viewModel
            // The stored value is applied before the listener is attached, so restoring it does
            // not call onSwitchToggled.
            selectBox.isChecked = evreZaHelpDialogData.isChecked

            selectBox.setOnCheckedChangeListener { _, isChecked ->
                onSwitchToggled(isChecked)
            }

            c_2.Q(closeBtn) {
                this@UxEvreZaHelpDialog.viewModel.onCloseButtonClick()
            }
        }

        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Window setup and close handling run only when both the binding and the data are present.
        if (::binding.isInitialized && ::evreZaHelpDialogData.isInitialized) {
            // dialog will be only dismissed by close btn
            isCancelable = false
            dialog?.run {
                window?.run {
                    // set background transparent to make transparent outer region
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // These layout flags let the content draw under the system bars while keeping
                    // insets stable.
                    @Suppress("DEPRECATION") decorView.systemUiVisibility =
                            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }

            // Closing only notifies onHelpDismissed; dismissing the dialog is left to the
            // subclass.
            viewModel.closePopUp.observe(viewLifecycleOwner, OneShotObserver {
                onHelpDismissed()
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHalfSizeFragmentToolbar()
    }
}
