package map

import com.here.NativeBase

/**
 * A map object placed on the map (marker, polygon...) and the marker info it was made from. The
 * info is kept in step when the object is moved.
 */
class MapObjectEntry(val base: NativeBase?, val markerInfo: MarkerInfo)
