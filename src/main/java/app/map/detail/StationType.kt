package app.map.detail

/**
 * Charging network operators the station filter offers. The first 18 are the CCS2 (combo 2)
 * region's operator slots, then the CHAdeMO region's network and the ChargeFox region's network.
 * [code] is the id a stored filter entry keeps: the operator code, which the stored entries and the station filter
 * compare with the operator code the station data carries ([brandCode], also the suffix of its name string, by
 * getStationNameByCode); [altCode] another code the same operator may come with.
 * The operators' real codes are not in the code base: the slots are numbered.
 */
enum class StationType(val code: String, val brandCode: String?, val altCode: String?) {
    OPERATOR_01("OP01", "OP01", null),
    OPERATOR_02("OP02", "OP02", null),
    OPERATOR_03("OP03", "OP03", null),
    OPERATOR_04("OP04", "OP04", null),
    OPERATOR_05("OP05", "OP05", null),
    OPERATOR_06("OP06", "OP06", null),
    OPERATOR_07("OP07", "OP07", null),
    OPERATOR_08("OP08", "OP08", null),
    OPERATOR_09("OP09", "OP09", null),
    OPERATOR_10("OP10", "OP10", null),
    OPERATOR_11("OP11", "OP11", null),
    OPERATOR_12("OP12", "OP12", null),
    OPERATOR_13("OP13", "OP13", null),
    OPERATOR_14("OP14", "OP14", null),
    OPERATOR_15("OP15", "OP15", null),
    OPERATOR_16("OP16", "OP16", null),
    OPERATOR_17("OP17", "OP17", null),
    OPERATOR_18("OP18", "OP18", null),
    EMP("EMP", "EMP", null),
    CHARGE_FOX("CFX", "CFX", null)
}
