package app.mainmap

import hmns.global.R

/**
 * The point-of-interest categories the map search offers. [code] is the category code the
 * nearby search asks the server for (the dealer category is fetched apart and stored as 106;
 * the charging stations come from the charging-station search).
 */
enum class PoiCategory(val code: Int, val titleRes: Int) {
    GasStation(101, R.string.poi_category_gas_station),
    Parking(102, R.string.poi_category_parking),
    Eating(103, R.string.poi_category_eating),
    Shopping(104, R.string.poi_category_shopping),
    DealerShop(106, R.string.poi_category_dealer_shop),
    Multiplex(105, R.string.poi_category_multiplex),
    ChargingStation(107, R.string.poi_category_charging_station);

    val headerTitleRes: Int
        get() = titleRes

    val itemTitleRes: Int
        get() = titleRes

    val headerIconRes: Int
        get() = R.drawable.ic_poi_category

    val itemIconRes: Int
        get() = R.drawable.ic_poi_category

    /** The categories under the constant names the category lists use. */
    companion object {
        @JvmField val CATEGORY_GAS_STATION = GasStation
        @JvmField val CATEGORY_PARKING = Parking
        @JvmField val CATEGORY_EATING = Eating
        @JvmField val CATEGORY_SHOPPING = Shopping
        @JvmField val CATEGORY_DEALER_SHOP = DealerShop
        @JvmField val CATEGORY_MULTIPLEX = Multiplex
        @JvmField val CATEGORY_CHARGING = ChargingStation
    }
}
