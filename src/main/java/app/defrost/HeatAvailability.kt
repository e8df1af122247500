package app.defrost

/**
 * Which heated parts the car offers for the integrated heating row: side mirrors, rear window and
 * steering wheel. DefrostItem.resolveType turns the three flags into the row's label and icons.
 */
data class HeatAvailability(
    val side: Boolean,
    val rear: Boolean,
    val wheel: Boolean
)
