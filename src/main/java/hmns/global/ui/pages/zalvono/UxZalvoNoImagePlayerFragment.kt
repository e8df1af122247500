/*
 * An abstract full-screen viewer for one photo record in a sequence. Three lazy values built from
 * ViewerArgumentsLambda give the position, the record and the count. onViewCreated uses them to
 * set hasNext and hasPrevious, and then styles the next and previous buttons from those values. A
 * LocalRecordItem's file is loaded as a bitmap through Glide into a BitmapImageTarget, and touches
 * on the controls go to a ControlsTouchListener whose hide runnable is scheduled at start. The
 * toolbar is hidden in landscape, and onDestroy releases the photo view and closes the
 * more-options sheet if they exist.
 */
package hmns.global.ui.pages.zalvono

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.banner.PrivacyBannerOption
import app.base.OneShotObserver
import app.zalvono.events.BitmapImageTarget
import app.zalvono.events.ControlsTouchListener
import app.zalvono.events.ModelItem
import app.zalvono.events.PlayerViewModel
import app.zalvono.events.ViewerActionLambda
import app.zalvono.events.ViewerArgumentsLambda
import app.map.viewmodel.TaskRunnable
import app.text.DateTimeFormats
import app.ui.binding.BindingBase
import app.ui.click.ClimateRequestFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util.DrawableLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import com.welvara.ccs.zalvono.screen.main.view.list.data.RecordItem
import hmns.global.ui.common.UxBaseFragment
import java.io.File

abstract class UxZalvoNoImagePlayerFragment : UxBaseFragment() {

    abstract fun showLocalRecord(recordItem: LocalRecordItem)

    abstract fun playRecord(recordItem: LocalRecordItem)

    /**
     * Player state scoped to this fragment, while secondaryViewModelDelegate is shared across the
     * activity.
     */
    private val viewModelDelegate = viewModels<ModelItem>()
    private val secondaryViewModelDelegate = activityViewModels<PlayerViewModel>()
    /**
     * Each lazy value runs its ViewerArgumentsLambda once, on first read. The tags 0, 1 and 2
     * choose which value is produced.
     */
    private val positionDelegate: Lazy<Int> = lazy(ViewerArgumentsLambda(this@UxZalvoNoImagePlayerFragment, 0))
    private val recordItemDelegate: Lazy<RecordItem> = lazy(ViewerArgumentsLambda(this@UxZalvoNoImagePlayerFragment, 1))
    private val countDelegate: Lazy<Int> = lazy(ViewerArgumentsLambda(this@UxZalvoNoImagePlayerFragment, 2))
    /**
     * lateinit, because the sheet may never be created. onDestroy checks isInitialized before
     * touching it.
     */
    lateinit var moreBottomSheetDialog: BottomSheetDialog
    lateinit var binding: BindingBase

    final override fun createBannerOption(): PrivacyBannerOption {
        return PrivacyBannerOption(1, false)
    }

    val currentPosition: Int
        get() = positionDelegate.value

    fun getPlayerViewModel(): ModelItem = viewModelDelegate.value

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the container for layout parameters but not attached, because the fragment
        // framework adds the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.base_photo_view, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // only creates the view model; the layout has no variable for it
        getPlayerViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: with a count of 5, position 4 gives hasNext false and hasPrevious true, and
        // position 0 gives the reverse. A count of 1 makes both false.
        getPlayerViewModel().hasNext.value = (currentPosition < countDelegate.value - 1)
        getPlayerViewModel().hasPrevious.value = (currentPosition > 0)
        getPlayerViewModel().isLoading.value = (false)

        updateTitle()

        // Only the starting orientation is handled here. Later rotations go through
        // onConfigurationChanged.
        activity?.let { activity ->
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.appBarLayout.visibility = View.GONE
            }
        }

        val recordValue = recordItemDelegate.value
        // Only a LocalRecordItem has a file path to load. Other record types leave the photo view
        // unloaded here.
        if (recordValue is LocalRecordItem) {
            val fileValue = File(recordValue.path)
            Glide.with(requireContext()).asBitmap().load(Uri.fromFile(fileValue)).into(BitmapImageTarget(this@UxZalvoNoImagePlayerFragment))
        }
        val context = context
        val controlsBinding = ControlsTouchListener(this@UxZalvoNoImagePlayerFragment)
        binding.controlsBinding.controlsView.setOnTouchListener(controlsBinding)
        // reschedules the listener's pending runnable
        val handler = controlsBinding.handler
        val hideRunnable = controlsBinding.hideRunnable
        // Removing first leaves only one hide pending, and it runs hideDelay milliseconds after
        // the view is set up.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, controlsBinding.hideDelay)


        val controlsView = binding.controlsBinding.controlsView

        // The icon and enabled state are set once from hasNext and are not observed, so they show
        // the values set at the top of this method.
        controlsView.findViewById<ImageButton>(R.id.next).also { imageButton ->
            imageButton.setImageDrawable(DrawableLoader.getDrawable(requireContext(), if ((getPlayerViewModel().hasNext.value == true)) R.drawable.ic_double_arrow else R.drawable.ic_double_arrow_off))
            imageButton.isEnabled = getPlayerViewModel().hasNext.value == true
            ClimateRequestFactory.bindClickListener(imageButton, ViewerActionLambda(this@UxZalvoNoImagePlayerFragment, 0))
        }

        controlsView.findViewById<ImageButton>(R.id.previous).also { imageButton ->
            imageButton.setImageDrawable(DrawableLoader.getDrawable(requireContext(), if ((getPlayerViewModel().hasPrevious.value == true)) R.drawable.ic_double_arrow_reverse else R.drawable.ic_double_arrow_reverse_off))
            imageButton.isEnabled = getPlayerViewModel().hasPrevious.value == true
            ClimateRequestFactory.bindClickListener(imageButton, ViewerActionLambda(this@UxZalvoNoImagePlayerFragment, 1))
        }

        controlsView.findViewById<ImageButton>(R.id.setting).also { imageButton ->
            ClimateRequestFactory.bindClickListener(imageButton, ViewerActionLambda(this@UxZalvoNoImagePlayerFragment, 2))
        }
        controlsView.findViewById<ImageButton>(R.id.play).also { imageButton ->
            ClimateRequestFactory.bindClickListener(imageButton, ViewerActionLambda(this@UxZalvoNoImagePlayerFragment, 3))
        }
        // The more and share events each run once through OneShotObserver, with ViewerActionLambda
        // tags 4 and 7.
        getPlayerViewModel().moreEvent.observe(viewLifecycleOwner, OneShotObserver(ViewerActionLambda(this@UxZalvoNoImagePlayerFragment, 4)))
        getPlayerViewModel().shareEvent.observe(viewLifecycleOwner, OneShotObserver(ViewerActionLambda(this@UxZalvoNoImagePlayerFragment, 7)))
    }

    /**
     * Called from onViewCreated and again on every resume, so the title is rebuilt from the
     * record's date each time the screen returns.
     */
    fun updateTitle() {
        val dateTimeFormatted = DateTimeFormats.formatDateTime(
            recordItemDelegate.value.date,
            true,
            null,
            null,
            478
        )
        val toolbar = binding.toolbar
        toolbar.setTitle(dateTimeFormatted)
        d_2.Z(
            this@UxZalvoNoImagePlayerFragment, toolbar, true, 2131231480, 8)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.appBarLayout.visibility = View.GONE
        } else {
            binding.appBarLayout.visibility = View.VISIBLE
        }
        // Runs the TaskRunnable (tag 14) 200 ms later through the photo view, after the toolbar
        // visibility above has changed.
        binding.photoView.postDelayed(TaskRunnable(14, this@UxZalvoNoImagePlayerFragment), 200L)
    }

    /**
     * This is onDestroy, not onDestroyView, so the isInitialized checks cover a fragment whose
     * view was never created.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) {
            binding.photoView.release()
        }
        // A sheet that exists but is not showing is left as it is.
        if (::moreBottomSheetDialog.isInitialized) {
            if (moreBottomSheetDialog.isShowing) {
                moreBottomSheetDialog.dismiss()
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        updateTitle()
    }

}
