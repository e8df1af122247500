package app.remote.model

/** Which charging controls the remote tab offers for the vehicle type. */
enum class ChargeType(
    /** The title and description the remote tab's charge rows show for the type (0: none known). */
    @androidx.annotation.StringRes val titleResId: Int = 0,
    @androidx.annotation.StringRes val descriptionResId: Int = 0,
) {
    None,
    Charge,
    ChargeClimate,
    EvService
}
