/*
 * Lists the in-memory network logs kept in NetworkLogStore.logs and reloads them into the view
 * model on each resume. Selecting a log starts LogDetailActivity with the log under "log_detail",
 * the key LogDetailFragment reads. Clearing empties the store and shows a new empty list.
 */
package hmns.global.mobile.pages.debug

import android.os.Bundle
import android.support.v4.media.session.h_2
import hmns.global.ui.pages.main.more.log.UxLogViewerFragment
import hmns.global.utils.log.NetworkLog
import logging.NetworkLogStore
import navigation.ActivityLauncher

class LogViewerFragment : UxLogViewerFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.networkLogsTitle.value = ""
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so logs added while another screen was open appear on return.
    viewModel.networkLogs.value = NetworkLogStore.logs
  }

  override fun onLogSelected(log: NetworkLog) {
    val params = arrayOf<Pair<String, Any?>>(
      "log_detail" to log
    )
    ActivityLauncher.start(requireActivity(), LogDetailActivity::class.java, params)
  }

  override fun onLogsCleared() {
    NetworkLogStore.logs.clear()
    viewModel.networkLogs.value = ArrayList()
    h_2.H(this) { }
  }

  override fun onLogRefreshRequested() {
    if (NetworkLogStore.logs.isEmpty()) {
      return
    }
    // tmpDirectory is never assigned, so a refresh with stored logs fails here
    throw UninitializedPropertyAccessException("lateinit property tmpDirectory has not been initialized")
  }
}
