/*
 * Copies a legal text's title and content, passed as arguments by BravoVioFragment, into the view
 * model's loadingState and errorState once the base view is built; a missing key becomes an empty
 * string and null arguments set nothing.
 */
package hmns.global.mobile.special.bravovio

import android.os.Bundle
import android.view.View
import hmns.global.ui.special.bravovio.UxBravoVioDetailFragment
import app.viewmodel5.PrimaryViewModel

class BravoVioDetailFragment : UxBravoVioDetailFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            val title: String = bundle.getString("LEGAL_TEXTS_TITLE") ?: ""
            val content: String = bundle.getString("LEGAL_TEXTS_CONTENT") ?: ""
            viewModel.loadingState.value = title
            viewModel.errorState.value = content
        }
    }
}
