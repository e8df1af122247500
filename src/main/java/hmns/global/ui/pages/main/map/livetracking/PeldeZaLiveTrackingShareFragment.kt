/*
 * Lets the user pick a share duration with a seek bar and lists the existing shares from a
 * PeldeZaLiveTrackingShareViewModel. The seek bar position times ten gives the minutes shown in
 * the time text. Sharing status events start or fail the share through the subclass callbacks, and
 * tapping a share with time left calls showShareInfo. The binding from onCreateView is used by
 * every later step, including selectedMinutes.
 */
package hmns.global.ui.pages.main.map.livetracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.ui.binding.PlaybackControlBinding
import com.bumptech.glide.Z
import base.ListDividerDecoration
import app.base.OneShotObserver
import format.formatElapsed
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import app.diff.MapListAdapter
import app.diff.PeldeZaLiveTrackingShareViewModel

abstract class PeldeZaLiveTrackingShareFragment : UxBaseFragment() {

    abstract fun onShareStarted()
    abstract fun onShareFailed()
    abstract fun showShareInfo(shareInfo: VehicleTraceShareInfo)

    val viewModel: PeldeZaLiveTrackingShareViewModel by viewModels()
    lateinit var binding: PlaybackControlBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlaybackControlBinding.inflate(inflater, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@PeldeZaLiveTrackingShareFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 툴바 설정
        Z(binding.toolbar, true, 2131231480)
        // Starts at step 6, which selectedMinutes turns into 60 minutes.
        binding.progressBar.progress = 6
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Reads the bar's current progress through selectedMinutes, so progress 3 shows 30
                // minutes.
                binding.timeText.text = formatElapsed(requireContext(), selectedMinutes)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Sets the text once up front, because the listener was attached after the progress was
        // set and only runs on later changes.
        binding.timeText.text = formatElapsed(requireContext(), selectedMinutes)

        val adapter = MapListAdapter(
            viewModel,
            viewLifecycleOwner,
            compositeDisposable
        )
        binding.recyclerView.apply {
            addItemDecoration(ListDividerDecoration(ContextCompat.getDrawable(context, R.drawable.list_item_divider_drawable)))
            this.adapter = adapter
        }

        // The shares loaded from the server are the list's rows.
        viewModel.shareInfoList.observe(viewLifecycleOwner) { adapter.submitList(it) }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Redraws every row when an error message arrives, whatever its content.
            adapter.notifyDataSetChanged()
        }

        viewModel.shareLinkUrl.observe(viewLifecycleOwner, OneShotObserver { })

        viewModel.sharingStatus.observe(viewLifecycleOwner, OneShotObserver { status ->
            status.toSharingStatus()?.let {
                when (it) {
                    VehicleTraceShareServiceStatus.START ->
                        onShareStarted()
                    VehicleTraceShareServiceStatus.PAUSE -> {
                    }
                    VehicleTraceShareServiceStatus.CANCEL ->
                        onShareFailed()
                    VehicleTraceShareServiceStatus.FINISH -> {
                    }
                    VehicleTraceShareServiceStatus.AVAILABLE -> {
                    }
                }
            }
        })

        viewModel.shareClickEvent.observe(viewLifecycleOwner, OneShotObserver { info ->
            val shareInfo = info as VehicleTraceShareInfo
            // A missing remain time counts as 0, so only a share whose remaining value is above
            // zero opens its info.
            if ((shareInfo.remainTime?.value ?: 0L) > 0) {
                showShareInfo(shareInfo)
            }
        })

        viewModel.selectedDuration.observe(viewLifecycleOwner, OneShotObserver { })

    }

    /**
     * Each seek bar step is ten minutes; the property reads the binding, so it is only valid after
     * onCreateView.
     */
    val selectedMinutes: Int
        get() = binding.progressBar.progress * 10

    /** [viewModel] in the call form the share callbacks use. */
    fun viewModel(): PeldeZaLiveTrackingShareViewModel = viewModel
}
