package app.model

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.vehicle.model.UserVehicle2
import app.viewmodel6.VehicleViewModel2
import hmns.global.ui.pages.vehicleselect.UxVehicleItem

/**
 * The vehicle selection screen's state: the user's own vehicles and the vehicles shared with the
 * user, loaded from the stored vehicle list, and the one-shot events its rows and buttons raise.
 */
class CardViewModel(application: Application) : BaseViewModel(application) {
    /** The vehicles the user owns (master), in stored order. */
    @JvmField
    val myVehicleList = C_2<List<UxVehicleItem>>()

    /** The vehicles others share with the user. */
    @JvmField
    val sharedVehicleList = C_2<List<UxVehicleItem>>()

    /** The same lists under the names the selection layout binds. */
    @JvmField
    val myVehicles: C_2<List<UxVehicleItem>> = myVehicleList

    @JvmField
    val sharedVehicles: C_2<List<UxVehicleItem>> = sharedVehicleList

    /** The add button shows only when the user owns no vehicle yet. */
    @JvmField
    val isAddMyVehicleVisible = C_2<Boolean>(true)

    /** Whether the name field of the vehicle form holds a name (not blank). */
    val hasName = C_2<Boolean>(false)

    @JvmField
    val editMode = C_2<Boolean>(false)

    @JvmField
    val confirmHidden = C_2<Boolean>(true)

    @JvmField
    val profile = C_2<UxProfileInfo>()

    @JvmField
    val addVehicle = C_2<OneShotEvent<Unit>>()

    @JvmField
    val myVehicleClicked = C_2<OneShotEvent<UxVehicleItem>>()

    @JvmField
    val sharedVehicleClicked = C_2<OneShotEvent<UxVehicleItem>>()

    @JvmField
    val updated = C_2<OneShotEvent<Unit>>()

    @JvmField
    val empty = C_2<OneShotEvent<Unit>>()

    @JvmField
    val typeClicked = C_2<OneShotEvent<Any?>>()

    @JvmField
    val detailRequest = C_2<OneShotEvent<Unit>>()

    /** The profile card's click (the binding's name for [addVehicle], which the screen opens the account screen on). */
    @JvmField
    val firstRequest = addVehicle

    @JvmField
    val mapRequest = C_2<OneShotEvent<Unit>>()

    /** A row click: the item goes to the own-vehicle or shared-vehicle click event by its owner flag. */
    @JvmField
    val playingState = object : C_2<OneShotEvent<UxVehicleItem?>>() {
        override fun j(value: OneShotEvent<UxVehicleItem?>?) {
            super.j(value)
            val item = value?.content ?: return
            val target = if (item.isMaster) myVehicleClicked else sharedVehicleClicked
            target.j(OneShotEvent(item))
        }
    }

    private val vehicleViewModel = VehicleViewModel2(application)

    init {
        loadVehicles()
    }

    /** Reloads both lists from the stored vehicles; an empty store raises [empty]. */
    fun loadVehicles() {
        disposables.add(
            vehicleViewModel.getUserVehicles().subscribe({ list -> showVehicles(list as List<*>) }, { showVehicles(emptyList<Any>()) })
        )
    }

    fun onAddVehicleClicked() {
        addVehicle.j(OneShotEvent(Unit))
    }

    private fun showVehicles(list: List<*>) {
        val items = list.filterIsInstance<UserVehicle2>().map { com.bumptech.glide.d_2.convertUserVehicle(it, "") }
        val mine = items.filter { it.isMaster }
        val shared = items.filter { !it.isMaster }
        myVehicleList.k(mine)
        sharedVehicleList.k(shared)
        isAddMyVehicleVisible.k(mine.isEmpty())
        if (items.isEmpty()) {
            empty.k(OneShotEvent(Unit))
        } else {
            updated.k(OneShotEvent(Unit))
        }
    }

    /** The signed-in user's profile under the name the vehicle list's callbacks write it by. */
    val profileInfo: C_2<UxProfileInfo> get() = profile
}
