/*
 * Abstract dialog that shows details for the POI returned by getPoiDetail. onCreateView picks one
 * of two layouts by the item's poiType. The first binds the station's charger list paged by five,
 * an operation-time subtitle chosen by region flags, and per-speed-type counts of chargers. The
 * second binds the item to a detail header. Both hand closeAreaLayout and favoriteImageView to Q
 * with blocks that dismiss the bottom sheet or toggle the favorite through the shared
 * MainMapViewModel2, and the root gets a dismiss block too. onViewCreated makes the dialog
 * non-cancelable, with a transparent full-screen-layout window.
 */
package hmns.global.ui.pages.main.map.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Q
import app.ui.binding.DashboardBinding
import databinding.DetailHeaderBinding
import app.calendar3.VehicleReportDiffCallback
import hmns.global.ui.pages.common.UxBaseDialogFragment
import app.locale.FeatureFlags
import app.mainmap.MainMapViewModel2
import app.mainmap.SearchPoiItem
import recycler.MultiTypeListAdapter
import viewmodel.ownerViewModel

abstract class PeldeZaPoiMoreInfoDialog : UxBaseDialogFragment() {

    val viewModel: MainMapViewModel2 by ownerViewModel(this, this)

    override val shouldShowSnackbar: Boolean
        get() = false

    /**
     * Called once at the start of onCreateView; the returned item backs either layout and both
     * favorite actions.
     */
    abstract fun getPoiDetail(): SearchPoiItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val item = getPoiDetail()
        // Captured by the showMoreText block, so it keeps growing for the life of this view.
        // take(pageCount * 5) caps the list at 5, 10, 15 and so on, and returns the whole list
        // once the cap passes its size.
        var pageCount = 1

        val root = if (item.poiType == 107) {
            DashboardBinding
                .inflate(LayoutInflater.from(context), null, true).apply {
                    settingsModel = viewModel
                    userModel = item
                    lifecycleOwner = viewLifecycleOwner

                    val sItem = item.stationInfo

                    val adapter1 = MultiTypeListAdapter(diffCallback = VehicleReportDiffCallback(), 6)
                        .also {
                            this.chargerList.adapter = it
                        }

                    val adapterItems = sItem?.chargerInfo?.take(pageCount * 5)
                    adapter1.submitList(adapterItems)

                    (if (FeatureFlags.isKorea || FeatureFlags.isKoreanLanguage || FeatureFlags.isUsaKorean) sItem?.operationTime?.replace("/", "\n")
                    else if (FeatureFlags.isChina) sItem?.operationTime
                    else "").orEmpty().let {
                        // If any of the three Korea-related flags is set, each "/" in the
                        // operation time becomes a newline. A China flag shows the time unchanged.
                        // Any other region, or a null time, yields an empty subtitle.
                        subtitleText = it
                    }

                    (sItem?.chargerInfo ?: emptyList()).foldRightIndexed(
                        mutableListOf(0, 0, 0)
                    ) { index, item, acc ->
                        if (item.chargerStatus == 2) {
                            // Only chargers with chargerStatus 2 are counted, into acc[0], acc[1]
                            // and acc[2] for chargerSpdType 1, 2 and 4; other speed types are
                            // skipped. The fold runs from the end, but counting makes order
                            // irrelevant. Example: (status, type) pairs (2,1), (2,4), (0,1), (2,1)
                            // give [2, 0, 1].
                            when (item.chargerSpdType) {
                                1 -> acc[0] = acc[0].plus(1)
                                2 -> acc[1] = acc[1].plus(1)
                                4 -> acc[2] = acc[2].plus(1)
                            }
                        }
                        acc
                    }.let {
                        // The counts become footer, title and status text, each followed by the
                        // slow, quick or ultra string; for [2, 0, 1], the footer is "2 " plus the
                        // slow string.
                        pageValue = it[0]
                        countValue = it[1]
                        sizeValue = it[2]
                        footerText = "${pageValue} ${getString(R.string.map_poi_info_station_status_slow)}"
                        titleText = "${countValue} ${getString(R.string.map_poi_info_station_status_quick)}"
                        statusText = "${sizeValue} ${getString(R.string.map_poi_info_station_status_ultra)}"

                    }

                    Q(closeAreaLayout) { viewModel.dismissBottomSheet() }
                    Q(favoriteImageView) {
                        // favFlag is read each time the block runs, so the action follows the
                        // item's flag at that moment.
                        if (item.favFlag) {
                            viewModel.unregisterFavorites(item)
                        } else {
                            viewModel.registerFavorites(item)
                        }
                    }

                    // each tap shows five more chargers
                    Q(showMoreText) {
                        pageCount++
                        adapter1.submitList(sItem?.chargerInfo?.take(pageCount * 5))
                    }
                }.root
        } else {
            DetailHeaderBinding
                .inflate(LayoutInflater.from(context), null, true).apply {
                    // The qualified reference is needed because inside apply, the binding's own
                    // viewModel property shadows the dialog's.
                    viewModel = this@PeldeZaPoiMoreInfoDialog.viewModel
                    this.item = item
                    this.lifecycleOwner = viewLifecycleOwner

                    Q(closeAreaLayout) { this@PeldeZaPoiMoreInfoDialog.viewModel.dismissBottomSheet() }
                    Q(favoriteImageView) {
                        if (item.favFlag) {
                            this@PeldeZaPoiMoreInfoDialog.viewModel.unregisterFavorites(item)
                        } else {
                            this@PeldeZaPoiMoreInfoDialog.viewModel.registerFavorites(item)
                        }
                    }
                }.root
        }

        // Applied to whichever root was built, after the inner blocks were attached.
        Q(root) { viewModel.dismissBottomSheet() }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isAnimationEnabled = false
        // With cancel disabled, closing goes through the blocks that call dismissBottomSheet.
        dialog?.setCancelable(false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Keeps the existing UI flags and adds LAYOUT_FULLSCREEN and LAYOUT_STABLE, so content
            // can lay out behind the status bar with stable insets.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeTheme()
    }
}
