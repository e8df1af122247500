package parcels

/** Parcel helpers of the binder calls; reading [flag] makes sure the class is loaded first. */
object ParcelSupport {
    @JvmField
    val flag: Int = 0
}
