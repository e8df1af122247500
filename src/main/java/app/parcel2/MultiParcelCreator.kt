/*
 * Rebuilds objects from a Parcel for one of 29 types, chosen by the kind number given at
 * construction, and builds null-filled arrays of the matching type for the same kind. Most kinds
 * walk SafeParcelReader fields until the object's end offset. They store each field by its id into
 * a local, then check that the read position landed exactly on that end. The other kinds read
 * plain Parcel values in a fixed order, or hand the Parcel to the target type's own Parcel
 * constructor. Some kinds nest objects read through other CREATORs, such as access profiles,
 * configuration data and entitlements. Any kind outside 0 to 28 falls back to PrivFrame in both
 * methods.
 */
package app.parcel2

import android.app.PendingIntent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import app.airquality.AqiLevel

import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.id3.ApicFrame
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.metadata.id3.ChapterFrame
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame
import com.google.android.exoplayer2.metadata.id3.CommentFrame
import com.google.android.exoplayer2.metadata.id3.GeobFrame
import com.google.android.exoplayer2.metadata.id3.PrivFrame
import com.google.android.gms.dck.EvreZaConfigurationData
import com.google.android.gms.dck.EvreZaData
import com.google.android.gms.dck.EvreZaEntitlement
import com.google.android.gms.dck.EvreZaNewAuthSessionData
import com.google.android.gms.dck.EvreZaSharedKeyData
import com.google.android.gms.dck.EvreZaSharingSession
import com.google.android.gms.dck.EvreZaSignatureResult
import com.google.android.gms.dck.EvreZaSupportedEntitlements
import com.google.android.gms.internal.auth.AuthSingleTextParcel
import com.google.android.gms.internal.auth.AuthTextBytesParcel
import com.google.android.gms.internal.auth.AuthTextCodeParcel
import com.google.android.gms.internal.auth.AuthTextIntentParcel
import com.google.android.gms.internal.auth.AuthTextParcel
import com.prolificinteractive.materialcalendarview.CalendarDay

import hmns.global.ui.pages.emergencyremotecontrol.UxEmergencyRemoteControlItem
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import hmns.global.ui.special.airPurifier.UxAqiLevelInfoItem
import hmns.global.ui.special.airPurifier.UxStatusOfAIR

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

import java.util.Date

import org.solrafen.android.evreza.framework.sdk.EvreZaAccessProfile
import org.solrafen.android.evreza.framework.sdk.SupportedEntitlement
import org.solrafen.android.evreza.framework.sdk.VehicleStatus

/**
 * kind is fixed at construction and both overrides switch on it, so for any number the two methods
 * must agree on one type; for example, 4 gives EvreZaData from createFromParcel and an EvreZaData
 * array from newArray.
 */
class MultiParcelCreator(val kind:Int):Parcelable.Creator<Any>
{
    /**
     * Reads from the Parcel's current position, so the caller must have placed it at the start of
     * this object's data. A null source throws NullPointerException at source!!. The result is
     * typed Any? because each branch yields a different class.
     */
    override fun createFromParcel(source: Parcel?):Any?
    {
        // with makes the Parcel the receiver, so bare calls such as readInt(), dataPosition() and
        // setDataPosition() below all act on source, and the value of the when becomes the return
        // value.
        return with(source!!) {
            // Each branch either walks safe-parcel fields, reads plain Parcel values in a fixed
            // order, or delegates to a Parcel constructor; a maintainer must keep the branch's
            // reads matched to how that kind was written.
            when(kind)
            {
                18 ->
                {
                    // validateObjectHeader reads the object header and returns the absolute offset
                    // where this object's data ends; the loop below keeps consuming fields until
                    // the position reaches that offset.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var text: String? = null
                        // Fields may arrive in any order and any may be missing, which is why
                        // every value is first held in a local with a default and only passed to
                        // the constructor after the loop.
                        while(dataPosition()<end)
                        {
                            // A field header holds the field id in its low 16 bits and, for short
                            // fields, the byte size in its high 16 bits. Longer fields put 0xFFFF
                            // there and store the size in the following int, which the
                            // SafeParcelReader helpers read for themselves.
                            val header=readInt()
                            // toChar keeps only the low 16 bits, which is the field id: a header
                            // of 0x00040002 gives the character for field 2, with 4 bytes of data.
                            // Unknown ids are skipped by their declared size, so data with extra
                            // fields still parses.
                            when(header.toChar())
                            {
                                // field 1 is read and ignored
                                '\u0001'->SafeParcelReader.readInt(this, header)
                                '\u0002'->text=SafeParcelReader.createString(this, header)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        // The loop exits once the position reaches or passes end, so ensureAtEnd
                        // throws when a field's declared size ran past the object, instead of
                        // letting the next object be read from a wrong offset.
                        SafeParcelReader.ensureAtEnd(this, end)
                        // If field 2 is missing, text stays null and that null is passed on to
                        // AuthTextParcel.
                        AuthTextParcel(text)
                    }
                }
                28 ->
                {
                    // Kinds 16, 23 to 28 and the fallback give the whole Parcel to the target
                    // type's own Parcel constructor, which reads its fields from the current
                    // position.
                    GeobFrame(this)
                }
                22 ->
                {
                    // Three bare ints, with no header or null flag, are read in sequence and
                    // passed to the constructor in the same order, so the writer must have written
                    // them in that order.
                    CalendarDay(readInt(),readInt(),readInt())
                }
                21 ->
                {
                    // This uses the same field layout as kind 18, with field 1 ignored and field 2
                    // as the text; only the resulting type differs.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var text: String? = null
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar())
                            {
                                // field 1 is read and ignored
                                '\u0001'->SafeParcelReader.readInt(this, header)
                                '\u0002'->text=SafeParcelReader.createString(this, header)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // If field 2 is absent, text is null here as well.
                        AuthSingleTextParcel(text)
                    }
                }
                27 ->
                {
                    // This delegates to the Parcel constructor, the same as kind 28.
                    CommentFrame(this)
                }
                17 ->
                {
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var text: String? = null
                        // code stays 0 when field 3 is absent, so a written zero and a missing
                        // field cannot be told apart once the object is built.
                        var code=0
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar())
                            {
                                // field 1 is read and ignored
                                '\u0001'->SafeParcelReader.readInt(this, header)
                                '\u0002'->text=SafeParcelReader.createString(this, header)
                                '\u0003'->code=SafeParcelReader.readInt(this, header)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // Arguments are in field order: field 2's text, then field 3's code.
                        AuthTextCodeParcel(text,code)
                    }
                }
                16 ->
                {
                    // This delegates to the Parcel constructor, the same as kind 28.
                    EventMessage(this)
                }
                15 ->
                {
                    // This is a plain Parcel layout with no header. A leading int flag of 0 means
                    // the list is null. Any other flag means a count and then that many ints
                    // follow. For example, flag 1, count 3 and values 4, 5, 6 give [4, 5, 6].
                    val levels: ArrayList<Int>? = if (readInt() == 0) {
                        null
                    } else {
                        // count sets the ArrayList's initial capacity before any values are added,
                        // so a negative count makes the constructor throw
                        // IllegalArgumentException.
                        val count = readInt()
                        ArrayList<Int>(count).also { list ->
                            repeat(count) {
                                list.add(readInt())
                            }
                        }
                    }
                    // The same flag pattern applies to a nullable Int: flag 0 gives null and reads
                    // no value, and any other flag means the next int is the level.
                    val level = if (readInt() != 0) readInt() else null
                    // Both dates are Java-serialized values. The as Date? casts accept null but
                    // throw ClassCastException if some other serializable type was written.
                    val date = readSerializable() as Date?
                    val date1 = readSerializable() as Date?
                    UxStatusOfAIR(levels, level, date, date1)
                }
                26 ->
                {
                    // This delegates to the Parcel constructor, the same as kind 28.
                    ChapterTocFrame(this)
                }
                25 ->
                {
                    // This delegates to the Parcel constructor, the same as kind 28.
                    ChapterFrame(this)
                }
                24 ->
                {
                    // This delegates to the Parcel constructor, the same as kind 28.
                    BinaryFrame(this)
                }
                23 ->
                {
                    // This delegates to the Parcel constructor, the same as kind 28.
                    ApicFrame(this)
                }
                14 ->
                {
                    // readString()!! throws NullPointerException if a null string was written.
                    readString()!!.run {
                        // AqiLevel.valueOf throws IllegalArgumentException when the string matches
                        // no constant name exactly, including differences in case.
                        UxAqiLevelInfoItem(AqiLevel.valueOf(this))
                    }
                }
                11 ->
                {
                    // The result is the enum constant itself, looked up by name, so the same null
                    // and unknown-name failures apply as in kind 14.
                    readString()!!.run{
                        UxEmergencyRemoteControlItem.valueOf(this)
                    }
                }
                12 ->
                {
                    // Five strings are read in fixed order and passed in that order; any null
                    // string makes its !! throw NullPointerException.
                    UxVehicleAccountInfo(
                        readString()!!, readString()!!,
                        readString()!!, readString()!!, readString()!!
                    )
                }
                0 ->
                {
                    // This is a plain Parcel layout with no header: a nested parcelable comes
                    // first, then two strings.
                    SupportedEntitlement().also{
                        it.description=""
                        // The loader comes from EvreZaAccessProfile's class so the nested
                        // parcelable's class can be found.
                        it.accessProfile=readParcelable(EvreZaAccessProfile::class.java.classLoader)
                        // These two strings follow the nested parcelable, so its own reader must
                        // consume exactly its bytes, or both strings are read from the wrong
                        // offset.
                        it.description=readString()
                        it.longDescription=readString()
                    }
                }
                2 ->
                {
                    // Field 1 fills purp and field 2 fills profileType, and both stay 0 if absent;
                    // context stays null without field 3.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var profileType=0
                        var purp=0
                        var context: ByteArray? = null
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar())
                            {
                                '\u0001'->purp=SafeParcelReader.readInt(this, header)
                                '\u0002'->profileType=SafeParcelReader.readInt(this, header)
                                '\u0003'->context=SafeParcelReader.createByteArray(this, header)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        // The constructor below receives context, purp and profileType, which is
                        // fields 3, 1 and 2, not field-number order, so moving these arguments
                        // would silently swap values.
                        SafeParcelReader.ensureAtEnd(this, end)
                        // This is the Play services EvreZaAccessProfile. The plain name refers
                        // to the imported solrafen class, so the full name is needed.
                        com.google.android.gms.dck.EvreZaAccessProfile(context,purp,profileType)
                    }
                }
                10 ->
                {
                    // Only field 1 is read here. Without it the list stays null rather than empty.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var List11:ArrayList<EvreZaEntitlement>?=null
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar()){
                                '\u0001' -> {
                                    // Each element is built with EvreZaEntitlement.CREATOR,
                                    // the same reader as kind 5.
                                    List11=SafeParcelReader.createTypedList(this, header, EvreZaEntitlement.CREATOR)
                                }
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // A null List11 is passed through unchanged when field 1 never appeared.
                        EvreZaSupportedEntitlements(List11)
                    }
                }
                9 ->
                {
                    // All three fields are byte arrays read with createByteArray, and any field
                    // that is absent stays null.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var accessProfile: ByteArray? = null
                        var context: ByteArray? = null
                        var List2: ByteArray? = null
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar())
                            {
                                '\u0001'->{
                                    accessProfile=SafeParcelReader.createByteArray(this, header)
                                }
                                '\u0002'->{
                                    context=SafeParcelReader.createByteArray(this, header)
                                }
                                '\u0003'->{
                                    List2=SafeParcelReader.createByteArray(this, header)
                                }
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // Arguments are in field order 1, 2, 3.
                        EvreZaSignatureResult(accessProfile,context,List2)
                    }
                }
                3 ->
                {
                    // Field 1 is a nested safe-parcel object built by the Play services
                    // EvreZaAccessProfile.CREATOR inside its own sized field. Fields 2 to 4 are
                    // strings that stay null when absent.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var accessProfile: com.google.android.gms.dck.EvreZaAccessProfile? = null
                        var purp: String? = null
                        var context: String? = null
                        var List3: String? = null
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar())
                            {
                                '\u0001'-> accessProfile=SafeParcelReader.createParcelable(this, header, com.google.android.gms.dck.EvreZaAccessProfile.CREATOR)
                                '\u0002' -> purp = SafeParcelReader.createString(this, header)
                                '\u0003' -> context = SafeParcelReader.createString(this, header)
                                '\u0004' -> List3 = SafeParcelReader.createString(this, header)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // Arguments are in field order 1 to 4.
                        EvreZaConfigurationData(accessProfile,purp,context,List3)
                    }
                }
                4 ->
                {
                    // This is the largest layout, with 23 field ids, each stored into its own
                    // local and later passed to EvreZaData in field-number order from field 1 to
                    // field 23.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var List2:List<Int>?=EvreZaData.EMPTY_LIST
                        // Defaults for absent fields: List2 starts as EvreZaData.EMPTY_LIST, c
                        // starts as 0, both booleans start as false, and every other reference
                        // starts as null.
                        var c=0L
                        var rsId: String? = null
                        var secondText: String? = null
                        var stringArray: Array<String>? = null
                        var accessProfile: com.google.android.gms.dck.EvreZaAccessProfile? = null
                        var length: String? = null
                        var sixthText: String? = null
                        var seventhText: String? = null
                        var eighthText: String? = null
                        var ninthText: String? = null
                        var tenthText: String? = null
                        var eleventhText: String? = null
                        var twelfthText: String? = null
                        var t: String? = null
                        var fourteenthText: String? = null
                        var fifteenthText: String? = null
                        var im: String? = null
                        var b=false
                        var List3:ArrayList<String>?=null
                        var List4:ArrayList<String>?=null
                        var List5:EvreZaSupportedEntitlements?=null
                        var b2=false
                        // Field 4 reads a nested access profile and field 22 reads nested
                        // supported entitlements, each through that type's CREATOR.
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar())
                            {
                                '\u0001'-> rsId=SafeParcelReader.createString(this, header)
                                '\u0002'-> secondText=SafeParcelReader.createString(this, header)
                                '\u0003'-> stringArray=SafeParcelReader.createStringArray(this, header)
                                '\u0004'-> accessProfile=SafeParcelReader.createParcelable(this, header, com.google.android.gms.dck.EvreZaAccessProfile.CREATOR)
                                '\u0005'-> length=SafeParcelReader.createString(this, header)
                                '\u0006'-> sixthText=SafeParcelReader.createString(this, header)
                                '\u0007'-> seventhText=SafeParcelReader.createString(this, header)
                                '\u0008'-> eighthText=SafeParcelReader.createString(this, header)
                                '\u0009'-> ninthText=SafeParcelReader.createString(this, header)
                                '\u000a' -> tenthText = SafeParcelReader.createString(this, header)
                                '\u000b' -> eleventhText = SafeParcelReader.createString(this, header)
                                '\u000c' -> twelfthText = SafeParcelReader.createString(this, header)
                                '\u000d' -> t = SafeParcelReader.createString(this, header)
                                '\u000e' -> fourteenthText = SafeParcelReader.createString(this, header)
                                '\u000f' -> fifteenthText = SafeParcelReader.createString(this, header)
                                '\u0010' -> im = SafeParcelReader.createString(this, header)
                                '\u0011' ->
                                {
                                    // integer list: element count followed by the values; a zero-size field means null
                                    val size=SafeParcelReader.readSize(this, header)
                                    // startPosition is taken after readSize has consumed any size
                                    // word, so startPosition plus size is the first byte after
                                    // this field.
                                    val startPosition=dataPosition()
                                    var ints:ArrayList<Int>?
                                    if(size==0){
                                        ints=null
                                    } else {
                                        ints=ArrayList()
                                        // A non-empty field starts with the element count. For
                                        // example, size 12, count 2 and values 7 and 9 give [7,
                                        // 9], using 4 + 4 + 4 bytes.
                                        val count=readInt()
                                        for(index in 0 until count){
                                            ints.add(readInt())
                                        }
                                        // Jumping to startPosition plus size, instead of relying
                                        // on the reads, keeps the reader aligned even if the field
                                        // holds more bytes than the count ints.
                                        setDataPosition(startPosition+size)
                                    }
                                    // As a result, an absent field 17 leaves EMPTY_LIST, a
                                    // zero-size field gives null, and any other field gives the
                                    // list that was read.
                                    List2=ints
                                }
                                '\u0012'-> b=SafeParcelReader.readBoolean(this, header)
                                '\u0013'-> c=SafeParcelReader.readLong(this, header)
                                '\u0014' -> List3 = SafeParcelReader.createStringList(this, header)
                                '\u0015' -> List4 = SafeParcelReader.createStringList(this, header)
                                '\u0016' -> List5 = SafeParcelReader.createParcelable(this, header, EvreZaSupportedEntitlements.CREATOR)
                                '\u0017' -> b2=SafeParcelReader.readBoolean(this, header)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // The arguments follow field numbers in order, with List2 in the
                        // seventeenth position, b and c next, and b2 last.
                        EvreZaData(rsId,secondText,stringArray,accessProfile,length,sixthText,seventhText,eighthText,ninthText,tenthText,eleventhText,twelfthText,t,fourteenthText,fifteenthText,im,List2,b,c,List3,List4,List5,b2)
                    }
                }
                6 ->
                {
                    // Two optional strings come from fields 1 and 2, and each stays null when
                    // absent.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var List6: String? = null
                        var List7: String? = null
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar())
                            {
                                '\u0001'-> List6=SafeParcelReader.createString(this, header)
                                '\u0002'-> List7=SafeParcelReader.createString(this, header)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // Arguments are in field order 1, 2.
                        EvreZaNewAuthSessionData(List6,List7)
                    }
                }
                7 ->
                {
                    // These seven field ids and types are the same as the first seven of kind 8.
                    // Field 2 is a nested EvreZaConfigurationData read through its CREATOR, and
                    // field 3 is a Uri read through Uri.CREATOR.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var List8: String? = null
                        var List9: EvreZaConfigurationData? = null
                        var uri: Uri? = null
                        var length: String? = null
                        var fifthText: String? = null
                        var sixthText: String? = null
                        var seventhText: String? = null
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar())
                            {
                                '\u0001'-> List8=SafeParcelReader.createString(this, header)
                                '\u0002'-> List9=SafeParcelReader.createParcelable(this, header, EvreZaConfigurationData.CREATOR)
                                '\u0003'-> uri=SafeParcelReader.createParcelable(this, header, Uri.CREATOR)
                                '\u0004'-> length=SafeParcelReader.createString(this, header)
                                '\u0005'-> fifthText=SafeParcelReader.createString(this, header)
                                '\u0006'-> sixthText=SafeParcelReader.createString(this, header)
                                '\u0007'-> seventhText=SafeParcelReader.createString(this, header)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // Arguments are in field order 1 to 7.
                        EvreZaSharedKeyData(List8,List9,uri,length,fifthText,sixthText,seventhText)
                    }
                }
                8 ->
                {
                    // This layout extends kind 7's fields 1 to 7 with fields 8 to 14: a string
                    // list, strings, and one int.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var List8: String? = null
                        var List9: EvreZaConfigurationData? = null
                        var uri: Uri? = null
                        var length: String? = null
                        var fifthText: String? = null
                        var sixthText: String? = null
                        var seventhText: String? = null
                        var stringList: ArrayList<String>? = null
                        var ninthText: String? = null
                        var tenthText: String? = null
                        var twelfthText: String? = null
                        var t: String? = null
                        var fourteenthText: String? = null
                        // intValue stays 0 when field 11 is absent.
                        var intValue=0
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar())
                            {
                                '\u0001'-> List8=SafeParcelReader.createString(this, header)
                                '\u0002'-> List9=SafeParcelReader.createParcelable(this, header, EvreZaConfigurationData.CREATOR)
                                '\u0003'-> uri=SafeParcelReader.createParcelable(this, header, Uri.CREATOR)
                                '\u0004'-> length=SafeParcelReader.createString(this, header)
                                '\u0005'-> fifthText=SafeParcelReader.createString(this, header)
                                '\u0006'-> sixthText=SafeParcelReader.createString(this, header)
                                '\u0007'-> seventhText=SafeParcelReader.createString(this, header)
                                '\u0008'-> stringList=SafeParcelReader.createStringList(this, header)
                                '\u0009'-> ninthText=SafeParcelReader.createString(this, header)
                                '\u000a'-> tenthText=SafeParcelReader.createString(this, header)
                                '\u000b'->{
                                    // Field 11 is the only int field in this layout, so it uses
                                    // readInt, not createString.
                                    intValue=SafeParcelReader.readInt(this, header)
                                }
                                '\u000c'-> twelfthText=SafeParcelReader.createString(this, header)
                                '\u000d'-> t=SafeParcelReader.createString(this, header)
                                '\u000e'-> fourteenthText=SafeParcelReader.createString(this, header)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // Arguments follow field-number order from 1 to 14, with intValue in the
                        // eleventh position.
                        EvreZaSharingSession(List8,List9,uri,length,fifthText,sixthText,seventhText,stringList,ninthText,tenthText,intValue,twelfthText,t,fourteenthText)
                    }
                }
                1 ->
                {
                    // This is a plain Parcel layout with no header: a byte array, two boxed bytes
                    // read with readValue, then another byte array, read in exactly that order.
                    VehicleStatus().also{
                        it.functionId=createByteArray()
                        // readValue returns whatever type was written, so the as Byte? cast
                        // accepts null but throws ClassCastException for any other value type.
                        it.actionId=readValue(Byte::class.java.classLoader) as Byte?
                        it.status=readValue(Byte::class.java.classLoader) as Byte?
                        it.arbitraryData=createByteArray()
                    }
                }
                5 ->
                {
                    // Field 1 fills the int i and fields 2 and 3 fill the two strings; absent
                    // fields leave 0 and null.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var i=0
                        var text: String? = null
                        var length: String? = null
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar()){
                                '\u0001' -> i = SafeParcelReader.readInt(this, header)
                                '\u0002' -> text = SafeParcelReader.createString(this, header)
                                '\u0003' -> length = SafeParcelReader.createString(this, header)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // Arguments are in field order 1, 2, 3.
                        EvreZaEntitlement(i,text,length)
                    }
                }
                13 ->
                {
                    // Arguments are evaluated left to right, so the read order is string, string,
                    // string list, string, serialized Date, string, two ints turned into booleans
                    // where non-zero means true, then a plain int. A null list or a null Date
                    // throws, because of !! and the non-null cast.
                    UxVehicleItem(
                        readString(),
                        readString(), createStringArrayList()!!,
                        readString(), readSerializable() as Date,
                        readString(), (readInt() != 0),
                        (readInt() != 0), readInt()
                    )
                }
                19 ->
                {
                    // Field 1 is read and ignored, field 2 is a string and field 3 is a byte
                    // array; absent fields stay null.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var List12: String? = null
                        var accessProfile: ByteArray? = null
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar())
                            {
                                // field 1 is read and ignored
                                '\u0001'->{
                                    SafeParcelReader.readInt(this, header)
                                }
                                '\u0002'-> List12=SafeParcelReader.createString(this, header)
                                '\u0003'-> accessProfile=SafeParcelReader.createByteArray(this, header)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // Arguments are field 2, then field 3.
                        AuthTextBytesParcel(List12,accessProfile)
                    }
                }
                20 ->
                {
                    // Field 3 is a PendingIntent read through PendingIntent.CREATOR within its
                    // sized field, and field 2 is the text.
                    SafeParcelReader.validateObjectHeader(this).let { end ->
                        var text: String? = null
                        var intent: PendingIntent? = null
                        while(dataPosition()<end)
                        {
                            val header=readInt()
                            when(header.toChar())
                            {
                                // field 1 is read and ignored
                                '\u0001'->{
                                    SafeParcelReader.readInt(this, header)
                                }
                                '\u0002' -> text = SafeParcelReader.createString(this, header)
                                '\u0003' -> intent = SafeParcelReader.createParcelable(this, header, PendingIntent.CREATOR)
                                else -> SafeParcelReader.skipUnknownField(this, header)
                            }
                        }
                        SafeParcelReader.ensureAtEnd(this, end)
                        // Either value may be null if its field was missing.
                        AuthTextIntentParcel(text,intent)
                    }
                }
                else -> {
                    // Any kind that no branch above matches, including negative numbers and
                    // numbers above 28, reaches this branch and is read as a PrivFrame rather than
                    // rejected.
                    PrivFrame(this)
                }
            }
        }
    }
    /**
     * Returns a null-filled array whose element type matches what createFromParcel yields for the
     * same kind. For example, kind 4 with size 3 gives an EvreZaData array holding three nulls.
     */
    override fun newArray(size:Int):Array<out Any?>{
        // This mapping must stay in step with createFromParcel. Each kind from 0 to 28 appears in
        // both methods, and both fall back to PrivFrame for anything else.
        return when(kind){
            18 -> arrayOfNulls<AuthTextParcel>(size)
            28 -> arrayOfNulls<GeobFrame>(size)
            22 -> arrayOfNulls<CalendarDay>(size)
            21 -> arrayOfNulls<AuthSingleTextParcel>(size)
            27 -> arrayOfNulls<CommentFrame>(size)
            17 -> arrayOfNulls<AuthTextCodeParcel>(size)
            16 -> arrayOfNulls<EventMessage>(size)
            15 -> arrayOfNulls<UxStatusOfAIR>(size)
            11 -> arrayOfNulls<UxEmergencyRemoteControlItem>(size)
            26 -> arrayOfNulls<ChapterTocFrame>(size)
            25 -> arrayOfNulls<ChapterFrame>(size)
            24 -> arrayOfNulls<BinaryFrame>(size)
            23 -> arrayOfNulls<ApicFrame>(size)
            20 -> arrayOfNulls<AuthTextIntentParcel>(size)
            14 -> arrayOfNulls<UxAqiLevelInfoItem>(size)
            12 ->arrayOfNulls<UxVehicleAccountInfo>(size)
            0 -> arrayOfNulls<SupportedEntitlement>(size)
            2 -> arrayOfNulls<com.google.android.gms.dck.EvreZaAccessProfile>(size)
            10 -> arrayOfNulls<EvreZaSupportedEntitlements>(size)
            9 -> arrayOfNulls<EvreZaSignatureResult>(size)
            3 -> arrayOfNulls<EvreZaConfigurationData>(size)
            4 -> arrayOfNulls<EvreZaData>(size)
            6 -> arrayOfNulls<EvreZaNewAuthSessionData>(size)
            7 -> arrayOfNulls<EvreZaSharedKeyData>(size)
            8 -> arrayOfNulls<EvreZaSharingSession>(size)
            1 -> arrayOfNulls<VehicleStatus>(size)
            5 -> arrayOfNulls<EvreZaEntitlement>(size)
            19 -> arrayOfNulls<AuthTextBytesParcel>(size)
            13 -> arrayOfNulls<UxVehicleItem>(size)
            else -> arrayOfNulls<PrivFrame>(size)
        }
    }

}
