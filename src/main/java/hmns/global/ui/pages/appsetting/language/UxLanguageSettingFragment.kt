/*
 * Shows a toolbar over a list of languages from LanguageViewModel and hands a tapped language to
 * the subclass through onLanguageSelected. onCreateView creates and binds the layout, and
 * onViewCreated then sets up the toolbar, the list adapter and its divider. The list is fed by
 * observing languageLiveData.
 */
package hmns.global.ui.pages.appsetting.language

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.DividerItemDecoration
import language.LanguageInfo
import language.LanguageViewModel
import app.map.viewmodel.RouteListAdapter
import app.ui.binding.ListToolbarBinding
import com.bumptech.glide.d_2
import hmns.global.BR
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

abstract class UxLanguageSettingFragment : UxBaseFragment() {

    private lateinit var binding: ListToolbarBinding
    val viewModel: LanguageViewModel by viewModels()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The layout is inflated without a parent and not attached, and its root is returned to
        // the fragment. Because the binding uses viewLifecycleOwner, bound LiveData stops updating
        // when the view is destroyed.
        binding = ListToolbarBinding.inflate(inflater, null, false).apply {
            vwModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup below runs only once onCreateView has assigned the binding.
        if (::binding.isInitialized) {
            binding.also {
                d_2.Z(this, it.toolbar, true, 2131231480, 8)
            }

            // The click callback receives Any, and a tapped item that is not a LanguageInfo is
            // ignored.
            val adapter = RouteListAdapter(viewLifecycleOwner, R.layout.item_list_route_detail, BR.item) { item: Any ->
                if (item is LanguageInfo) {
                    onLanguageSelected(item)
                }
            }

            binding.recyclerView.run {
                this.adapter = adapter

                // The divider is added only if the drawable resolves; if it is null, the list has
                // no decoration.
                ContextCompat.getDrawable(context, R.drawable.shape_divider_language)?.let {
                    addItemDecoration(DividerItemDecoration(it, false, h_2.f(context, 24f), h_2.f(context, 24f)))
                }
            }

            // Each emission replaces the adapter's whole list.
            viewModel.languageLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
    }

    abstract fun onLanguageSelected(language: LanguageInfo)
}
