package app.map.viewmodel

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import hmns.global.ui.pages.main.map.routeedit.PeldeZaRouteEditFragment

/** The keyboard's search key in the route editor's search field submits its text (kind 0). */
class RouteEditAction(private val fragment: PeldeZaRouteEditFragment, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        fragment.onSearchSubmitted(v.text.toString())
        return true
    }
}
