package app.map.detail

/** Plug types the station filter offers; a region offers either the type 1/CHAdeMO pair or the type 2/CCS2 pair. */
enum class ConnectorType {
    AC_STANDARD,
    DC_CHADEMO,
    AC_STANDARD_2,
    DC_COMBO_2
}
