/*
 * Base screen where the user enters credentials for an external service, backed by a
 * ServiceCredentialsViewModel. It inflates the binding and routes usernameError and passwordError
 * through OneShotObserver to ICloudFragmentAction with index 0 or 1. It also installs a
 * KeyboardLayoutListener on the root layout's global layout events. That listener is registered
 * again on each attach, dropped on detach and removed in onDestroy. Subclasses decide what save
 * and delete do; submitCredentials and onEventReceived only forward to them.
 */
package hmns.global.ui.pages.personalservice.external

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.banner.KeyboardLayoutListener
import app.banner.ViewRunnable
import app.diff.FragmentProvider
import app.zalvono.events.ViewModelStoreProvider
import app.base.OneShotObserver
import app.ui.binding.ServiceICloudFragmentToolbarBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import externalservice.ICloudFragmentAction
import externalservice.ServiceCredentialsViewModel
import hmns.global.ui.common.UxBaseFragment
import kotlin.jvm.internal.Ref

abstract class UxExternalServiceICloudFragment : UxBaseFragment() {
    val vm: ServiceCredentialsViewModel by e_2.q(
        this,
        ServiceCredentialsViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this, 29), 27),
        null
    )
    lateinit var binding: ServiceICloudFragmentToolbarBinding
    /**
     * Set only in onViewCreated, which is why onDestroy checks isInitialized before using it.
     */
    lateinit var keyboardListener: KeyboardLayoutListener

    abstract fun onDeleteClick()

    abstract fun onSaveClick(username: String, password: String)

    fun getCredentialsViewModel(): ServiceCredentialsViewModel = vm

    /** The save button: the entered Apple ID and password go to onSaveClick. */
    fun submitCredentials(username: String, password: String) = onSaveClick(username, password)

    /** The remove button. */
    fun onEventReceived() = onDeleteClick()

    /**
     * This is final, so subclasses cannot replace the layout; onViewCreated and onDestroy both
     * read the binding created here.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        ServiceICloudFragmentToolbarBinding.inflate(inflater).also {
            it.viewModel = vm
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::binding.isInitialized) {
            binding.toolbarFrag.let { d_2.Z(this, it, true, 2131231480, 8) }
        }

        vm.usernameError.observe(viewLifecycleOwner, OneShotObserver(ICloudFragmentAction(this, 0)))

        vm.passwordError.observe(viewLifecycleOwner, OneShotObserver(ICloudFragmentAction(this, 1)))

        val scrollView = binding.rootLayout
        // Ref.BooleanRef is a mutable boolean holder, so the listener can keep a flag that changes
        // between layout callbacks. The main-looper Handler and the ViewRunnable are built over
        // the same scroll view.
        keyboardListener = KeyboardLayoutListener(
            scrollView,
            Ref.BooleanRef(),
            Handler(Looper.getMainLooper()),
            ViewRunnable(scrollView, 0)
        )
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        // A local copy, so the attach listener keeps this exact instance even if keyboardListener
        // is reassigned by a later onViewCreated.
        val listener = keyboardListener
        scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing before adding keeps a single registration when the view is attached
                // again, or when it already has the listener from the add just above.
                v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                v.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // A detached view keeps no layout listener, so the listener is not called while
                // the view is off the window.
                v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })
    }

    /**
     * Removes the listener added in onViewCreated; there is none when onViewCreated never ran.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (!::keyboardListener.isInitialized) return
        // Binding is always set when keyboardListener is, because onViewCreated reads
        // binding.rootLayout before it assigns the listener.
        binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }
}
