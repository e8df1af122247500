package safeparcel

/** The app's name for play-services' SafeParcelReader (reads the fields of a safe-parcelable). */
typealias SafeParcelReader = com.google.android.gms.common.internal.safeparcel.SafeParcelReader
