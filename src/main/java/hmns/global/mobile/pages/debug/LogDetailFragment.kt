/*
 * Shows one NetworkLog taken from the hosting activity's intent under "log_detail". onViewCreated
 * publishes the log as received to viewModel.selectedNetworkLog. onLogDetailChanged reads the log
 * from the intent again, replaces its message with a pretty-printed JSON form and publishes that
 * version instead. With no extra, null is published.
 */
package hmns.global.mobile.pages.debug

import android.content.Intent
import android.os.Bundle
import android.view.View
import hmns.global.ui.pages.main.more.log.UxLogDetailFragment
import hmns.global.utils.log.NetworkLog
import json.JsonBuilder
import utils.Extensions

class LogDetailFragment : UxLogDetailFragment() {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    var log: NetworkLog? = null
    val intent: Intent? = requireActivity().intent
    if (intent != null) {
      log = intent.getParcelableExtra("log_detail")
    }

    viewModel.selectedNetworkLog.value = log
  }

  override fun onLogDetailChanged() {
    // Any exception while parsing or formatting is only printed, and selectedNetworkLog keeps its
    // earlier value.
    try {
      var log: NetworkLog? = null
      val intent: Intent? = requireActivity().intent
      if (intent != null) {
        log = intent.getParcelableExtra("log_detail")
      }
      val message = log?.message
      val gson = JsonBuilder().apply { prettyPrinting = true }.create()
      log?.let {
        it.message = gson.toJson(Extensions.parseJson(message))
      }
      viewModel.selectedNetworkLog.value = log
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
