/*
 * Base for a terms screen, which a subclass completes through onTermsAccepted. viewModelDelegate,
 * viewModelLazy and serviceModel all reach the same ServiceLinkViewModel, which also becomes the
 * model of the AbstractToolbarBinding built in onCreateView. onViewCreated titles the toolbar from
 * that model, routes descriptionData to EvServiceLambda 16 for this fragment, and turns a fixed
 * policy name in the subtitle into a link.
 */
package hmns.global.ui.pages.personalservice.external

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.f_2

import app.base.OneShotObserver
import app.ui.binding.AbstractToolbarBinding
import app.evservice.charge.EvServiceLambda
import app.diff.FragmentProvider
import app.zalvono.events.ViewModelStoreProvider

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import externalservice.LinkMatchFilter
import externalservice.ServiceLinkViewModel

import hmns.global.ui.common.UxBaseFragment

import java.util.regex.Pattern

abstract class UxExternalServiceCollectTermsFragment : UxBaseFragment() {

    abstract fun onTermsAccepted() : Unit

    lateinit var binding : AbstractToolbarBinding
    val viewModelDelegate = e_2.q(this, ServiceLinkViewModel::class, ViewModelStoreProvider(FragmentProvider(this, 26), 24), null)

    /** The same delegate under the name the terms steps read the model through. */
    val viewModelLazy get() = viewModelDelegate

    /** The terms screen's model (the delegate's value). */
    val serviceModel: ServiceLinkViewModel
        get() = viewModelDelegate.value as ServiceLinkViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = (f_2.a(inflater, 2131558591, null, false) as AbstractToolbarBinding).apply {
            setModel(viewModelDelegate.value as ServiceLinkViewModel)
            a0(viewLifecycleOwner)
        }
        return binding.h
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a binding, nothing below runs, including the descriptionData hookup.
        if (!::binding.isInitialized) {
            return
        }

        (viewModelDelegate.value as ServiceLinkViewModel).apply {
            binding.toolbar.apply {
                // The title is the model's getServiceDescription for the toolbar's own context.
                title = getServiceDescription(context)
                d_2.Z(this@UxExternalServiceCollectTermsFragment, this, true, 2131231480, 8)
            }
        }

        (viewModelDelegate.value as ServiceLinkViewModel).descriptionData.e(
            viewLifecycleOwner,
            OneShotObserver(EvServiceLambda(16, this))
        )

        // Turns the policy name in the subtitle into a link
        val predicate = LinkMatchFilter()
        // The phrase contains no regex metacharacters, so the compiled pattern matches it
        // literally, once per occurrence.
        val pattern = Pattern.compile("Google API Services User Data Policy")
        val linkUrl = "https://developers.google.com/terms/api-services-user-data-policy"

        // The match filter is null, so every match becomes a link. predicate sits in the
        // transform-filter slot, so each URL is linkUrl followed by whatever it returns for the
        // matched text.
        Linkify.addLinks(binding.subtitleView, pattern, linkUrl, null, predicate)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

        }
        return super.onOptionsItemSelected(item)
    }
}
