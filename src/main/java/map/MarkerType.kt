package map

/** Kind of a marker on the map; the map fragment keeps its markers grouped by this type. */
enum class MarkerType {
    NORMAL_MARKER,
    NORMAL_MARKER_LIST,
    CURRENT_MARKER,
    BIC_CURRENT_MARKER,
    FMC_MARKER,
    LONG_PRESS_MARKER,
    GEOFENCE_MARKER_LIST,
    CIRCLE_MARKER,
    CIRCLE80_MARKER,
    CIRCLE_MARKERS,
    LIVE_TRACKING,
    TRACE_MARKER,
    DEPARTURE,
    LAST_DESTINATION,
    VALET_MARKER,
    CLOCKED_IN,
    PEER_LOCATION_DETAIL,
    BLE_MARKER,
    CLOCKOUT_MARKER,
    CLOCOUT_SUB_MARKER
}
