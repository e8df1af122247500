package alerts

/** The alert-interval choices of the geo-fence screen: the same entries as the other alerts' interval spinners. */
object AlertFragmentState {
    @JvmField
    val values: java.util.ArrayList<*> = PageOptions.OPTIONS
}
