package alertservice

/** The geo-fence screen's editable state: the alert interval and the list of fences being edited. */
class FenceMapState(
    var primary: Int?,
    var secondary: MutableList<GeoFenceAlert>?
)
