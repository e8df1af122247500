/*
 * Hands the fragment and a StatusPopupBuilder made from the same caseIndex and text to h_2.H, then
 * returns Unit.
 */
package app.mainhome

import android.support.v4.media.session.h_2
import hmns.global.mobile.pages.main.MainStatusFragment

class StatusNavigationAction(private val caseIndex: Int, private val fragment: MainStatusFragment, private val text: String): () -> Any {
    override fun invoke(): Any {
        h_2.H(fragment, StatusPopupBuilder(caseIndex, fragment, text))
        return Unit
    }
}
