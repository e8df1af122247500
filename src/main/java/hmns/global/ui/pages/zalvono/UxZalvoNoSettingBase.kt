package hmns.global.ui.pages.zalvono

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.zalvono.events.CameraViewModel
import hmns.global.ui.common.UxBaseFragment

/**
 * Common part of the built-in camera's setting screens: the layout [layoutId] with the
 * fragment's [CameraViewModel].
 */
abstract class UxZalvoNoSettingBase(private val layoutId: Int) : UxBaseFragment() {

    private val viewModelDelegate = viewModels<CameraViewModel>()

    val viewModel: CameraViewModel get() = viewModelDelegate.value

    // Plain layouts (no data binding: DataBindingUtil.inflate gives none for them).
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.let { toolbar ->
            com.bumptech.glide.d_2.Z(this, toolbar, true, R.drawable.ic_close, 8)
        }
    }
}
