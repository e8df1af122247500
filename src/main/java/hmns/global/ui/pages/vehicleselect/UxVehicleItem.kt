package hmns.global.ui.pages.vehicleselect

import android.os.Parcelable
import app.locale.FeatureFlags
import java.util.Date
import kotlinx.parcelize.Parcelize

@Suppress("JoinDeclarationAndAssignment", "UNUSED_PARAMETER")
@Parcelize
data class UxVehicleItem(
    // car model name
    val vehicleName: String,
    // car nick name
    var vehicleNickName: String,
    var vehicleImageUrls: MutableList<String>,
    // car model type
    val vehicleType: String,
    val date: Date?,
    val carId: String,
    val selected: Boolean,
    val isMaster: Boolean,
    val carShare: Int
) : Parcelable {
    /** The user owns (is the master of) this vehicle, under the names the vehicle change requests read. */
    val isOwner: Boolean get() = isMaster
    val owner: Boolean get() = isMaster

    /** The owner's vehicle is locked: choosing it asks for the user's PIN first (vehicle screen, ActionDispatcher 7). */
    val isLocked: Boolean get() = isMaster

    /** Whether this is the app's current vehicle (selected), as the change-vehicle popup asks. */
    val isSelected: Boolean get() = selected

    /** The vehicle's id under the name the vehicle change request reads. */
    val vehicleId: String get() = carId

    /** The key that per-vehicle flags (the skin guide's do-not-show) are stored under: the vehicle's id, as the item holds no VIN. */
    val vin: String get() = carId

    // Display name for car
    // model name
    // is ev, FCEV, PHEV...
    val displayName: String
    get() {
        // The type suffix is added only when FeatureFlags.DEBUG is set. Otherwise displayName is
        // always vehicleName.
        val evTypeString =
            if (FeatureFlags.DEBUG) {
                when (vehicleType) {
                    "FV" -> "FCEV"
                    "PE" -> "PHEV"
                    "HV" -> "HEV"
                    "EV" -> "EV"
                    else -> ""
                }
            } else {
                ""
            }
        // Example with DEBUG on: vehicleName "Sedan" and type "PE" give "Sedan PHEV". An unknown
        // type "XX" gives "Sedan".
        return if (evTypeString.isNotEmpty()) {
            val format = "%s %s"
            String.format(format, vehicleName, evTypeString)
        } else {
            vehicleName
        }
    }

    /** [displayName] in the call form the vehicle row binding uses. */
    fun displayName(): String = displayName

    /** The owner's vehicle shows the row's actions; a shared vehicle also shows the extra (sharing) action. */
    val showActions: Boolean get() = isMaster
    val showExtraAction: Boolean get() = carShare > 0

    /**
     * The vehicle select row under the names its binding reads: the nickname, how many users the
     * vehicle is shared with (shown to its owner) and the current-vehicle label.
     */
    val name: String get() = vehicleNickName
    val insuredService: Int get() = carShare
    val insuranceVisible: Boolean get() = isMaster
    val labelVisible: Boolean get() = selected
}
