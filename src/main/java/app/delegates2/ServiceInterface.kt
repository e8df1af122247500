package app.delegates2

/** The service's binder interface as the requests call it: C() starts a call's parcel, F() sends it. */
typealias ServiceInterface = com.google.android.gms.internal.measurement.a_2
