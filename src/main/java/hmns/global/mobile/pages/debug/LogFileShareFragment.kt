/*
 * Lists log files for sharing and picks their source from the activity intent's "shareType" extra.
 * shareViewModel loads the items and the page's viewModel binds them. Tapping a file opens a
 * LogPreviewDialogFragment with its text and a Share button. onShareRequested passes
 * onFileListChanged as a callback to h_2.H. onFileListChanged sends all checked files in one
 * ACTION_SEND or ACTION_SEND_MULTIPLE intent through FileProvider.
 */
package hmns.global.mobile.pages.debug

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import config.AppInfo
import debug.LogFileShareViewModel
import debug.MapLogFileItemsGetter
import debug.NetworkLogFileItemsGetter
import hmns.global.ui.pages.main.more.log.UxLogFileShareFragment
import app.Logger
import app.filepreview.FilePreviewItem
import java.io.File
import java.util.ArrayList

class LogFileShareFragment : UxLogFileShareFragment() {

  val shareViewModel: LogFileShareViewModel by viewModels()

  /** What shows the file rows (the page's view model), as the delete step hands it the reloaded files. */
  val logFileAdapter get() = viewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A missing extra gives -1, which falls into the else branch. Type 0 loads network logs with
    // an empty suffix. Type 1 loads map logs with a suffix of "-" plus the version name.
    when (requireActivity().intent.getIntExtra("shareType", -1)) {
      0 -> {
        viewModel.title.value = "Share Old Log Files"
        viewModel.tempThreadName.value = ""
        shareViewModel.itemsSource = NetworkLogFileItemsGetter.INSTANCE
      }

      1 -> {
        viewModel.title.value = "Share Map Log Files"
        viewModel.tempThreadName.value = "-${AppInfo.versionName}"
        shareViewModel.itemsSource = MapLogFileItemsGetter.INSTANCE
      }

      else -> {
        Logger.error("unDefined shareType")
        // Finishing does not return early: reloadItems and bindFileItems below still run with
        // whatever itemsSource holds.
        requireActivity().finish()
      }
    }
    shareViewModel.reloadItems()
    viewModel.bindFileItems(viewLifecycleOwner, shareViewModel.items ?: emptyList())
  }

  override fun onShareRequested() {
    h_2.H(this) { onFileListChanged() }
  }

  override fun onFileSelected(file: File) {
    val name = file.name
    val dir = file.parentFile?.name ?: ""
    // A directory, a missing file or a failed read all yield an empty preview text instead of an
    // exception.
    val content = (if (file.isFile) try {
      file.readText()
    } catch (e: Exception) {
      null
    } else null) ?: ""
    LogPreviewDialogFragment(FilePreviewItem(name, dir, content).apply {
      this.extraBtnText = "Share"
      this.onClickExtraBtn = {
        val context = requireContext()
        val mainIntent = Intent().apply {
          action = Intent.ACTION_SEND
          putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName, file))
          type = "application/*"
        }
        context.startActivity(mainIntent)
      }
    }).show(childFragmentManager, null)
  }

  override fun onFileListChanged() {
    val sharedFiles = shareViewModel.getCheckedFiles()
    val context = requireContext()

    // No checked files means no intent. One file is sent as a single stream Uri, and two or more
    // as a Uri list. getUriForFile uses the package name as the authority and throws if the file
    // lies outside the paths that provider is configured for.
    if (sharedFiles.isEmpty()) {
      return
    } else if (sharedFiles.size == 1) {
      val file = sharedFiles.firstOrNull() as File?
      if (file != null) {
        val uri =
          FileProvider.getUriForFile(context, context.packageName, file)
        val mainIntent = Intent().apply {
          action = Intent.ACTION_SEND
          putExtra(Intent.EXTRA_STREAM, uri)
          type = "application/*"
        }
        context.startActivity(mainIntent)
      }
    } else {
      val uriList = sharedFiles.mapTo(ArrayList()) {
        FileProvider.getUriForFile(context, context.packageName, it as File)
      }
      val mainIntent = Intent().apply {
        action = Intent.ACTION_SEND_MULTIPLE
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
        type = "application/*"
      }
      context.startActivity(mainIntent)
    }
  }
}
