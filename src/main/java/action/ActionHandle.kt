package action

/** A running action whose owner's view can end it. */
interface ActionHandle {
    fun finish()
}
