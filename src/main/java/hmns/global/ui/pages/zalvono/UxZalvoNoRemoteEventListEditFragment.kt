package hmns.global.ui.pages.zalvono

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.popup.AlertDialogHelper
import app.zalvono.events.PlaybackListener
import app.zalvono.events.RemoteVideoItem
import app.zalvono.events.UxZalvoNoViewModel
import hmns.global.ui.common.UxBaseFragment

/**
 * Base of the remote event edit screen: selects events of the camera to download or delete.
 * Subclasses ask for storage access, download, delete and group the selected days.
 */
abstract class UxZalvoNoRemoteEventListEditFragment : UxBaseFragment() {

    /** Runs [action] once storage access is granted. */
    abstract fun setEventList(action: () -> Unit)

    /** Cancels a running download. */
    abstract fun onAddEvent()

    /** Downloads the selected events, reporting into [dialog]. */
    abstract fun onEventChanged(listener: PlaybackListener, dialog: AlertDialog)

    abstract fun onDeleteEvent()

    abstract fun setDays(selectedList: List<RemoteVideoItem>)

    lateinit var binding: ViewDataBinding

    private val viewModelDelegate = viewModels<UxZalvoNoViewModel>()

    val viewModel: UxZalvoNoViewModel get() = viewModelDelegate.value
    val editViewModel: UxZalvoNoViewModel get() = viewModelDelegate.value
    val uxViewModel: UxZalvoNoViewModel get() = viewModelDelegate.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ux_fragment_zalvono_edit_remote_event_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** Shows a popup built by [content]. */
    fun showPopup(content: (AlertDialogHelper) -> Any?) {
        android.support.v4.media.session.h_2.H(this, content)
    }

}
