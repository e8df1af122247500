package climate

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import io.reactivex.rxjava3.exceptions.Exceptions

/**
 * App-wide helpers under the name the code calls: the time of the last request a screen made (reset
 * when a screen resumes), whether the status screen's shock animation was shown, and rethrowing
 * fatal errors before a failure is handled. The other members that callers of this name use are
 * added by the parts that need them.
 */
object ClimateRequestFactory {
    @JvmStatic
    var lastRequestTime: Long = 0L

    @JvmStatic
    var showShockAnimation: Boolean = false

    /**
     * The remote tab's climate card (HomeFragmentBinding reads it as RemoteClimateItem): the slider's range (the
     * vehicle's LO and HI temperatures) and end texts, the stored temperature, and how the slider shows the air control
     * [alviFen]: off, kept as last time, or its temperature. [temperatureUnit] is the unit the temperature is shown in.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createRequest(
        context: android.content.Context,
        vehicleType: String?,
        temperatureUnit: Int,
        temperature: Float,
        alviFen: Int
    ): app.remote.model.RemoteClimateItem {
        val limits = createFormatter(vehicleType, null)
        return app.remote.model.RemoteClimateItem(
            context.getString(hmns.global.mobile.R.string.call_nv_roamingvoice_low),
            context.getString(hmns.global.mobile.R.string.call_nv_vrsvcvoice_high),
            androidx.databinding.ObservableFloat(temperature),
            limits.formatter.G(),
            limits.formatter.D(),
            limits.showLow,
            limits.showHigh,
            // alviFen 0 is Off and 2 is Last; every other value, including 1, is On (ClimateHandler).
            when (alviFen) {
                0 -> app.remote.model.AlviFenType.ONOFF
                2 -> app.remote.model.AlviFenType.RANGE
                else -> app.remote.model.AlviFenType.TEMPERATURE
            }
        )
    }

    /** Rethrows errors that must not be handled (VirtualMachineError, ThreadDeath, LinkageError). */
    @JvmStatic
    fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)

    /** The schedule screens' members under this name; they live in app.request.ClimateRequestFactory. */
    @JvmStatic
    fun convertHvacTemp(storedType: Int?, appType: Int?): Int? =
        app.request.ClimateRequestFactory.convertTemp(storedType, appType)

    @JvmStatic
    fun createFormatter(vehicleType: String?, hvacTempType: Int?) =
        app.request.ClimateRequestFactory.createFormatter(vehicleType, hvacTempType)

    @JvmStatic
    fun createScheduleData(
        context: android.content.Context?,
        vehicleType: String?,
        payload: hmns.global.server.model.reservation.ChargeSchedulePayload?,
        isEv5: Boolean
    ) = app.request.ClimateRequestFactory.createScheduleData(context, vehicleType, payload, isEv5)

    // The safe-parcel field reads of the parcelable creators (handed on to the served SafeParcelReader).

    /** The end position of the object whose header starts at the parcel's position. */
    @JvmStatic
    fun readObjectEnd(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    @JvmStatic
    fun skipField(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)

    /** Throws when the parcel did not stop exactly at the object's end. */
    @JvmStatic
    fun checkEnd(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)

    @JvmStatic
    fun readInt(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)

    @JvmStatic
    fun readLong(parcel: Parcel, header: Int): Long = SafeParcelReader.readLong(parcel, header)

    @JvmStatic
    fun readBoolean(parcel: Parcel, header: Int): Boolean = SafeParcelReader.readBoolean(parcel, header)

    @JvmStatic
    fun readString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)

    @JvmStatic
    fun readStringList(parcel: Parcel, header: Int): ArrayList<String>? = SafeParcelReader.createStringList(parcel, header)

    @JvmStatic
    fun readBundle(parcel: Parcel, header: Int): android.os.Bundle? = SafeParcelReader.createBundle(parcel, header)

    @JvmStatic
    fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)

    @JvmStatic
    fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)

    /** The size in bytes of the field whose header was just read. */
    @JvmStatic
    fun readFieldSize(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)

    /** Throws when the field's size is not the expected one. */
    @JvmStatic
    fun checkFieldSize(parcel: Parcel, header: Int, expected: Int) {
        val size = SafeParcelReader.readSize(parcel, header)
        if (size != expected) {
            throw SafeParcelReader.ParseException(
                "Expected size $expected got $size (0x${Integer.toHexString(size)})", parcel
            )
        }
    }

    /** The reservation screen's names: the temperature formatter and the HVAC type to use. */
    @JvmStatic
    fun converterFor(vehicleType: String?, hvacTempType: Int?) = createFormatter(vehicleType, hvacTempType)

    @JvmStatic
    fun resolveHvacTempType(storedType: Int?, appType: Int?): Int? = convertHvacTemp(storedType, appType)

    // The same reads under the served reader's own names, as the geometry parcel creator calls them.
    @JvmStatic
    fun validateObjectHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    @JvmStatic
    fun skipUnknownField(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)

    @JvmStatic
    fun ensureAtEnd(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)

    @JvmStatic
    fun createString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)

    @JvmStatic
    fun createStringList(parcel: Parcel, header: Int): ArrayList<String>? = SafeParcelReader.createStringList(parcel, header)

    @JvmStatic
    fun <T : Parcelable> createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)

    /** A bound seek bar's progress (set only when it differs, so a drag is not interrupted). */
    @JvmStatic
    fun setSeekBarProgress(seekBar: android.widget.SeekBar, progress: Int) {
        if (seekBar.progress != progress) seekBar.progress = progress
    }

    @JvmStatic
    fun setProgress(seekBar: android.widget.SeekBar, progress: Int) = setSeekBarProgress(seekBar, progress)
}
