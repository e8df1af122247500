package app.map.detail

/**
 * Charging network operators the station filter offers. The first 18 are the CCS2 (combo 2)
 * region's operator slots, then the CHAdeMO region's network and the ChargeFox region's network.
 * [code] is the id a stored filter entry keeps, [brandCode] the operator code the station data
 * carries (and the suffix of its name string), [altCode] another code the same operator may come with.
 * The operators' real codes are not in the code base: the slots are numbered.
 */
enum class StationType(val code: String, val brandCode: String?, val altCode: String?) {
    OPERATOR_01("01", "OP01", null),
    OPERATOR_02("02", "OP02", null),
    OPERATOR_03("03", "OP03", null),
    OPERATOR_04("04", "OP04", null),
    OPERATOR_05("05", "OP05", null),
    OPERATOR_06("06", "OP06", null),
    OPERATOR_07("07", "OP07", null),
    OPERATOR_08("08", "OP08", null),
    OPERATOR_09("09", "OP09", null),
    OPERATOR_10("10", "OP10", null),
    OPERATOR_11("11", "OP11", null),
    OPERATOR_12("12", "OP12", null),
    OPERATOR_13("13", "OP13", null),
    OPERATOR_14("14", "OP14", null),
    OPERATOR_15("15", "OP15", null),
    OPERATOR_16("16", "OP16", null),
    OPERATOR_17("17", "OP17", null),
    OPERATOR_18("18", "OP18", null),
    EMP("19", "EMP", null),
    CHARGE_FOX("20", "CFX", null)
}
