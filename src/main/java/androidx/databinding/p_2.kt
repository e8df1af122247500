/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one creator class whose integer
 * kind, set at construction, picks the type. createFromParcel and newArray switch on the same kind
 * values, 0 to 28, and any other value falls to DeviceMetaData in both, so the two tables must
 * stay in step when a kind is added or moved. Some kinds hand the parcel to a type's own
 * constructor or CREATOR. Others read values inline in the exact order the writer wrote them. The
 * rest (20 to 23, 25 to 28 and the default) read a framed layout where each field carries its own
 * id, so fields may come in any order and unknown ones are skipped.
 */
package androidx.databinding

import android.accounts.Account
import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

import androidx.versionedparcelable.ParcelImpl

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.video.ColorInfo
import com.google.android.gms.auth.AccountChangeEvent
import com.google.android.gms.auth.AccountChangeEventsRequest
import com.google.android.gms.auth.AccountChangeEventsResponse
import com.google.android.gms.auth.TokenData
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData
import com.google.android.gms.auth.api.accounttransfer.zzl
import com.google.android.gms.auth.api.accounttransfer.zzo
import com.google.android.gms.auth.api.accounttransfer.zzr
import com.google.android.gms.auth.api.accounttransfer.zzt
import com.google.android.material.badge.BadgeState

import hmns.global.server.model.auth.OAuth2AccessToken
import hmns.global.server.model.base.FMCCoordinate
import hmns.global.server.model.inbox.Notice
import hmns.global.ui.pages.main.map.livetracking.Coordinate
import hmns.global.ui.pages.main.map.livetracking.TimeUnitValue
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceLocationInfo
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo
import hmns.global.ui.pages.main.more.evreza.UxEvreZaOwnerPairingInfo
import hmns.global.ui.pages.main.more.faq.UxFAQItem

import evreza.ScreenType
import evreza.TechItem
import safeparcel.ParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

import java.util.Date
import java.util.HashSet

/**
 * Shared Parcelable creator; [kind] selects which type is read from the parcel.
 */
class p_2(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads exactly one object, starting at the parcel's current position, and leaves the position
     * after it, which matters when this creator runs in the middle of an enclosing object. Nothing
     * in the parcel tells the branches apart. Only the kind chosen at construction decides the
     * layout, so a parcel written for another kind is misread rather than rejected at the start.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                // Reads a nested Parcelable with this class's class loader, so the stored type
                // must be loadable from it. A null the writer wrote comes back as null.
                val value = parcel.readParcelable<Parcelable>(p_2::class.java.classLoader)
                val observableField = ObservableParcelable<Parcelable>()
                // The value is assigned straight to mValue rather than going through a setter.
                observableField.mValue = value
                return observableField
            }
            // Delegates wholly to ParcelImpl's own creator, which reads its wrapped data as that
            // class defines.
            1 -> return ParcelImpl.CREATOR.createFromParcel(parcel)
            // OAuth2AccessToken reads its own fields. The same holds for every branch below that
            // only passes parcel to a constructor.
            2 -> return OAuth2AccessToken(parcel)
            // Reads an int and then four doubles and passes them to the constructor in read order.
            // The writer must use that same order and those types, because a Parcel keeps no field
            // names.
            3 -> return Coordinate(parcel.readInt(), parcel.readDouble(), parcel.readDouble()
                , parcel.readDouble(), parcel.readDouble())
            // An int followed by a long, in the order the constructor takes them.
            4 -> return TimeUnitValue(parcel.readInt(), parcel.readLong())
            // The Date is always written (the info's time is not null), as the info's own parcel
            // constructor reads it. The Coordinate is read inline through its CREATOR with no null
            // flag, so it is never null here.
            5 -> return VehicleTraceLocationInfo(parcel.readSerializable() as Date,
                Coordinate.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt())
            // Three strings come first, then an int presence flag. A flag of 0 yields a null
            // TimeUnitValue, and any other value means its data follows inline, read through its
            // CREATOR. The last item is a Serializable cast to Date?, so a written null stays
            // null, while a non-Date object throws ClassCastException.
            6 -> return VehicleTraceShareInfo(parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else TimeUnitValue.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date?)
            // Both ExoPlayer track-selector types read themselves from the parcel.
            7 -> return DefaultTrackSelector.Parameters(parcel)
            8 -> return DefaultTrackSelector.SelectionOverride(parcel)
            // This is fully qualified because the imported Coordinate is the live-tracking class
            // used by kinds 3 and 5, and this one is a different class.
            9 -> return hmns.global.server.model.base.Coordinate(parcel)
            10 -> return FMCCoordinate(parcel)
            // The badge's saved state, read by the material library's own creator (its fields are the library's).
            11 -> return BadgeState.State.CREATOR.createFromParcel(parcel)
            // Kinds 12 to 17 are server model types that each read themselves. NoticeDetail and
            // the push and trip types are written fully qualified instead of imported.
            12 -> return Notice(parcel)
            13 -> return hmns.global.server.model.inbox.NoticeDetail(parcel)
            14 -> return hmns.global.server.model.push.PushData(parcel)
            15 -> return hmns.global.server.model.push.PushMessage(parcel)
            16 -> return hmns.global.server.model.push.PushNotification(parcel)
            17 -> return hmns.global.server.model.trip.TripEvent(parcel)
            18 -> return ColorInfo(parcel)
            19 -> {
                var screenType: ScreenType? = null
                // An int flag comes first. A flag of 0 leaves screenType null; otherwise a name
                // string follows. valueOf throws IllegalArgumentException for a name that matches
                // no constant, and !! throws NullPointerException if the string was written as
                // null.
                if (parcel.readInt() != 0) screenType = ScreenType.valueOf(parcel.readString()!!)
                // TechItem has no presence flag, so its name must always be present. The three
                // strings after it are read in order and may be null.
                return UxEvreZaOwnerPairingInfo(screenType, TechItem.valueOf(parcel.readString()!!),
                    parcel.readString(),parcel.readString(),parcel.readString())
            }
            20 -> {
                // end is a parcel position. The loop reads fields while the position is below it,
                // and the check after the loop is made against it.
                val end = ParcelReader.validateObjectHeader(parcel)
                // Each local starts at the value the object gets when its field is absent: 0, 0L
                // or null.
                var statusCode = 0
                var accountAuthenticatorResponse = 0
                var justBeforeFirstParty: Long = 0
                var changeType: String? = null
                var changeData: String? = null
                var eventIndex = 0
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header that is also passed to the read helper.
                    // toChar keeps only the header's low 16 bits, so the field id lives there; for
                    // example, a header whose low 16 bits are 3 selects changeType. If an id
                    // appears twice, the later value wins. Any id other than 1 to 6 goes to
                    // skipUnknownField, so unknown fields are passed over rather than causing a
                    // failure.
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        '\u0001' -> eventIndex = ParcelReader.readIntField(parcel, param)
                        '\u0002' -> justBeforeFirstParty = ParcelReader.readLongField(parcel, param)
                        '\u0003' -> changeType = ParcelReader.readStringField(parcel, param)
                        '\u0004' -> statusCode = ParcelReader.readIntField(parcel, param)
                        '\u0005' -> accountAuthenticatorResponse = ParcelReader.readIntField(parcel, param)
                        '\u0006' -> changeData = ParcelReader.readStringField(parcel, param)
                        else -> ParcelReader.skipUnknownField(parcel, param)
                    }
                }
                // Kinds 20 to 23, 26 and the default finish through this helper. Kinds 25, 27 and
                // 28 make the end check inline instead.
                ParcelReader.finishObjectHeader(parcel, end)
                // Constructor arguments follow id order 1 to 6, so each field's id matches its
                // argument position.
                return AccountChangeEvent(eventIndex, justBeforeFirstParty, changeType, statusCode, accountAuthenticatorResponse, changeData)
            }
            21 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                var userProfileInfo = 0
                var password: String? = null
                var firstParty: Account? = null
                var propertyXof = 0
                while (parcel.dataPosition() < end) {
                    // This uses the same field loop. Id 1 is propertyXof, 2 is userProfileInfo, 3
                    // is password, and 4 is an Account read through Account.CREATOR.
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        '\u0001' -> propertyXof = ParcelReader.readIntField(parcel, param)
                        '\u0002' -> userProfileInfo = ParcelReader.readIntField(parcel, param)
                        '\u0003' -> password = ParcelReader.readStringField(parcel, param)
                        '\u0004' -> firstParty = ParcelReader.readParcelableField(parcel, param, Account.CREATOR) as Account?
                        else -> ParcelReader.skipUnknownField(parcel, param)
                    }
                }
                ParcelReader.finishObjectHeader(parcel, end)
                // Arguments are passed in id order 1 to 4, not in the order the locals are
                // declared.
                return AccountChangeEventsRequest(propertyXof, userProfileInfo, password, firstParty)
            }
            22 -> {
                var end = ParcelReader.validateObjectHeader(parcel)
                var justBeforeFirstParty = 0
                // Stays null if field 2 never appears in the parcel.
                var rect: ArrayList<AccountChangeEvent>? = null
                while (parcel.dataPosition() < end) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        '\u0001' -> justBeforeFirstParty = ParcelReader.readIntField(parcel, param)
                        '\u0002' -> rect = ParcelReader.readTypedListField(parcel, param, AccountChangeEvent.CREATOR)
                        else -> ParcelReader.skipUnknownField(parcel, param)
                    }
                }
                ParcelReader.finishObjectHeader(parcel, end)
                // The constructor takes the list first and the int second, the reverse of their
                // ids 2 and 1.
                return AccountChangeEventsResponse(rect, justBeforeFirstParty)
            }
            23 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                var accountId = 0
                // Declared as Long? so that an absent or zero-size field 3 can be told apart from
                // an expiry of 0.
                var expiryTimeSecs: Long? = null
                var signature: String? = null
                var isDataOnly = false
                var isCached = false
                var scopes: ArrayList<String>? = null
                var subscriberId: String? = null
                while (parcel.dataPosition() < end) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        '\u0001' -> accountId = ParcelReader.readIntField(parcel, param)
                        '\u0002' -> signature = ParcelReader.readStringField(parcel, param)
                        '\u0003' -> {
                            // an empty field means the value is absent
                            val variant = ParcelReader.readSize(parcel, param)
                            // For example, a field size of 0 gives null, and a size of 8 leads to
                            // reading one long.
                            if (variant == 0) expiryTimeSecs = null
                            else {
                                // The size is checked against 8, the byte width of a long, before
                                // readLong consumes those bytes.
                                ParcelReader.enforceSize(parcel, variant, 8)
                                expiryTimeSecs = parcel.readLong()
                            }
                        }
                        '\u0004' -> isDataOnly = ParcelReader.readBooleanField(parcel, param)
                        '\u0005' -> isCached = ParcelReader.readBooleanField(parcel, param)
                        '\u0006' -> scopes = ParcelReader.readStringListField(parcel, param)
                        '\u0007' -> subscriberId = ParcelReader.readStringField(parcel, param)
                        else -> ParcelReader.skipUnknownField(parcel, param)
                    }
                }
                ParcelReader.finishObjectHeader(parcel, end)
                // Arguments go in id order, so expiryTimeSecs is passed third even though it is
                // declared before signature.
                return TokenData(accountId, signature, expiryTimeSecs, isDataOnly, isCached, scopes, subscriberId)
            }
            // Two strings, read in the order the constructor takes them. This kind is not
            // header-framed, unlike the kinds around it.
            24 -> return UxFAQItem(parcel.readString(), parcel.readString())
            25 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                // Records the id of each known field that was read, and the set is handed to the
                // constructor along with the values. For example, a parcel holding only fields 1
                // and 4 gives {1, 4} and leaves clients null and replayProtected 0.
                val bitArray = HashSet<Int>()
                var uid = 0
                var clients: ArrayList<zzr>? = null
                var replayProtected = 0
                var sharerProperties: zzo? = null
                while (parcel.dataPosition() < end) {
                    val param2 = parcel.readInt()
                    when (param2.toChar()) {
                        '\u0001' -> {
                            uid = ParcelReader.readIntField(parcel, param2)
                            bitArray.add(1)
                        }
                        '\u0002' -> {
                            // Each list element is read through zzr.CREATOR.
                            clients = ParcelReader.readTypedListField(parcel, param2, zzr.CREATOR)
                            bitArray.add(2)
                        }
                        '\u0003' -> {
                            replayProtected = ParcelReader.readIntField(parcel, param2)
                            bitArray.add(3)
                        }
                        '\u0004' -> {
                            // A nested zzo, the type kind 26 below builds, read through
                            // zzo.CREATOR.
                            sharerProperties = ParcelReader.readParcelableField(parcel, param2, zzo.CREATOR) as zzo?
                            bitArray.add(4)
                        }
                        else -> ParcelReader.skipUnknownField(parcel, param2)
                    }
                }
                // The end check is done inline here. If the reads ran past end, a
                // SafeParcelReader.ParseException carrying end is thrown instead of returning a partial
                // object.
                if (parcel.dataPosition() != end) throw SafeParcelReader.ParseException("Overread allowed size end=$end", parcel)
                // A skipped unknown field adds nothing to bitArray, so only ids 1 to 4 can appear
                // in it.
                return zzl(bitArray, uid, clients, replayProtected, sharerProperties)
            }
            26 -> {
                // Reads an int at id 1 and five string lists at ids 2 to 6. Any list whose id is
                // absent stays null. Unlike kinds 25, 27 and 28, this kind keeps no presence set.
                val end = ParcelReader.validateObjectHeader(parcel)
                var version = 0
                var enabledServers: ArrayList<String>? = null
                var disabledServers: ArrayList<String>? = null
                var enabledCaptivePortalServers: ArrayList<String>? = null
                var disabledCaptivePortalServers: ArrayList<String>? = null
                var ipfsPins: ArrayList<String>? = null
                while (parcel.dataPosition() < end) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        '\u0001' -> version = ParcelReader.readIntField(parcel, param)
                        '\u0002' -> enabledServers = ParcelReader.readStringListField(parcel, param)
                        '\u0003' -> disabledServers = ParcelReader.readStringListField(parcel, param)
                        '\u0004' -> enabledCaptivePortalServers = ParcelReader.readStringListField(parcel, param)
                        '\u0005' -> disabledCaptivePortalServers = ParcelReader.readStringListField(parcel, param)
                        '\u0006' -> ipfsPins = ParcelReader.readStringListField(parcel, param)
                        else -> ParcelReader.skipUnknownField(parcel, param)
                    }
                }
                ParcelReader.finishObjectHeader(parcel, end)
                // Arguments are passed in id order 1 to 6.
                return zzo(version, enabledServers, disabledServers, enabledCaptivePortalServers,
                    disabledCaptivePortalServers, ipfsPins)
            }
            27 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                // The same presence record as kind 25, here for ids 1 to 5.
                val bitArray = HashSet<Int>()
                var q = 0
                var pendingShareable: zzt? = null
                var id: String? = null
                var pin: String? = null
                var analyticsEvents: String? = null
                while (parcel.dataPosition() < end) {
                    val param2 = parcel.readInt()
                    when (param2.toChar()) {
                        '\u0001' -> {
                            q = ParcelReader.readIntField(parcel, param2)
                            bitArray.add(1)
                        }
                        '\u0002' -> {
                            // A nested zzt, the type kind 28 builds, read through zzt.CREATOR.
                            pendingShareable = ParcelReader.readParcelableField(parcel, param2, zzt.CREATOR) as zzt?
                            bitArray.add(2)
                        }
                        '\u0003' -> {
                            id = ParcelReader.readStringField(parcel, param2)
                            bitArray.add(3)
                        }
                        '\u0004' -> {
                            pin = ParcelReader.readStringField(parcel, param2)
                            bitArray.add(4)
                        }
                        '\u0005' -> {
                            analyticsEvents = ParcelReader.readStringField(parcel, param2)
                            bitArray.add(5)
                        }
                        else -> ParcelReader.skipUnknownField(parcel, param2)
                    }
                }
                // Same inline end check as above. A position different from end after the loop
                // throws SafeParcelReader.ParseException.
                if (parcel.dataPosition() != end) throw SafeParcelReader.ParseException("Overread allowed size end=$end", parcel)
                // bitArray is passed first, then the values in id order 1 to 5.
                return zzr(bitArray, q, pendingShareable, id, pin, analyticsEvents)
            }
            28 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                // Presence record for ids 1 to 6.
                val bitArray = HashSet<Int>()
                var c2cChildAccountId: String? = null
                var capabilities = 0
                var challenge: ByteArray? = null
                var sessionToken: PendingIntent? = null
                var rts = 0
                var deviceMetadata: DeviceMetaData? = null
                while (parcel.dataPosition() < end) {
                    val param2 = parcel.readInt()
                    when (param2.toChar()) {
                        '\u0001' -> {
                            rts = ParcelReader.readIntField(parcel, param2)
                            bitArray.add(1)
                        }
                        '\u0002' -> {
                            c2cChildAccountId = ParcelReader.readStringField(parcel, param2)
                            bitArray.add(2)
                        }
                        '\u0003' -> {
                            capabilities = ParcelReader.readIntField(parcel, param2)
                            bitArray.add(3)
                        }
                        '\u0004' -> {
                            // Stays null when id 4 is absent.
                            challenge = ParcelReader.readByteArrayField(parcel, param2)
                            bitArray.add(4)
                        }
                        '\u0005' -> {
                            // PendingIntent and DeviceMetaData are read through their own
                            // CREATORs. The default branch below builds DeviceMetaData from a
                            // framed layout of the same form.
                            sessionToken = ParcelReader.readParcelableField(parcel, param2, PendingIntent.CREATOR) as PendingIntent?
                            bitArray.add(5)
                        }
                        '\u0006' -> {
                            deviceMetadata = ParcelReader.readParcelableField(parcel, param2, DeviceMetaData.CREATOR) as DeviceMetaData?
                            bitArray.add(6)
                        }
                        else -> ParcelReader.skipUnknownField(parcel, param2)
                    }
                }
                // Same inline end check as above. A position different from end after the loop
                // throws SafeParcelReader.ParseException.
                if (parcel.dataPosition() != end) throw SafeParcelReader.ParseException("Overread allowed size end=$end", parcel)
                // bitArray comes first, then the values by id. rts has id 1, so it goes first
                // among them even though it is declared after c2cChildAccountId.
                return zzt(bitArray, rts, c2cChildAccountId, capabilities, challenge, sessionToken, deviceMetadata)
            }
            else -> {
                // Reached for every kind outside 0 to 28, negative ones included, so any unlisted
                // kind is read as DeviceMetaData.
                val end = ParcelReader.validateObjectHeader(parcel)
                var intValue = 0
                var firstFlag = false
                var longValue = 0L
                var secondFlag = false
                while (parcel.dataPosition() < end) {
                    val param = parcel.readInt()
                    // Ids 1 and 3 carry an int and a long, and ids 2 and 4 carry booleans.
                    when (param.toChar()) {
                        '\u0001' -> intValue = ParcelReader.readIntField(parcel, param)
                        '\u0002' -> firstFlag = ParcelReader.readBooleanField(parcel, param)
                        '\u0003' -> longValue = ParcelReader.readLongField(parcel, param)
                        '\u0004' -> secondFlag = ParcelReader.readBooleanField(parcel, param)
                        else -> ParcelReader.skipUnknownField(parcel, param)
                    }
                }
                ParcelReader.finishObjectHeader(parcel, end)
                // Arguments are passed in id order 1 to 4.
                return DeviceMetaData(intValue, firstFlag, longValue, secondFlag)
            }
        }
    }

    /**
     * Returns an array of size nulls whose element type matches what createFromParcel builds for
     * the same kind, so storing created objects in it does not throw ArrayStoreException. A
     * negative size throws NegativeArraySizeException. The two when blocks must stay aligned kind
     * by kind.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (kind) {
            // Any ObservableParcelable fits this array, whatever its type argument.
            0 -> return arrayOfNulls<ObservableParcelable<*>>(size)
            1 -> return arrayOfNulls<ParcelImpl>(size)
            2 -> return arrayOfNulls<OAuth2AccessToken>(size)
            3 -> return arrayOfNulls<Coordinate>(size)
            4 -> return arrayOfNulls<TimeUnitValue>(size)
            5 -> return arrayOfNulls<VehicleTraceLocationInfo>(size)
            6 -> return arrayOfNulls<VehicleTraceShareInfo>(size)
            7 -> return arrayOfNulls<DefaultTrackSelector.Parameters>(size)
            8 -> return arrayOfNulls<DefaultTrackSelector.SelectionOverride>(size)
            // This is the server-model Coordinate, matching kind 9, not the live-tracking one of
            // kind 3.
            9 -> return arrayOfNulls<hmns.global.server.model.base.Coordinate>(size)
            10 -> return arrayOfNulls<FMCCoordinate>(size)
            11 -> return arrayOfNulls<BadgeState.State>(size)
            12 -> return arrayOfNulls<Notice>(size)
            13 -> return arrayOfNulls<hmns.global.server.model.inbox.NoticeDetail>(size)
            14 -> return arrayOfNulls<hmns.global.server.model.push.PushData>(size)
            15 -> return arrayOfNulls<hmns.global.server.model.push.PushMessage>(size)
            16 -> return arrayOfNulls<hmns.global.server.model.push.PushNotification>(size)
            17 -> return arrayOfNulls<hmns.global.server.model.trip.TripEvent>(size)
            18 -> return arrayOfNulls<ColorInfo>(size)
            19 -> return arrayOfNulls<UxEvreZaOwnerPairingInfo>(size)
            20 -> return arrayOfNulls<AccountChangeEvent>(size)
            21 -> return arrayOfNulls<AccountChangeEventsRequest>(size)
            22 -> return arrayOfNulls<AccountChangeEventsResponse>(size)
            23 -> return arrayOfNulls<TokenData>(size)
            24 -> return arrayOfNulls<UxFAQItem>(size)
            25 -> return arrayOfNulls<zzl>(size)
            26 -> return arrayOfNulls<zzo>(size)
            27 -> return arrayOfNulls<zzr>(size)
            // Kind 28 ends the listed range. The else below mirrors the default branch of
            // createFromParcel.
            28 -> return arrayOfNulls<zzt>(size)
            else -> return arrayOfNulls<DeviceMetaData>(size)
        }
    }
}
