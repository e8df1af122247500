/*
 * Rebuilds many unrelated Parcelable types from a Parcel, with the integer given at construction
 * deciding which type each creator instance produces. createFromParcel and newArray both switch on
 * that same integer and map it to the same class, and any number outside 0–28 falls through to
 * SharingInfo. Types with a header-and-end layout are read through ClimateRequestFactory helpers
 * in a loop of numbered fields. The other types are read field by field in a fixed order, and
 * Serializable values inside them go through readSerializableOf, which restricts which classes may
 * be deserialized.
 */
package androidx.databinding

import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver

import climate.ClimateRequestFactory

import com.google.android.gms.common.images.WebImage
import com.google.android.gms.common.server.response.FastJsonResponse
import com.google.android.gms.common.server.response.SafeParcelResponse
import com.google.android.gms.common.server.response.zal
import com.google.android.gms.common.server.response.zam
import com.google.android.gms.common.server.response.zan
import com.google.android.gms.common.stats.WakeLockEvent
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.google.firebase.messaging.RemoteMessage

import hmns.global.ui.pages.zalvono.UxZalvoNoCarInfoMetaData
import hmns.global.ui.pages.zalvono.UxZalvoNoGpsMetaData
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoMetaData
import hmns.global.ui.pages.notification.UxInboxSubjectLineItem

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.io.Serializable
import java.net.URI
import java.time.LocalDateTime

import org.solrafen.android.evreza.framework.sdk.EvreZaAccessProfile
import org.solrafen.android.evreza.framework.sdk.EvreZaData
import org.solrafen.android.evreza.framework.sdk.EvreZaDataListItem
import org.solrafen.android.evreza.framework.sdk.EvreZaSharingSession
import org.solrafen.android.evreza.framework.sdk.EvreZaSharingSessionListItem
import org.solrafen.android.evreza.framework.sdk.KeyConfigurationData
import org.solrafen.android.evreza.framework.sdk.RemoteKeyEntryTable
import org.solrafen.android.evreza.framework.sdk.SharedEvreZaData
import org.solrafen.android.evreza.framework.sdk.SharingInfo
import org.solrafen.android.evreza.framework.sdk.SupportedEntitlement


// One creator shared by many parcelable types; [type] selects which one is read.
class TypedParcelableCreator(val type: Int) : Parcelable.Creator<Any>  {
    // Reads a value written with Parcel.writeSerializable, resolving only the expected classes.
    private fun <T : Serializable> readSerializableOf(parcel: Parcel, clazz: Class<T>, vararg streamClassNames: String): T? {
        // Parcel.writeSerializable writes the class name as a string and then the serialized
        // bytes. A null name returns null without reading further, and a name other than
        // clazz.name is rejected before any bytes are deserialized.
        val name = parcel.readString() ?: return null
        if (name != clazz.name) throw BadParcelableException("Unexpected serializable class $name")
        // A null byte array also yields null rather than an exception.
        val bytes = parcel.createByteArray() ?: return null
        try {
            // resolveClass runs for each class descriptor found in the stream, so only clazz and
            // the names in streamClassNames can be loaded. LocalDateTime, for example, is
            // serialized through java.time.Ser, which is why case 26 passes that name.
            val input = object : ObjectInputStream(ByteArrayInputStream(bytes)) {
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    if (desc.name != clazz.name && desc.name !in streamClassNames) {
                        throw InvalidClassException(desc.name, "Unexpected class in stream")
                    }
                    return super.resolveClass(desc)
                }
            }
            // use closes the stream after the single readObject. If the decoded object is not a
            // clazz, cast throws ClassCastException, which is caught below.
            return input.use { clazz.cast(it.readObject()) }
        } catch (e: IOException) {
            // InvalidClassException from resolveClass is an IOException, so it is wrapped here
            // too. Every failure reaches the caller as BadParcelableException and never as a
            // partially read value.
            throw BadParcelableException(e)
        } catch (e: ClassNotFoundException) {
            throw BadParcelableException(e)
        } catch (e: ClassCastException) {
            throw BadParcelableException(e)
        }
    }

    /**
     * Each branch must read exactly the fields, widths and order that the matching writer used. A
     * Parcel carries no field names, so one misread shifts every value after it.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                val p = ObservableByte()
                // The byte is stored straight into mValue, one byte per value.
                p.mValue = parcel.readByte()
                return p
            }
            1 -> {
                val p = ObservableChar()
                // Chars are carried as an int, and toChar keeps the low 16 bits, so 65 becomes
                // 'A'.
                p.mValue = parcel.readInt().toChar()
                return p
            }
            2 -> {
                val p = ObservableDouble()
                p.mValue = parcel.readDouble()
                return p
            }
            3 -> {
                return ObservableFloat(parcel.readFloat())
            }
            4 -> {
                return ObservableInt(parcel.readInt())
            }
            5 -> {
                val p = ObservableLong()
                p.mValue = parcel.readLong()
                return p
            }
            6 -> {
                val p = ObservableShort()
                // Shorts are carried as an int, and toShort keeps the low 16 bits, so a written
                // 70000 would come back as 4464.
                p.mValue = parcel.readInt().toShort()
                return p
            }
            7 -> {
                // readObjectEnd gives the position where this object's data stops. The loop reads
                // headers until dataPosition reaches that position.
                val end = ClimateRequestFactory.readObjectEnd(parcel)
                var i0 = 0
                var s2: String? = null
                var field: FastJsonResponse.Field<*, *>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // toChar keeps the header's low 16 bits as the field number, so header
                    // 0x00080002 selects field 2. Fields that are absent keep their starting
                    // values of 0 or null.
                    when (header.toChar()) {
                        '\u0001' -> i0 = ClimateRequestFactory.readInt(parcel, header)
                        '\u0002' -> s2 = ClimateRequestFactory.readString(parcel, header)
                        '\u0003' -> field = ClimateRequestFactory.readParcelable(parcel, header,FastJsonResponse.Field.CREATOR) as FastJsonResponse.Field<*, *>?
                        else -> ClimateRequestFactory.skipField(parcel, header)
                    }
                }

                // checkEnd is given the same end that bounded the loop, so the position is checked
                // against it once the fields are read.
                ClimateRequestFactory.checkEnd(parcel, end)
                return zam(i0, s2, field)
            }
            8 -> {
                // Here field 2 is the zal list and field 3 is the string. Type 9 swaps those two
                // numbers, so the field mappings cannot be copied between the branches.
                val n = ClimateRequestFactory.readObjectEnd(parcel)
                var j = 0
                var str: String?=null
                var arrayList: ArrayList<zal>?=null
                while (parcel.dataPosition() < n) {
                    val s = parcel.readInt()
                    when (s.toChar()) {
                        '\u0001' -> j = ClimateRequestFactory.readInt(parcel, s)
                        '\u0002' -> arrayList = ClimateRequestFactory.readTypedList(parcel, s,zal.CREATOR)
                        '\u0003' -> str = ClimateRequestFactory.readString(parcel, s)
                        else -> ClimateRequestFactory.skipField(parcel, s)
                    }
                }
                ClimateRequestFactory.checkEnd(parcel, n)
                return zan(j, str, arrayList)
            }
            9 -> {
                // Field 1 is the int, field 2 is the string and field 3 is the zam list. An empty
                // object leaves j at 0 and both references null.
                val n = ClimateRequestFactory.readObjectEnd(parcel)
                var j: Int = 0
                var str: String? = null
                var arrayList: ArrayList<zam>? = null
                while (parcel.dataPosition() < n) {
                    val s = parcel.readInt()
                    when (s.toChar()) {
                        '\u0001' -> j = ClimateRequestFactory.readInt(parcel, s)
                        '\u0002' -> str = ClimateRequestFactory.readString(parcel, s)
                        '\u0003' -> arrayList = ClimateRequestFactory.readTypedList(parcel, s,zam.CREATOR)
                        else -> ClimateRequestFactory.skipField(parcel, s)
                    }
                }
                ClimateRequestFactory.checkEnd(parcel, n)
                return zal(j, str, arrayList)
            }
            10 -> {
                // Field 2 holds the raw bytes of a nested parcel, and field 3 holds a zan read
                // through its own creator.
                val n = ClimateRequestFactory.readObjectEnd(parcel)
                var safeParcelable: zan? = null
                var parcel2: Parcel? = null
                var j: Int = 0
                while (parcel.dataPosition() < n) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> j = ClimateRequestFactory.readInt(parcel, header)
                        '\u0002' -> {
                            // Copies the nested parcel's raw bytes into a parcel of its own
                            val p = ClimateRequestFactory.readFieldSize(parcel, header)
                            // q marks where the nested bytes start, and p is their length as
                            // reported by readFieldSize.
                            val q = parcel.dataPosition()
                            // A size of zero leaves parcel2 null, and nothing is copied or
                            // skipped.
                            if (p == 0) parcel2 = null
                            else {
                                // Parcel.obtain supplies a fresh parcel that SafeParcelResponse
                                // receives. appendFrom copies p bytes starting at q into it.
                                parcel2 = Parcel.obtain()
                                parcel2!!.appendFrom(parcel, q, p)
                                // The outer parcel is moved past the copied bytes by hand, so a
                                // 24-byte field starting at 40 makes the loop resume at 64.
                                parcel.setDataPosition(q + p)
                            }
                        }
                        '\u0003' -> safeParcelable = ClimateRequestFactory.readParcelable(parcel, header,zan.CREATOR) as zan?
                        else -> ClimateRequestFactory.skipField(parcel, header)
                    }
                }
                ClimateRequestFactory.checkEnd(parcel, n)
                return SafeParcelResponse(j, parcel2,safeParcelable)
            }
            // The result receiver, read by its library's own creator (its binder field is the library's).
            11 -> return ResultReceiver.CREATOR.createFromParcel(parcel)
            // The wake lock event, read by its library's own creator (its constructor is the library's).
            12 -> return WakeLockEvent.CREATOR.createFromParcel(parcel)
            13 -> {
                // The name comes first, then seven lists of ints. Each list has the layout
                // described below.
                val readLine = parcel.readString()
                // Each list is preceded by a flag; zero means the list is null
                var arrayList: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    arrayList = null
                } else {
                    // After a nonzero flag comes the element count and then that many ints. For
                    // example, flag 1 and count 3 are followed by three ints, while flag 0 reads
                    // no count at all. ArrayList(int) only presizes the list.
                    val int = parcel.readInt()
                    var i = 0
                    arrayList = ArrayList( int)
                    while (i != int) {
                        arrayList.add(parcel.readInt())
                        i += 1
                    }
                }
                // The next six lists repeat the same flag, count and ints layout.
                var arrayList2: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    arrayList2 = null
                } else {
                    val int2 = parcel.readInt()
                    var i2 = 0
                    arrayList2 = ArrayList( int2)
                    while (i2 != int2) {
                        arrayList2.add(parcel.readInt())
                        i2 += 1
                    }
                }
                var arrayList3: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    arrayList3 = null
                } else {
                    val int3 = parcel.readInt()
                    var i3 = 0
                    arrayList3 = ArrayList( int3)
                    while (i3 != int3) {
                        val i4 = i3
                        arrayList3.add(parcel.readInt())
                        i3 = i4 + 1
                    }
                }
                var arrayList4: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    arrayList4 = null
                } else {
                    val int4 = parcel.readInt()
                    var i4 = 0
                    arrayList4 = ArrayList( int4)
                    while (i4 != int4) {
                        val i5 = i4
                        arrayList4.add(parcel.readInt())
                        i4 = i5 + 1
                    }
                }
                var arrayList5: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    arrayList5 = null
                } else {
                    val int5 = parcel.readInt()
                    var i5 = 0
                    arrayList5 = ArrayList(int5)
                    while (i5 != int5) {
                        val i6 = i5
                        arrayList5.add(parcel.readInt())
                        i5 = i6 + 1
                    }
                }
                var arrayList6: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    arrayList6 = null
                } else {
                    val int6 = parcel.readInt()
                    var i6 = 0
                    arrayList6 = ArrayList( int6)
                    while (i6 != int6) {
                        val i7 = i6
                        arrayList6.add(parcel.readInt())
                        i6 = i7 + 1
                    }
                }
                var arrayList7: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    arrayList7 = null
                } else {
                    val int7 = parcel.readInt()
                    var i7 = 0
                    arrayList7 = ArrayList(int7)
                    while (i7 != int7) {
                        val i8 = i7
                        arrayList7.add(parcel.readInt())
                        i7 = i8 + 1
                    }
                }

                // The lists go to firstValues through seventhValues in the order they were read.
                // The writer must therefore emit them in that order, or values land in the wrong
                // field without any error.
                val itemCarInfoMetaData = UxZalvoNoCarInfoMetaData()
                itemCarInfoMetaData.name = readLine
                itemCarInfoMetaData.firstValues = arrayList
                itemCarInfoMetaData.secondValues = arrayList2
                itemCarInfoMetaData.thirdValues = arrayList3
                itemCarInfoMetaData.fourthValues = arrayList4
                itemCarInfoMetaData.fifthValues = arrayList5
                itemCarInfoMetaData.sixthValues = arrayList6
                itemCarInfoMetaData.seventhValues = arrayList7
                return itemCarInfoMetaData
            }
            14 -> {
                // The GPS record is a name followed by eight flag-prefixed lists. Their element
                // types run int, double, double, double, int, int, int, double. Reading an int
                // list as doubles would take 8 bytes per element instead of 4 and misalign
                // everything after it.
                val str: String? = parcel.readString()
                var arrayList: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    arrayList = null
                } else {
                    val int = parcel.readInt()
                    var i = 0
                    arrayList = ArrayList( int)
                    while (i != int) {
                        arrayList.add(parcel.readInt())
                        i += 1
                    }
                }
                // Same flag and count layout as the int lists, but each element is read with
                // readDouble.
                var arrayList2: ArrayList<Double>?
                if (parcel.readInt() == 0) {
                    arrayList2 = null
                } else {
                    val int2 = parcel.readInt()
                    var i2 = 0
                    arrayList2 = ArrayList(int2)
                    while (i2 != int2) {
                        arrayList2.add(parcel.readDouble())
                        i2 += 1
                    }
                }
                var arrayList3: ArrayList<Double>?
                if (parcel.readInt() == 0) {
                    arrayList3 = null
                } else {
                    val int3 = parcel.readInt()
                    var i3 = 0
                    arrayList3 = ArrayList( int3)
                    while (i3 != int3) {
                        val i4 = i3
                        arrayList3.add(parcel.readDouble())
                        i3 = i4 + 1
                    }
                }
                var arrayList4: ArrayList<Double>?
                if (parcel.readInt() == 0) {
                    arrayList4 = null
                } else {
                    val int4 = parcel.readInt()
                    var i4 = 0
                    arrayList4 = ArrayList( int4)
                    while (i4 != int4) {
                        val i5 = i4
                        arrayList4.add(parcel.readDouble())
                        i4 = i5 + 1
                    }
                }
                var arrayList5: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    arrayList5 = null
                } else {
                    val int5 = parcel.readInt()
                    var i5 = 0
                    arrayList5 = ArrayList(int5)
                    while (i5 != int5) {
                        val i6 = i5
                        arrayList5.add(parcel.readInt())
                        i5 = i6 + 1
                    }
                }
                var arrayList6: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    arrayList6 = null
                } else {
                    val int6 = parcel.readInt()
                    var i6 = 0
                    arrayList6 = ArrayList( int6)
                    while (i6 != int6) {
                        val i7 = i6
                        arrayList6.add(parcel.readInt())
                        i6 = i7 + 1
                    }
                }
                var arrayList7: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    arrayList7 = null
                } else {
                    val int7 = parcel.readInt()
                    var i7 = 0
                    arrayList7 = ArrayList(int7)
                    while (i7 != int7) {
                        val i8 = i7
                        arrayList7.add(parcel.readInt())
                        i7 = i8 + 1
                    }
                }
                var arrayList8: ArrayList<Double>?
                if (parcel.readInt() == 0) {
                    arrayList8 = null
                } else {
                    val int8 = parcel.readInt()
                    var i8 = 0
                    arrayList8 = ArrayList(int8)
                    while (i8 != int8) {
                        val i9 = i8
                        arrayList8.add(parcel.readDouble())
                        i8 = i9 + 1
                    }
                }

                // The constructor takes the name and the eight lists in the same order they were
                // read.
                return UxZalvoNoGpsMetaData(str, arrayList, arrayList2, arrayList3, arrayList4, arrayList5, arrayList6, arrayList7, arrayList8)
            }
            15 -> {
                // This is a nullable int: a flag of 0 gives null with no value read, and any other
                // flag is followed by the int itself.
                var itemImpactEventTime = if (parcel.readInt() != 0) parcel.readInt() else null
                val itemImpactEventTime1: String? = parcel.readString()
                val itemCarInfoCount1: Int = parcel.readInt()
                // Both nested records are read inline through their CREATORs with no presence
                // flag, so the writer must always include them. Each one is preceded by its own
                // count.
                val itemCarInfoData = UxZalvoNoCarInfoMetaData.CREATOR.createFromParcel(parcel)
                val itemGpsCount = parcel.readInt()
                val itemGpsData = UxZalvoNoGpsMetaData.CREATOR.createFromParcel(parcel)
                val itemVideoMetaData = UxZalvoNoVideoMetaData()
                itemVideoMetaData.videoRecordEventCount = itemImpactEventTime
                itemVideoMetaData.impactEventTime = itemImpactEventTime1
                itemVideoMetaData.carInfoCount = itemCarInfoCount1
                itemVideoMetaData.carInfoDataInfo = itemCarInfoData
                itemVideoMetaData.gpsCount = itemGpsCount
                itemVideoMetaData.gpsDataInfo = itemGpsData
                return itemVideoMetaData
            }
            16 -> {
                // Two strings in order, the email and then the subject, with either allowed to be
                // null.
                val itemEmail = parcel.readString()
                val itemSubject1 = parcel.readString()
                return UxInboxSubjectLineItem(itemEmail, itemSubject1)
            }
            17 -> {
                // WebImage fields 1 to 4 are the int, the Uri read with Uri.CREATOR, and two more
                // ints. Any field that is absent stays 0 or null.
                val s = ClimateRequestFactory.readObjectEnd(parcel)
                var j = 0
                var uri: Uri? = null
                var i = 0
                var i2 = 0
                while (parcel.dataPosition() < s) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> j = ClimateRequestFactory.readInt(parcel, header)
                        '\u0002' -> uri = ClimateRequestFactory.readParcelable(parcel,header,Uri.CREATOR) as Uri?
                        '\u0003' -> i = ClimateRequestFactory.readInt(parcel, header)
                        '\u0004' -> i2 = ClimateRequestFactory.readInt(parcel, header)
                        else -> ClimateRequestFactory.skipField(parcel, header)
                    }
                }
                    ClimateRequestFactory.checkEnd(parcel, s)
                    return WebImage(
                        j,
                        uri,
                        i,
                        i2
                    )
            }
            18 -> {
                // The leading int is both the entry count and the initial capacity of the sparse
                // array.
                val int = parcel.readInt()
                val parcelableSparseBooleanArray = ParcelableSparseBooleanArray(int)

                // readIntArray and readBooleanArray require the written length to equal the array
                // length and throw otherwise, so the count must match both written arrays.
                val iArr: IntArray = IntArray(int)
                val zArr: BooleanArray =  BooleanArray(int)
                parcel.readIntArray(iArr)
                parcel.readBooleanArray(zArr)
                // Pairs are rebuilt by index: keys [5, 9] with values [true, false] give put(5,
                // true) and put(9, false). A count of 0 leaves the array empty.
                var i = 0
                while (i < int) {
                    parcelableSparseBooleanArray.put(iArr[i], zArr[i])
                    i++
                }
                return parcelableSparseBooleanArray

            }
            19 -> {
                val int = parcel.readInt()
                val parcelableSparseIntArray = ParcelableSparseIntArray(int)

                // The layout matches type 18, except that the values are a second int array.
                val iArr: IntArray = IntArray(int)
                val iArr2: IntArray =  IntArray(int)
                parcel.readIntArray(iArr)
                parcel.readIntArray(iArr2)
                var i = 0
                while (i < int) {
                    // Keys [3, 7] with values [10, 20] give put(3, 10) and put(7, 20).
                    parcelableSparseIntArray.put(iArr[i], iArr2[i])
                    i++
                }
                return parcelableSparseIntArray
            }
            20 -> {
                var bundle: Bundle? = null
                // Only field 2 is kept, and it is read as a Bundle. Every other field number is
                // handed to skipField. If field 2 is absent, RemoteMessage receives a null bundle.
                val s = ClimateRequestFactory.readObjectEnd(parcel)
                while (parcel.dataPosition() < s) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> bundle = ClimateRequestFactory.readBundle(parcel, header)
                        else -> ClimateRequestFactory.skipField(parcel, header)
                    }
                }
                ClimateRequestFactory.checkEnd(parcel, s)
                return RemoteMessage(
                    bundle
                )
            }
            21 -> {
                val itemEvreZaAccessProfile = EvreZaAccessProfile()
                // Two ints, the profile type and then the standard profile, are followed by a byte
                // array for the proprietary profile, which may be null.
                itemEvreZaAccessProfile.profileType = parcel.readInt()
                itemEvreZaAccessProfile.standardAccessProfile = parcel.readInt()
                itemEvreZaAccessProfile.proprietaryAccessProfile = parcel.createByteArray()
                return itemEvreZaAccessProfile
            }
            22 -> {
                val itemEvreZaData = EvreZaData()
                itemEvreZaData.evreZaId = ""
                itemEvreZaData.status = parcel.readString()
                // The !! throws NullPointerException when the id was written as null, because
                // evreZaId is not nullable.
                itemEvreZaData.evreZaId = parcel.readString()!!
                itemEvreZaData.keyType = parcel.readString()
                // Each list element is built by SharedEvreZaData.CREATOR, and a null list written
                // by the sender reads back as null.
                itemEvreZaData.sharedEvreZaDataList = parcel.createTypedArrayList(SharedEvreZaData.CREATOR)
                // EvreZaAccessProfile's class loader is passed so that the nested profile
                // class can be resolved when it is read.
                itemEvreZaData.accessProfile = parcel.readParcelable(EvreZaAccessProfile::class.java.classLoader)
                itemEvreZaData.supportedEntitlements = parcel.createTypedArrayList(SupportedEntitlement.CREATOR)
                itemEvreZaData.friendlyName = parcel.readString()
                itemEvreZaData.notBeforeTime = parcel.readString()
                itemEvreZaData.notAfterTime = parcel.readString()
                itemEvreZaData.vehicleId = parcel.readString()
                itemEvreZaData.userAuthenticationPolicy = parcel.readString()
                itemEvreZaData.sessionId = parcel.readString()
                itemEvreZaData.brandName = parcel.readString()
                itemEvreZaData.modelName = parcel.readString()
                // A count of -1 means a null list. Otherwise that many byte arrays follow, so 2
                // means two createByteArray calls and 0 gives an empty list.
                val readInt: Int = parcel.readInt()
                if (readInt == -1) {
                    itemEvreZaData.supportedFunctions = null
                } else {
                    itemEvreZaData.supportedFunctions = ArrayList<ByteArray?>(readInt)
                    var i = 0
                    while (i < readInt) {
                        itemEvreZaData.supportedFunctions!!.add(parcel.createByteArray())
                        i++
                    }
                }
                // The brand name string and its byte-array form come last, after the function
                // list.
                itemEvreZaData.brandId = parcel.readString()
                itemEvreZaData.brandHexId = parcel.createByteArray()
                return itemEvreZaData
            }
            23 -> {
                val itemEvreZaDataListItem = EvreZaDataListItem()
                itemEvreZaDataListItem.evreZaId = ""
                // This reads a shorter layout than EvreZaData: status, id, key type, profile,
                // name, vehicle and session. The id again must not be null.
                itemEvreZaDataListItem.status = parcel.readString()
                itemEvreZaDataListItem.evreZaId = parcel.readString()!!
                itemEvreZaDataListItem.keyType = parcel.readString()
                itemEvreZaDataListItem.accessProfile = parcel.readParcelable(EvreZaAccessProfile::class.java.classLoader)
                itemEvreZaDataListItem.friendlyName = parcel.readString()
                itemEvreZaDataListItem.vehicleId = parcel.readString()
                itemEvreZaDataListItem.sessionId = parcel.readString()
                    return itemEvreZaDataListItem
            }
            24-> {
                val itemEvreZaSharingSession = EvreZaSharingSession()
                // Strings and the parcelable are read in writer order. The sharing URL sits
                // between the configuration and the session status.
                itemEvreZaSharingSession.sessionId = parcel.readString()
                itemEvreZaSharingSession.keyType = parcel.readString()
                itemEvreZaSharingSession.keyConfigurationData = parcel.readParcelable(KeyConfigurationData::class.java.classLoader)
                // No extra class names are passed, so the stream may contain only java.net.URI
                // itself.
                itemEvreZaSharingSession.sharingURL = readSerializableOf(parcel, URI::class.java)
                itemEvreZaSharingSession.sessionStatus = parcel.readString()
                itemEvreZaSharingSession.sharingPassword = parcel.readString()
                itemEvreZaSharingSession.vehicleId = parcel.readString()
                itemEvreZaSharingSession.sharedEvreZaId = parcel.readString()
                itemEvreZaSharingSession.passcode = parcel.readString()
                return itemEvreZaSharingSession
            }
            25 -> {
                val itemEvreZaSharingSessionListItem = EvreZaSharingSessionListItem()
                // The session id, status, profile, vehicle and friendly name are read in that
                // order.
                itemEvreZaSharingSessionListItem.sessionId = parcel.readString()
                itemEvreZaSharingSessionListItem.sessionStatus = parcel.readString()
                itemEvreZaSharingSessionListItem.accessProfile = parcel.readParcelable(EvreZaAccessProfile::class.java.classLoader)
                itemEvreZaSharingSessionListItem.vehicleId = parcel.readString()
                itemEvreZaSharingSessionListItem.friendlyName = parcel.readString()
                return itemEvreZaSharingSessionListItem
            }
            26 -> {
                val itemKeyConfigurationData = KeyConfigurationData()
                // The profile uses the same class loader as the other EvreZa readers.
                itemKeyConfigurationData.accessProfile = parcel.readParcelable(EvreZaAccessProfile::class.java.classLoader)
                itemKeyConfigurationData.friendlyName = parcel.readString()
                // notAfterTime is read before notBeforeTime here, the reverse of types 22 and 28,
                // so the writer must follow this order.
                itemKeyConfigurationData.notAfterTime = readSerializableOf(parcel, LocalDateTime::class.java, "java.time.Ser")
                itemKeyConfigurationData.notBeforeTime = readSerializableOf(parcel, LocalDateTime::class.java, "java.time.Ser")
                return itemKeyConfigurationData
            }
            27 -> {
                // Reading is left entirely to the RemoteKeyEntryTable constructor that takes the
                // parcel.
                val itemRemoteKeyEntryTable = RemoteKeyEntryTable(parcel)
                return itemRemoteKeyEntryTable
            }
            28 -> {
                val itemSharedEvreZaData = SharedEvreZaData()
                itemSharedEvreZaData.evreZaId = ""
                // Here the id comes before the status, unlike types 22 and 23, where the status is
                // read first.
                itemSharedEvreZaData.evreZaId = parcel.readString()!!
                itemSharedEvreZaData.status = parcel.readString()
                itemSharedEvreZaData.accessProfile = parcel.readParcelable(EvreZaAccessProfile::class.java.classLoader)
                itemSharedEvreZaData.friendlyName = parcel.readString()
                itemSharedEvreZaData.notBeforeTime = parcel.readString()
                itemSharedEvreZaData.notAfterTime = parcel.readString()
                return itemSharedEvreZaData
            }
            else -> {
                // This default branch serves every type not listed above, including negative
                // values. It reads four nullable strings.
                val itemSharingInfo = SharingInfo()
                itemSharingInfo.sessionId = parcel.readString()
                itemSharingInfo.redirect = parcel.readString()
                itemSharingInfo.relay = parcel.readString()
                itemSharingInfo.prKey = parcel.readString()
                return itemSharingInfo
            }
        }

    }

    /**
     * newArray maps each type number to the same class as createFromParcel, so an array built for
     * a type can hold the objects that type reads back.
     */
    override fun newArray(i: Int): Array<out Any?> {
        when (type) {
            0 -> {
                // arrayOfNulls returns an array of size i with every slot null, and the caller
                // fills it.
                return arrayOfNulls<ObservableByte>(i)
            }
            1 -> {
                return arrayOfNulls<ObservableChar>(i)
            }
            2 -> {
                return arrayOfNulls<ObservableDouble>(i)
            }
            3 -> {
                return arrayOfNulls<ObservableFloat>(i)
            }
            4 -> {
                return arrayOfNulls<ObservableInt>(i)
            }
            5 -> {
                return arrayOfNulls<ObservableLong>(i)
            }
            6 -> {
                return arrayOfNulls<ObservableShort>(i)
            }
            7 -> {
                // Type 7 pairs with zam, 8 with zan and 9 with zal, matching the classes returned
                // above.
                return arrayOfNulls<zam>(i)
            }
            8 -> {
                return arrayOfNulls<zan>(i)
            }
            9 -> {
                return arrayOfNulls<zal>(i)
            }
            10 -> {
                return arrayOfNulls<SafeParcelResponse>(i)
            }
            11 -> {
                return arrayOfNulls<ResultReceiver>(i)
            }
            12 -> {
                return arrayOfNulls<WakeLockEvent>(i)
            }
            13 -> {
                return arrayOfNulls<UxZalvoNoCarInfoMetaData>(i)
            }
            14 -> {
                return arrayOfNulls<UxZalvoNoGpsMetaData>(i)
            }
            15 -> {
                return arrayOfNulls<UxZalvoNoVideoMetaData>(i)
            }
            16 -> {
                return arrayOfNulls<UxInboxSubjectLineItem>(i)
            }
            17 -> {
                return arrayOfNulls<WebImage>(i)
            }
            18 -> {
                return arrayOfNulls<ParcelableSparseBooleanArray>(i)
            }
            19 -> {
                return arrayOfNulls<ParcelableSparseIntArray>(i)
            }
            20 -> {
                return arrayOfNulls<RemoteMessage>(i)
            }
            21 -> {
                return arrayOfNulls<EvreZaAccessProfile>(i)
            }
            22 -> {
                return arrayOfNulls<EvreZaData>(i)
            }
            23 -> {
                return arrayOfNulls<EvreZaDataListItem>(i)
            }
            24 -> {
                return arrayOfNulls<EvreZaSharingSession>(i)
            }
            25 -> {
                return arrayOfNulls<EvreZaSharingSessionListItem>(i)
            }
            26 -> {
                return arrayOfNulls<KeyConfigurationData>(i)
            }
            27 -> {
                return arrayOfNulls<RemoteKeyEntryTable>(i)
            }
            28 -> {
                return arrayOfNulls<SharedEvreZaData>(i)
            }
            else -> {
                // Like createFromParcel's else branch, every unlisted type gives a SharingInfo
                // array.
                return arrayOfNulls<SharingInfo>(i)
            }
        }
    }
}
