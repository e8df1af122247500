/*
 * Shows one FAQ entry by copying the title and content from the fragment arguments into the detail
 * view model once the base view exists.
 */
package hmns.global.mobile.pages.main.more.faq

import android.os.Bundle
import android.view.View
import faqmodel.DetailViewModel
import hmns.global.ui.pages.main.more.faq.UxFAQDetailFragment

class FAQDetailFragment : UxFAQDetailFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the view model is left untouched. A missing key becomes an empty
        // string. The keys match the ones FAQFragment.onItemClick sends.
        val args = arguments ?: return
        val title = args.getString("FAQ_TITLE") ?: ""
        val content = args.getString("FAQ_CONTENT") ?: ""

        (viewModelDelegate.value as DetailViewModel).apply {
            faqTitle.value = title
            faqContent.value = content
        }

    }
}
