package app.delegates2

/** A request written into a service call's parcel as a typed object. */
typealias ServiceRequest = android.os.Parcelable
