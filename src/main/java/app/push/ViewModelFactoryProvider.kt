/*
 * Supplies a ViewModelProvider.Factory for a fragment, choosing how by a flag fixed at
 * construction. With the flag set, it builds an app ViewModelFactory from the fragment and the
 * owner producer. Otherwise it asks the produced owner for its default factory and falls back to
 * the fragment's. The companion invoke sets the flag, and withDefaultFactory clears it.
 */
package app.push

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import app.banner.ViewModelFactory
import com.bumptech.glide.d_2

class ViewModelFactoryProvider constructor(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?,
    private val createsViewModelFactory: Boolean
) : () -> ViewModelProvider.Factory {

    /** The setting screens' form: the owner's default factory, else the fragment's (kind is not read). */
    constructor(ownerProducer: () -> Any?, fragment: Fragment, kind: Int) : this(fragment, ownerProducer, false)

    override fun invoke(): ViewModelProvider.Factory = get(ownerProducer)

    private fun get(ownerProducer: () -> Any?): ViewModelProvider.Factory {
        // The flag is read on every invoke, and no factory is kept between calls.
        return when (createsViewModelFactory) {
            true -> createViewModelFactory()
            else -> createDefaultFactory(ownerProducer)
        }
    }

    private fun ViewModelFactoryProvider.createViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactory(d_2.t(fragment), ownerProducer)
    }

    private fun ViewModelFactoryProvider.createDefaultFactory(ownerProducer: () -> Any?): ViewModelProvider.Factory {
        // The owner is produced again on each call; a null owner, or one without a default
        // factory, falls back to the fragment's factory.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

    companion object {

        operator fun invoke(
            fragment: Fragment,
            ownerProducer: () -> Any?
        ) = ViewModelFactoryProvider(fragment, ownerProducer, true)

        // Uses the owner's default factory, falling back to the fragment's.
        fun withDefaultFactory(
            ownerProducer: () -> Any?,
            fragment: Fragment
        ) = ViewModelFactoryProvider(fragment, ownerProducer, false)
    }
}
