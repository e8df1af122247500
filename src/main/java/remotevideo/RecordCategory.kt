package remotevideo

/** Record category of the remote event list, sent to the camera as [actual]. */
enum class RecordCategory(val actual: Int) {
    DRIVE(0)
}
