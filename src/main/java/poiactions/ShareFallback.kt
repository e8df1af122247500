package poiactions

/** What the share button does when sharing is off, once the popup saying so is closed: nothing. */
class ShareFallback private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = ShareFallback()
    }
}
