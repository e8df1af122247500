package app.viewmodel.factory

/** One status row of a vehicle: its icon, its text and the text colour, as resource ids (0 for none). */
class VehicleStatusViewModel(
    @JvmField val iconResId: Int,
    @JvmField val textStringResId: Int,
    @JvmField val colorResId: Int
)
