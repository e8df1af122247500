/*
 * Base screen for editing one emergency contact, built around a UxEmergencyContactItemViewModel
 * that the caller assigns through viewModel. Once the view exists, it sets up the toolbar and
 * shows the save button only while the name is non-empty. It also pre-fills and focuses the name
 * field, and routes the item's pick-contact and error events to the abstract hooks. A
 * KeyboardLayoutListener is attached to the root's global layout and is detached again in the
 * destroy callbacks.
 */
package hmns.global.ui.pages.emergencycontact

import app.banner.KeyboardLayoutListener
import app.banner.ViewRunnable
import app.ui.binding.EmergencyContactBinding
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.OneShotObserver
import app.activitycontract.ClimateRequestFactory
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment
import kotlin.jvm.internal.Ref

abstract class UxEmergencyContactEditFragment : UxBaseFragment() {

    /**
     * Set in onCreateView. The JvmName keeps this getter's JVM name apart from the explicit
     * getBinding() below, which would otherwise clash with it.
     */
    @get:JvmName("bindingOf")
    lateinit var binding: EmergencyContactBinding

    /** The binding, in the call form the contact handler uses. */
    fun getBinding() = binding
    lateinit var uxEmergencyContactItemViewModel: UxEmergencyContactItemViewModel

    /** The screen's subscriptions ([compositeDisposable]) under the name the contact screens add them by. */
    val disposables get() = compositeDisposable

    /** The edited contact under the name the edit screen sets and reads it by. */
    var viewModel: UxEmergencyContactItemViewModel
        get() = uxEmergencyContactItemViewModel
        set(value) {
            uxEmergencyContactItemViewModel = value
        }

    /**
     * Holds a single column, the phone number of a contacts data row.
     */
    companion object {
        // 전화번호 열 프로젝션
        @JvmField
        val PROJECTION: Array<out String> = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: EmergencyContactBinding = DataBindingUtil.inflate(
            inflater,
            2131558586,
            null,
            false
        )
        // This reads the lateinit item directly, so viewModel must be assigned before the view is
        // created; otherwise the access throws.
        inflated.setViewModel(this.uxEmergencyContactItemViewModel)
        inflated.setLifecycleOwner(getViewLifecycleOwner())
        binding = inflated
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If either lateinit is unset, all setup is skipped, including the keyboard listener. The
        // destroy callbacks then find keyboardListener uninitialized and do nothing.
        if (this::binding.isInitialized && this::uxEmergencyContactItemViewModel.isInitialized) {
            // 툴바 설정
            val toolbar = this.binding.toolbar
            val nonNullableToolbar = toolbar!!
            d_2.Z(this, nonNullableToolbar, true, 2131231480, 8)

            // 🔥 저장 버튼 표시 제어
            val hasValidName = !(this.uxEmergencyContactItemViewModel.name.value as? CharSequence).isNullOrEmpty()
            if (hasValidName) {
                nonNullableToolbar.findViewById<TextView>(2131362140)?.text = getString(2131886437)
                binding.saveButton.visibility = View.VISIBLE
            } else {
                binding.saveButton.visibility = View.GONE
            }

            ClimateRequestFactory.setOnClick(binding.pickContactButton) {
                onPickContact()
            }

            // 🔥 초기 데이터 설정
            (this.uxEmergencyContactItemViewModel.name.value as? String)?.let { initialName ->
                val nameInput = binding.nameInput
                nameInput.setText(initialName)
                nameInput.setSelection(initialName.length)
                ClimateRequestFactory.showKeyboard(nameInput, activity)
            }

            // Keeps the save button in step with later edits, using the same rule as the initial
            // check: a null or empty name hides it.
            uxEmergencyContactItemViewModel.name.observe(viewLifecycleOwner) { newName ->
                val isValid = newName?.isNotEmpty() == true
                if (isValid) {
                    binding.saveButton.visibility = View.VISIBLE
                } else {
                    binding.saveButton.visibility = View.GONE
                }
            }
            this.uxEmergencyContactItemViewModel.pickContactEvent.observe(viewLifecycleOwner,
                OneShotObserver { onPickContact() }
            )

            uxEmergencyContactItemViewModel.errorEvent.observe(viewLifecycleOwner,
                OneShotObserver { onEditCancelled() }
            )

            // 🔥 키보드 상태 감지
            val rootView = this.binding.rootLayout
            // The shown state lives in a BooleanRef, a mutable holder passed by reference to the
            // listener. The listener also receives a main-looper handler and a runnable built on
            // the root view.
            val isKeyboardShown = Ref.BooleanRef()
            val handler = Handler(Looper.getMainLooper())
            val keyboardRunnable = ViewRunnable(rootView, 0)

            keyboardListener = KeyboardLayoutListener(rootView, isKeyboardShown, handler, keyboardRunnable)

            // Fires on every layout pass of the root view until removed in onDestroyView.
            rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }
    }

    /**
     * Assigned only inside onViewCreated's guarded block, so both destroy callbacks check
     * isInitialized before using it.
     */
    private lateinit var keyboardListener: KeyboardLayoutListener

    override fun onDestroyView() {
        if (this::keyboardListener.isInitialized) {
            // The root has already left the window here; the window's observer holds the listener.
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        }
        super.onDestroyView()
    }

    /**
     * This runs after onDestroyView. It also removes the listener from the bound root's own
     * observer, again only if onViewCreated created it.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (!::keyboardListener.isInitialized) return
        val rootView = binding.rootLayout
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * onPickContact is reached both from the pick button and from the item's pickContactEvent;
     * onEditCancelled is reached from errorEvent.
     */
    abstract fun onContactSaved()
    abstract fun onPickContact()
    abstract fun onEditCancelled()
}
