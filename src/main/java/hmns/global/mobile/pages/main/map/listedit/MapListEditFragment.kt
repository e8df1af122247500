/*
 * Edits one saved favourite place, taken from the "poiItem" and "adapterPosition" arguments, and
 * saves it through applyChangeItemWithOptions followed by a sync. onViewCreated fills the view
 * model's address, detail address and name from that item, and setEvent then picks the field to
 * edit. A back press runs saveChanges. It rejects a blank address or a cleared name, compares the
 * input with the original item, and then either applies the change or finishes the activity. A
 * result for request 101 swaps in the picked place and applies it the same way. Positions 2, 3 and
 * 4 map to Favorite1, Favorite2 and Favorite3, and any other position applies nothing.
 */
package hmns.global.mobile.pages.main.map.listedit

import app.map.favorite.FavoriteEditItem
import app.map.favorite.FavoriteType

import app.settings.AppSettings

import app.banner.UnitProvider

import app.actions.ActionDispatcher

import poifavorite.applyChangeItemWithOptions

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import dialogs.DialogDismissRunnable

import hmns.global.ui.pages.main.map.listedit.PeldeZaListEditFragment

import app.charge.AppHelper

import app.map.listedit.MapListEditAction

import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.ReservationViewModel

import app.mainmap.SearchPoiItem

import di.AppUtils

import completable.CompletionStep
import app.ev.viewmodel.SwitchCallback
import app.support.util.CommonUtils
import callbacks.FragmentCallback

class MapListEditFragment : PeldeZaListEditFragment() {

    /**
     * Set in onViewCreated; showLoadingThen calls its syncNaviSetup, so no save may run before the
     * view exists.
     */
    lateinit var personalViewModel: NaviSettingsViewModel
    /**
     * Set in onViewCreated and read for isCenterUserProfileExtended each time a change is applied.
     */
    lateinit var appSetting: AppSettings

    /**
     * Replaced by the place returned for request 101; the edit path works on the arguments
     * instead.
     */
    var poiItem: SearchPoiItem = SearchPoiItem()

    /**
     * The back press is always consumed, because leaving the screen is decided inside saveChanges.
     */
    override fun onBackPressed(): Boolean {
        saveChanges(UnitProvider.INSTANCE)
        return true
    }

    override fun onEditDone() {
        // The location check runs first, with MapListEditAction kind 0 passed as its action.
        AppHelper.checkLocationAndRun(requireActivity(), this, h_2.b, null, MapListEditAction(this, 0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            101 -> {
                data?.let {
                    poiItem = it.getSerializableExtra("poiItem") as SearchPoiItem
                    // The slot still comes from this fragment's own arguments, not from the
                    // returned intent.
                    val index = requireArguments().getInt("adapterPosition")

                    // For example, position 3 gives Favorite2, while position 0 returns without
                    // applying anything or showing the loading dialog.
                    val type = when (index) {
                        2 -> FavoriteType.Favorite1
                        3 -> FavoriteType.Favorite2
                        4 -> FavoriteType.Favorite3
                        else -> return
                    }

                    poiItem.poiName = null

                    val changeItem = FavoriteEditItem(
                        naviSyncListType = type,
                        searchPoiItem = poiItem
                    )

                    val isCenter = appSetting.isCenterUserProfileExtended()

                    // Unlike saveChanges, which passes 4 and true, this path passes 6 and false;
                    // the sync then runs with MapListEditAction kind 1 as the follow-up.
                    applyChangeItemWithOptions(6, changeItem, this@MapListEditFragment, false, isCenter)
                    showLoadingThen(MapListEditAction(this@MapListEditFragment, 1))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appComp = AppUtils.appComponent(requireContext())
        appSetting = appComp.appSetting as AppSettings

        val chargingViewModel = e_2.p(this, ChargingViewModel::class.java) as ChargingViewModel
        val reservationViewModel = e_2.p(this, ReservationViewModel::class.java) as ReservationViewModel

        personalViewModel = e_2.p(this, NaviSettingsViewModel::class.java) as NaviSettingsViewModel

        // With no arguments the fields are not prefilled, yet setEvent still calls
        // requireArguments through hasPoiName.
        arguments?.let { args ->
            val withName = args.getSerializable("poiItem") as SearchPoiItem
            val index = args.getInt("adapterPosition")

            // An empty name falls back to the default label of the favourite slot
            withName.poiName?.let { name ->
                if (name.isEmpty()) {
                    // Only an empty, non-null name gets a default. A null name stays null, and
                    // positions outside 2–4 keep the empty string.
                    when (index) {
                        2 -> withName.poiName = requireContext().getString(2131887425)
                        3 -> withName.poiName = requireContext().getString(2131887426)
                        4 -> withName.poiName = requireContext().getString(2131887427)
                    }
                }
            }

            // postValue delivers on the main thread later, so reading these values right after
            // this block can still return the old ones.
            viewModel.address.postValue(withName.address)
            viewModel.detailAddress.postValue(withName.detailAddress)
            viewModel.poiName.postValue(withName.poiName)
            // A null name makes the name editor flag false, while a name defaulted above makes it
            // true.
            viewModel.editPoiNameVisible.postValue(withName.poiName != null)
        }

        setEvent()
    }

    /**
     * Picks the field being edited and opens the keyboard on it: the favourite name when the
     * place came with a name of its own ([hasPoiName]), otherwise the title.
     */
    fun setEvent() {
        viewModel.isFavoriteEditing.value = hasPoiName()
        showKeyboard()
    }

    /**
     * The check is true only for a non-null, non-empty name on the item re-read from the
     * arguments.
     */
    fun hasPoiName(): Boolean {
        val withName = requireArguments().getSerializable("poiItem") as SearchPoiItem
        return !withName.poiName.isNullOrEmpty()
    }

    fun saveChanges(action: () -> Unit): Boolean {
        val newAddress = viewModel.address.value?.let {
            it.trim()
        } ?: ""
        val newPoiName = viewModel.poiName.value?.let {
            it.trim()
        } ?: ""

        // A name counts as required only when the original had one. For example, an original
        // "Home" cleared by the user fails here, while an original null name may stay empty.
        val missingPoiName = hasPoiName() && newPoiName.isEmpty()
        if (newAddress.isEmpty() || missingPoiName) {
            // The invalid input is handed to h_2.H with FragmentCallback kind 1, and the screen
            // stays open.
            h_2.H(this, FragmentCallback(this, 1))
            return true
        }

        val addr = viewModel.address.value?.let {
            it.trim()
        }
        val name = viewModel.poiName.value?.let {
            it.trim()
        }

        val originPoiItem = requireArguments().getSerializable("poiItem") as SearchPoiItem
        // The blank case was rejected above, so the address comparison decides here. The name is
        // compared exactly: an original "Home " with the same text typed trims to "Home" and
        // counts as a change, and two null names count as no change.
        if ((addr != null && !addr.isBlank() && addr != originPoiItem.address) || (addr.isNullOrBlank() && !originPoiItem.address.isBlank()) || name != originPoiItem.poiName) {
            val addr = viewModel.address.value?.let {
                it.trim()
            }
            val name = viewModel.poiName.value?.let {
                it.trim()
            }

            // The argument item itself receives the new address and name before it is wrapped.
            val withName = (requireArguments().getSerializable("poiItem") as SearchPoiItem).also {
                it.address = addr ?: ""
                it.poiName = name
            }

            val index = requireArguments().getInt("adapterPosition")

            // Any other position returns without applying the change and without finishing.
            val type = when (index) {
                2 -> FavoriteType.Favorite1
                3 -> FavoriteType.Favorite2
                4 -> FavoriteType.Favorite3
                else -> return true
            }

            val changeItem = FavoriteEditItem(
                naviSyncListType = type,
                searchPoiItem = withName
            )

            val isCenter = appSetting.isCenterUserProfileExtended()

            applyChangeItemWithOptions(4, changeItem, this@MapListEditFragment, true, isCenter)
            showLoadingThen(ActionDispatcher(19, this, withName))
        } else {
            // When nothing changed, the activity closes without any sync.
            requireActivity().finish()
        }
        return true
    }

    /**
     * A loading dialog is shown, and syncNaviSetup is chained with a step that dismisses it. The
     * given action runs wrapped in ActionDispatcher kind 20, next to SwitchCallback kind 15, and
     * the subscription is kept in the inherited compositeDisposable.
     */
    fun showLoadingThen(action: () -> Any?) {
        val loadingDialog = d_2.N(this, 2131886767, false, null, 14)

        val completion = CompletionStep(1, personalViewModel.syncNaviSetup(), DialogDismissRunnable(loadingDialog, 28))
        val disposable = CommonUtils.subscribeBy(
            completion,
            SwitchCallback(15, this),
            ActionDispatcher(20, this, action),
        )
        compositeDisposable.add(disposable)
    }
}
