package mapedit

import android.text.Editable
import android.text.TextWatcher
import hmns.global.ui.pages.main.map.routeedit.PeldeZaRouteEditFragment

/** Hands each change of the route editor's search text to its screen (kind 0). */
class SearchTextWatcher(private val kind: Int, private val fragment: PeldeZaRouteEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.keyword.value = s?.toString().orEmpty()
        fragment.onSearchTextChanged(s?.toString().orEmpty())
    }
}
