package chargermap

import app.mainmap.SearchPoiItem

/** A charging station on the charger map: the POI it stands at (null when it has none). */
class ChargerItem(@JvmField val poi: SearchPoiItem?)
