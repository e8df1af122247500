/*
 * Shows one FilePreviewItem in a dialog through data binding, with a cancel button that dismisses
 * it. The item is bound in onCreateView, and the list adapter and cancel click are attached in
 * onViewCreated. onResume sizes and animates the window each time it resumes.
 */
package hmns.global.mobile.pages.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.c_2
import databinding.LogPreviewDialogFragmentBinding
import debug.LogPreviewAdapter
import hmns.global.mobile.R
import hmns.global.ui.pages.common.UxBaseDialogFragment
import app.filepreview.FilePreviewItem

class LogPreviewDialogFragment(
  val previewItem: FilePreviewItem
) : UxBaseDialogFragment() {

  /** The one the system makes again on a restore, with no file: UxBaseDialogFragment closes it at once. */
  constructor() : this(FilePreviewItem("", "", ""))

  private lateinit var binding: LogPreviewDialogFragmentBinding
  private val widthRatio: Float = 0.98F
  private val heightRatio: Float = 0.9F
  private val windowAnimation: Int? = R.style.dialog_fade_and_scale_animation

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.log_preview_dialog_fragment, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.item = previewItem
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Returns early while there is no dialog window. The size is a fraction of the screen: on a
    // 1080 by 2340 display the window becomes 1058 by 2106 pixels. Without display metrics it
    // falls back to 500 by 1000, giving 490 by 900.
    val params = dialog?.window?.attributes ?: return
    val dm = context?.resources?.displayMetrics
    val deviceWidth = dm?.widthPixels ?: 500
    val deviceHeight = dm?.heightPixels ?: 1000
    params.width = (deviceWidth * widthRatio).toInt()
    params.height = (deviceHeight * heightRatio).toInt()

    windowAnimation?.let { params.windowAnimations = it }
    dialog?.window?.attributes = params
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.recyclerView.adapter = LogPreviewAdapter(this)
    c_2.Q(binding.btnCancel) { dismiss() }
  }
}
