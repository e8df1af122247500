/*
 * Turns Parcel data back into objects of one of thirty fixed types, picked by the type code given
 * at construction, and makes typed arrays for the same type. Codes 0 through 28 each map to one
 * type, and every other code falls to the last one, zai. Some types are rebuilt by passing the
 * parcel to their own constructors, others by reading values here in a fixed order. Codes 2, 3,
 * 27, 28 and the default branch instead walk a bounded run of tagged fields with helpers on
 * ClimateRequestFactory.
 */
package app.geometry

import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import app.LogDirection
import climate.ClimateRequestFactory
import com.github.mikephil.charting.data.Entry
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.internal.zat
import com.google.android.gms.internal.auth_api.zzt
import com.google.android.gms.internal.auth_api.zzz
import com.google.android.gms.signin.internal.zaa
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zai
import com.rd.draw.data.PositionSavedState
import hmns.global.ui.pages.main.home.lastdest.LastDestInfo
import hmns.global.ui.pages.main.home.lastdest.LocationInfo
import hmns.global.ui.pages.main.home.valet.ValetDetail
import hmns.global.ui.pages.main.home.valet.ValetInfo
import hmns.global.ui.special.bravovio.UxBravoVioItem
import hmns.global.ui.special.notice.UxNotice
import hmns.global.ui.special.notice.UxNoticeDetail
import hmns.global.ui.special.notice.UxNoticeItem
import hmns.global.ui.special.notice.UxNoticeUrlImgs
import hmns.global.ui.special.vehiclereport.UxVehicleReportGroup
import hmns.global.ui.special.vehiclereport.UxVehicleReportGroupItem
import hmns.global.utils.log.CPWPoiLog
import hmns.global.utils.log.LogFileList
import hmns.global.utils.log.NetworkLog
import valet.ActiveState
import java.util.Date

// @formatter:off
/**
 * Parcelable creator that builds one of several types, chosen by [type].
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any>
{
    /**
     * Returns an array of nulls typed to match what createFromParcel builds for the same code, so
     * 29 or any negative code gives an array of zai; a size of 0 gives an empty array.
     */
    override fun newArray(size: Int): Array<out Any?>
    {
        return when (type)
        {
            0    -> arrayOfNulls<TextInformationFrame>(size)
            1    -> arrayOfNulls<UrlLinkFrame>(size)
            2    -> arrayOfNulls<zzt>(size)
            3    -> arrayOfNulls<zzz>(size)
            4    -> arrayOfNulls<PrivateCommand>(size)
            5    -> arrayOfNulls<SpliceInsertCommand>(size)
            6    -> arrayOfNulls<SpliceNullCommand>(size)
            7    -> arrayOfNulls<SpliceScheduleCommand>(size)
            8    -> arrayOfNulls<TimeSignalCommand>(size)
            9    -> arrayOfNulls<UxBravoVioItem>(size)
            10   -> arrayOfNulls<TrackGroup>(size)
            11   -> arrayOfNulls<TrackGroupArray>(size)
            12   -> arrayOfNulls<UxNotice>(size)
            13   -> arrayOfNulls<UxNoticeDetail>(size)
            14   -> arrayOfNulls<UxNoticeItem>(size)
            15   -> arrayOfNulls<UxNoticeUrlImgs>(size)
            16   -> arrayOfNulls<UxVehicleReportGroup>(size)
            17   -> arrayOfNulls<UxVehicleReportGroupItem>(size)
            18   -> arrayOfNulls<LastDestInfo>(size)
            19   -> arrayOfNulls<LocationInfo>(size)
            20   -> arrayOfNulls<ValetDetail>(size)
            21   -> arrayOfNulls<ValetInfo>(size)
            22   -> arrayOfNulls<Entry>(size)
            23   -> arrayOfNulls<PositionSavedState>(size)
            24   -> arrayOfNulls<CPWPoiLog>(size)
            25   -> arrayOfNulls<LogFileList>(size)
            26   -> arrayOfNulls<NetworkLog>(size)
            27   -> arrayOfNulls<zaa>(size)
            28   -> arrayOfNulls<zag>(size)
            else -> arrayOfNulls<zai>(size)
        }
    }

    /**
     * Each branch must read values in the same order and kinds the matching writer used, because
     * Parcel reads are positional and one missed or extra read shifts every later value.
     */
    override fun createFromParcel(parcel: Parcel): Any
    {
        return when (type)
        {
            // Codes 0, 1, 4, 5, 7, 10 and 11 pass the parcel straight to the type's constructor,
            // so their layout is set there and not here.
            0    -> TextInformationFrame(parcel)
            1    -> UrlLinkFrame(parcel)
            2    -> {
                // The returned end marks where this object's fields stop; the loop reads field
                // headers until the parcel position reaches it.
                val end = ClimateRequestFactory.validateObjectHeader(parcel)
                var credential: Credential? = null
                while (parcel.dataPosition() < end)
                {
                    // The low 16 bits of each header, taken by toChar, give the field id; id 1
                    // carries the Credential, any other id goes to skipUnknownField, and a missing
                    // id 1 leaves credential null.
                    val header = parcel.readInt()
                    when (header.toChar())
                    {
                        '\u0001' -> credential = ClimateRequestFactory.createParcelable(parcel, header, Credential.CREATOR) as Credential?
                        else     -> ClimateRequestFactory.skipUnknownField(parcel, header)
                    }
                }
                // ensureAtEnd gets the same end once the loop stops, before the object is built.
                ClimateRequestFactory.ensureAtEnd(parcel, end)
                zzt(credential)
            }
            3    -> {
                // Same tagged layout as code 2, with the Credential under id 1, but the result is
                // built as zzz.
                val end = ClimateRequestFactory.validateObjectHeader(parcel)
                var credential: Credential? = null
                while (parcel.dataPosition() < end)
                {
                    val header = parcel.readInt()
                    when (header.toChar())
                    {
                        '\u0001' -> credential = ClimateRequestFactory.createParcelable(parcel, header, Credential.CREATOR) as Credential?
                        else     -> ClimateRequestFactory.skipUnknownField(parcel, header)
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel, end)
                zzz(credential)
            }
            4    -> PrivateCommand(parcel)
            5    -> SpliceInsertCommand(parcel)
            // Nothing is read for this type, so its written form must hold no data.
            6    -> SpliceNullCommand()
            7    -> SpliceScheduleCommand(parcel)
            // Two longs are read in order and passed straight to the constructor; swapping them in
            // the writer would swap the arguments.
            8    -> TimeSignalCommand(parcel.readLong(), parcel.readLong())
            // The !! on readString throws a NullPointerException if a null string was written,
            // here and in every later branch that uses it.
            9    -> UxBravoVioItem(parcel.readString()!!, parcel.readString()!!)
            10   -> TrackGroup(parcel)
            11   -> TrackGroupArray(parcel)
            // A count is read first, then that many UxNoticeItem values one after another; a count
            // of 3 reads three items right after it, and 0 gives an empty list.
            12   -> UxNotice(parcel.readString()!!, MutableList(parcel.readInt()) { UxNoticeItem.CREATOR.createFromParcel(parcel) })
            // Three strings come before the count and the UxNoticeUrlImgs entries that follow it.
            13   -> UxNoticeDetail(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, MutableList(parcel.readInt()) { UxNoticeUrlImgs.CREATOR.createFromParcel(parcel) })
            14   -> UxNoticeItem(parcel.readInt(), parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
            15   -> UxNoticeUrlImgs(parcel.readString()!!, parcel.readString()!!)
            16   -> UxVehicleReportGroup(parcel.readString()!!, MutableList(parcel.readInt()) { UxVehicleReportGroupItem.CREATOR.createFromParcel(parcel) })
            // The cast to a non-null Date fails if the serialized value is null or not a Date.
            17   -> UxVehicleReportGroupItem(parcel.readSerializable() as Date)
            // A leading Int gives the boolean, with any nonzero value read as true; each
            // LocationInfo is preceded by an Int flag where 0 means null and anything else means
            // one follows.
            18   -> LastDestInfo(
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else LocationInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LocationInfo.CREATOR.createFromParcel(parcel)
                )
            // The Location comes first and is found through LocationInfo's class loader; the
            // string follows it.
            19   -> LocationInfo(parcel.readParcelable<Location>(LocationInfo::class.java.classLoader), parcel.readString()!!)
            // The Location comes first, then seven non-null strings in constructor order.
            20   -> ValetDetail(
                    parcel.readParcelable<Location>(ValetDetail::class.java.classLoader),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            // The enum is read by name, so an unknown name makes valueOf throw
            // IllegalArgumentException; the ValetDetail creator is fetched by reflection from its
            // CREATOR field, read statically with a null receiver.
            21   -> ValetInfo(ActiveState.valueOf(parcel.readString()!!), (ValetDetail::class.java.getField("CREATOR").get(null) as android.os.Parcelable.Creator<*>).createFromParcel(parcel) as ValetDetail)
            // d, e and f are reset, then two floats are read, the first into f and the second into
            // d.
            22   -> Entry().apply {
                d = 0F
                e = null
                f = 0F
                f = parcel.readFloat()
                d = parcel.readFloat()
                // Only a flag of exactly 1 reads a Parcelable into e; any other value leaves e
                // null.
                if (parcel.readInt() == 1)
                {
                    e = parcel.readParcelable<Parcelable>(Any::class.java.classLoader)
                }
            }
            // The parcel goes to the constructor first, then three Ints are read into d, e and f
            // in that order.
            23   -> PositionSavedState(parcel).apply {
                d = parcel.readInt()
                e = parcel.readInt()
                f = parcel.readInt()
            }
            24   -> CPWPoiLog(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            // A count is followed by that many serialized values, added to the list in the order
            // read.
            25   -> LogFileList(MutableList(parcel.readInt()) { parcel.readSerializable() })
            // Three strings come first, then a LogDirection enum name, then a serialized Date.
            26   -> NetworkLog(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, LogDirection.valueOf(parcel.readString()!!), parcel.readSerializable() as Date)
            27   -> {
                // Same tagged walk as code 2: ids 1 and 2 are Ints, id 3 is an Intent, and ids
                // absent from the parcel keep their defaults of 0, 0 and null.
                val end = ClimateRequestFactory.validateObjectHeader(parcel)
                var versionCode = 0
                var intent: Intent? = null
                var resultCode = 0
                while (parcel.dataPosition() < end)
                {
                    val header = parcel.readInt()
                    when (header.toChar())
                    {
                        '\u0001' -> versionCode = ClimateRequestFactory.readInt(parcel, header)
                        '\u0002' -> resultCode = ClimateRequestFactory.readInt(parcel, header)
                        '\u0003' -> intent = ClimateRequestFactory.createParcelable(parcel, header, Intent.CREATOR) as Intent?
                        else     -> ClimateRequestFactory.skipUnknownField(parcel, header)
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel, end)
                // The constructor takes resultCode before intent, although the intent has the
                // higher field id.
                zaa(versionCode, resultCode, intent)
            }
            28   -> {
                // Id 1 is a string list and id 2 a single string; the constructor takes them the
                // other way round, text first, and either stays null if absent.
                val end = ClimateRequestFactory.validateObjectHeader(parcel)
                var list: ArrayList<String>? = null
                var text: String? = null
                while (parcel.dataPosition() < end)
                {
                    val header = parcel.readInt()
                    when (header.toChar())
                    {
                        '\u0001' -> list = ClimateRequestFactory.createStringList(parcel, header)
                        '\u0002' -> text = ClimateRequestFactory.createString(parcel, header)
                        else     -> ClimateRequestFactory.skipUnknownField(parcel, header)
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel, end)
                zag(text, list)
            }
            else -> {
                // Any code above 28 or below 0 lands here: id 1 is an Int read into versionCode
                // and id 2 a zat built with zat.CREATOR, with defaults of 0 and null.
                val end = ClimateRequestFactory.validateObjectHeader(parcel)
                var versionCode = 0
                var response: zat? = null
                while (parcel.dataPosition() < end)
                {
                    val header = parcel.readInt()
                    when (header.toChar())
                    {
                        '\u0001' -> versionCode = ClimateRequestFactory.readInt(parcel, header)
                        '\u0002' -> response = ClimateRequestFactory.createParcelable(parcel, header, zat.CREATOR) as zat?
                        else     -> ClimateRequestFactory.skipUnknownField(parcel, header)
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel, end)
                zai(versionCode, response)
            }
        }
    }
}
// @formatter:on
