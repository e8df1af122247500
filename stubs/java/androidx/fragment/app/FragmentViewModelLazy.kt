// Stand-in for androidx.fragment:fragment-ktx (not served here): the `by viewModels()` and
// `by activityViewModels()` delegates, handing on to the served ViewModelProvider.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val factory: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private var cached: VM? = null
    override val value: VM
        get() = cached ?: ViewModelProvider(storeOwner().viewModelStore, factory())[viewModelClass.java].also { cached = it }
    override fun isInitialized(): Boolean = cached != null
}

inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(VM::class, ownerProducer, factoryProducer ?: {
    (ownerProducer() as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaultViewModelProviderFactory
})

inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(VM::class, { requireActivity() }, factoryProducer ?: { requireActivity().defaultViewModelProviderFactory })
