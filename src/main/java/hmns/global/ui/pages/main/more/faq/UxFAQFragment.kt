/*
 * Lists FAQ entries under a toolbar and hands taps to subclasses. onCreateView inflates and stores
 * the list binding. If that binding exists, onViewCreated sets up the toolbar, attaches a
 * multi-type adapter built on the view model, and adds a divider when its drawable loads. The view
 * model's items feed the adapter, and its events reach onItemClick through a one-shot observer.
 */
package hmns.global.ui.pages.main.more.faq

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import com.bumptech.glide.d_2
import app.ui.binding.ListBindingImpl
import hmns.global.ui.common.UxBaseFragment
import list.MultiTypeListAdapter
import app.util.DrawableLoader
import app.faq.FAQViewModel

abstract class UxFAQFragment : UxBaseFragment() {

    val viewModelDelegate: Lazy<FAQViewModel> = viewModels()
    private val viewModel: FAQViewModel get() = viewModelDelegate.value

    lateinit var binding: ListBindingImpl


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = ListBindingImpl.inflate(inflater).run {
        lifecycleOwner = viewLifecycleOwner
        binding = this
        root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return

        // Set up the toolbar
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        val adapter = MultiTypeListAdapter(viewModel, viewLifecycleOwner)
        binding.recyclerView.run {
            this.adapter = adapter
            // Item divider
            DrawableLoader.getDrawable(context, 2131231892)?.apply {
                addItemDecoration(DividerItemDecoration(this, h_2.f(context, 24f), h_2.f(context, 24f), 2))
            }
        }

        viewModel.items.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.events.observe(viewLifecycleOwner, OneShotObserver(::onItemClick))
    }


    /**
     * Subclasses supply the tap action, which receives items from the events observer and from
     * openDetail.
     */
    abstract fun onItemClick(item: UxFAQItem)

    /** Opens [item]'s answer ([onItemClick]), as the list's tap handler calls it. */
    fun openDetail(item: UxFAQItem) = onItemClick(item)
}
