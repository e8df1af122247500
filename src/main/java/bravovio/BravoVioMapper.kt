/*
 * Turns a load result into a list of UxBravoVioItem entries for the fragment's view model, or logs
 * and reports a failure. In mode 0 the list holds one entry per account, followed by the terms,
 * privacy and row entries of profiles when present, in that fixed order. The whole list is handed
 * to loadingState.k at once. Other modes take value as a Throwable, log it and pass it with an
 * ActionLambda to c_2.i0.
 */
package bravovio

import alerts.ActionLambda
import app.viewmodel5.SecondaryViewModel
import com.bumptech.glide.c_2
import hmns.global.mobile.special.bravovio.BravoVioFragment
import hmns.global.server.model.guide.BravoVioPayload
import hmns.global.ui.special.bravovio.UxBravoVioItem
import logging.Logs

// mode 0 maps a loaded payload, any other mode handles a load error.
class BravoVioMapper(
    val fragment: BravoVioFragment,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null payload still posts a list, which is empty.
                val respond = value as BravoVioPayload?
                val texts: MutableList<UxBravoVioItem> = mutableListOf()
                respond?.accounts?.forEach {
                    texts += UxBravoVioItem(it.title, it.content)
                }
                // Each of the three profile entries is added only if present, so missing ones
                // leave no gap.
                respond
                    ?.profiles
                    ?.terms
                    ?.also {
                        texts +=
                            UxBravoVioItem(
                                it.title,
                                it.content,
                            )
                    }
                respond
                    ?.profiles
                    ?.privacy
                    ?.also {
                        texts +=
                            UxBravoVioItem(
                                it.title,
                                it.content,
                            )
                    }
                respond
                    ?.profiles
                    ?.row
                    ?.also {
                        texts +=
                            UxBravoVioItem(
                                it.title,
                                it.content,
                            )
                    }
                (fragment.viewModelDelegate.value as SecondaryViewModel)
                    .loadingState.k(texts)
            }
            else -> {
                // The cast throws if value is null or not a Throwable.
                val error = value as Throwable
                Logs.logInfoException("BravoVio load failed", error)
                c_2.i0(fragment, error, ActionLambda(10, fragment))
            }
        }
    }
}
