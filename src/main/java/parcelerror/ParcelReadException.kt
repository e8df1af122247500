package parcelerror

/** The error of a safe-parcelable that cannot be read (play-services' SafeParcelReader.ParseException). */
typealias ParcelReadException = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
