package app.mainstatus

/**
 * The steering-wheel heating state a status row shows: its short and detail label strings and
 * whether the heating is on.
 */
interface ConsumerCallback {
    val labelRes: Int
    val detailLabelRes: Int
    val isActive: Boolean
}
