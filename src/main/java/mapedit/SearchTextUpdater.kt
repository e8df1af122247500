package mapedit

import android.widget.EditText
import android.widget.TextView
import app.map.viewmodel.MainMapExtendedViewModel

/** Puts a keyword the route editor's search sends into the search field (or the search's own text). */
class SearchTextUpdater(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val text = value as? String ?: return
        when (target) {
            is EditText -> { target.setText(text); target.setSelection(text.length) }
            is TextView -> target.text = text
            is MainMapExtendedViewModel -> target.keyword.value = text
        }
    }
}
