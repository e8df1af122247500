package app.map.detail

/**
 * Plug types the station filter offers; a region offers either the type 1/CHAdeMO pair or the type 2/CCS2 pair.
 * [code] is the id a stored filter entry keeps for the type.
 */
enum class ConnectorType(val code: Int) {
    AC_STANDARD(1),
    DC_CHADEMO(2),
    AC_STANDARD_2(3),
    DC_COMBO_2(4)
}
