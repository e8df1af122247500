/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, and the
 * integer given at construction picks the type. Most Google Play services cases walk a framed
 * field list: they read a header that yields the end position, loop over field headers dispatching
 * on the id, skip ids they do not know, and check the end once the loop stops. Several of those
 * cases then rewind to the position where they began and hand the same bytes to the library's own
 * CREATOR, so the walk acts as a first pass over the frame. The other cases read raw values in a
 * fixed order or delegate straight to a library creator. newArray uses the same numbering, so
 * arrays and objects for one type always agree.
 */
package app.platform

import android.accounts.Account
import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.h_2
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.databinding.ObservableBoolean

import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.BinderWrapper
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.common.internal.zax
import com.google.android.gms.common.internal.zzak
import com.google.android.gms.common.internal.zzk
import com.google.android.gms.common.server.FavaDiagnosticsEntity
import com.google.android.gms.common.server.converter.StringToIntConverter
import com.google.android.gms.common.server.converter.zaa
import com.google.android.gms.common.server.converter.zac
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import com.welvara.ccs.zalvono.screen.main.view.list.data.RemoteRecordItem

import app.binding2.EvreZaSdkUtils
import app.notification.settings.ChargeItemInfo
import app.notification.settings.ItemInfo
import parcelreader.ClimateRequestFactory

import hmns.global.ui.pages.appsetting.notification.UxChargeNotificationSettingItem
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem

/**
 * Parcelable.Creator shared by several classes; [type] selects which class
 * [createFromParcel] and [newArray] produce.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Holds the reflected class name shared by case 23 of both methods, and a writer whose field
     * ids must mirror reader case 8.
     */
    companion object {
        /**
         * The dollar sign is escaped so the string holds the JVM binary name of the nested class,
         * which Class.forName needs; a wrong name only shows up at runtime as
         * ClassNotFoundException.
         */
        private const val RESULT_RECEIVER_WRAPPER =
            "android.support.v4.media.session.MediaSessionCompat\$ResultReceiverWrapper"

        /**
         * Writes the fields of a [GetServiceRequest] into [out].
         */
        @JvmStatic
        fun writeGetServiceRequest(value: GetServiceRequest, out: Parcel, flags: Int) {
            // The field ids written here must stay in step with the reader in case 8. Both skip id
            // 9, and each boolean goes out as a 4-byte int, 1 or 0. The request's fields are
            // package-private: its own writer frames the object and writes ids 1-8 and 10-15.
            value.writeToParcel(out, flags)
        }
    }

    /**
     * The suppressions cover this method only. Case 19 returns null explicitly when the framework
     * creator yields no description, and every other branch returns the value its constructor or
     * creator produces.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun createFromParcel(parcel: Parcel): Any? = when (type) {
        0 -> {
            // readHeader consumes the object header, and its result is the position where this
            // object's fields stop; the loop keeps reading field headers until dataPosition
            // reaches it.
            val end = ClimateRequestFactory.readHeader(parcel)
            // These defaults stand for any field absent from the frame: 0 for the ints and null
            // for both accounts. A repeated id overwrites the earlier value.
            var version = 0; var account: Account? = null
            var gsa = 0; var gsia: GoogleSignInAccount? = null
            while (parcel.dataPosition() < end) {
                // The low 16 bits of each field header hold the field id.
                val id = parcel.readInt()
                // toChar keeps only the low 16 bits, so a header such as 0x00040002 matches the 2
                // case whatever its upper half holds. Each read call receives the full header int,
                // not the trimmed id.
                when (id.toChar()) {
                    1.toChar() -> version = ClimateRequestFactory.readIntField(parcel, id)
                    2.toChar() -> account = ClimateRequestFactory.readParcelableField(parcel, id, Account.CREATOR)
                    3.toChar() -> gsa = ClimateRequestFactory.readIntField(parcel, id)
                    4.toChar() -> gsia = ClimateRequestFactory.readParcelableField(parcel, id, GoogleSignInAccount.CREATOR)
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            // The end check runs once the loop has stopped, so the frame is checked before zat is
            // constructed from the locals.
            ClimateRequestFactory.assertEnd(parcel, end)
            // Unlike the rewinding cases, zat is built straight from the parsed locals, so the
            // values read above are the ones the object holds.
            zat(version, account, gsa, gsia) as Any
        }

        1 -> {
            // start is captured before readHeader so that the later rewind lands on the header
            // itself, which the library creator must read again from the first byte.
            val start = parcel.dataPosition()
            val end = ClimateRequestFactory.readHeader(parcel)
            var version = 0; var binder: IBinder? = null
            var conn: ConnectionResult? = null
            var retry = false; var keepAlive = false
            while (parcel.dataPosition() < end) {
                val id = parcel.readInt()
                when (id.toChar()) {
                    1.toChar() -> version = ClimateRequestFactory.readIntField(parcel, id)
                    // The binder field is read as a raw IBinder, not as a Parcelable.
                    2.toChar() -> binder = ClimateRequestFactory.readBinderField(parcel, id)
                    3.toChar() -> conn = ClimateRequestFactory.readParcelableField(parcel, id, ConnectionResult.CREATOR)
                    4.toChar() -> retry = ClimateRequestFactory.readBooleanField(parcel, id)
                    5.toChar() -> keepAlive = ClimateRequestFactory.readBooleanField(parcel, id)
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            ClimateRequestFactory.assertEnd(parcel, end)
            // zav's constructor is package-private: its own creator reads the checked bytes again.
            parcel.setDataPosition(start)
            zav.CREATOR.createFromParcel(parcel) as Any
        }

        // Follows the same validate-then-rewind order as case 1. Scopes arrive as a typed array
        // decoded element by element with Scope.CREATOR.
        2 -> {
            val start = parcel.dataPosition()
            val end = ClimateRequestFactory.readHeader(parcel)
            var version = 0; var minVer = 0; var maxVer = 0; var scopes: Array<Scope>? = null
            while (parcel.dataPosition() < end) {
                val id = parcel.readInt()
                when (id.toChar()) {
                    1.toChar() -> version = ClimateRequestFactory.readIntField(parcel, id)
                    2.toChar() -> minVer = ClimateRequestFactory.readIntField(parcel, id)
                    3.toChar() -> maxVer = ClimateRequestFactory.readIntField(parcel, id)
                    4.toChar() -> scopes = ClimateRequestFactory.readTypedArrayField(parcel, id, Scope.CREATOR)
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            ClimateRequestFactory.assertEnd(parcel, end)
            // zax's constructor is package-private: its own creator reads the checked bytes again.
            parcel.setDataPosition(start)
            zax.CREATOR.createFromParcel(parcel) as Any
        }

        3 -> {
            val end = ClimateRequestFactory.readHeader(parcel)
            var version = 0; var logging = false; var callerOnMain = false
            var interval = 0; var delay = 0
            while (parcel.dataPosition() < end) {
                val id = parcel.readInt()
                when (id.toChar()) {
                    1.toChar() -> version = ClimateRequestFactory.readIntField(parcel, id)
                    2.toChar() -> logging = ClimateRequestFactory.readBooleanField(parcel, id)
                    3.toChar() -> callerOnMain = ClimateRequestFactory.readBooleanField(parcel, id)
                    4.toChar() -> interval = ClimateRequestFactory.readIntField(parcel, id)
                    5.toChar() -> delay = ClimateRequestFactory.readIntField(parcel, id)
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            ClimateRequestFactory.assertEnd(parcel, end)
            // The constructor takes the five values in field-id order. Because it can be called
            // here, this case needs no rewind.
            RootTelemetryConfiguration(version, logging, callerOnMain, interval, delay) as Any
        }

        // Only field 1 is known here, so every other id in the frame goes to skipUnknownField
        // before the rewind.
        4 -> {
            val start = parcel.dataPosition()
            val end = ClimateRequestFactory.readHeader(parcel)
            var version = 0
            while (parcel.dataPosition() < end) {
                val id = parcel.readInt()
                when (id.toChar()) {
                    1.toChar() -> version = ClimateRequestFactory.readIntField(parcel, id)
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            ClimateRequestFactory.assertEnd(parcel, end)
            // zzak(version) is package-private: its own creator reads the checked bytes again.
            parcel.setDataPosition(start)
            zzak.CREATOR.createFromParcel(parcel) as Any
        }

        5 -> {
            // No object header here. The parcel holds one strong binder, which the wrapper keeps.
            BinderWrapper(parcel.readStrongBinder()) as Any
        }

        // The end check happens before the rewind, so zzk.CREATOR only ever sees a frame that
        // passed the walk.
        6 -> {
            val start = parcel.dataPosition()
            val end = ClimateRequestFactory.readHeader(parcel)
            var bundle: Bundle? = null; var features: Array<Feature>? = null
            var version = 0; var conn: ConnectionTelemetryConfiguration? = null
            while (parcel.dataPosition() < end) {
                val id = parcel.readInt()
                when (id.toChar()) {
                    // Here field 1 is a Bundle, unlike most cases where id 1 carries the version.
                    1.toChar() -> bundle = ClimateRequestFactory.readBundleField(parcel, id)
                    2.toChar() -> features = ClimateRequestFactory.readTypedArrayField(parcel, id, Feature.CREATOR)
                    3.toChar() -> version = ClimateRequestFactory.readIntField(parcel, id)
                    4.toChar() -> conn = ClimateRequestFactory.readParcelableField(
                        parcel, id, ConnectionTelemetryConfiguration.CREATOR
                    )
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            ClimateRequestFactory.assertEnd(parcel, end)
            // zzk's fields are package-private: its own creator reads the checked bytes again.
            parcel.setDataPosition(start)
            zzk.CREATOR.createFromParcel(parcel) as Any
        }

        7 -> {
            val end = ClimateRequestFactory.readHeader(parcel)
            // rootTel has no usable default. If field 1 is absent, the !! below throws
            // NullPointerException instead of building a configuration.
            var rootTel: RootTelemetryConfiguration? = null
            // Both id arrays stay null when their fields are missing and are passed on as null.
            var rebind = false; var retry = false; var indirectIds: IntArray? = null
            var maxRetry = 0; var localIds: IntArray? = null
            while (parcel.dataPosition() < end) {
                val id = parcel.readInt()
                when (id.toChar()) {
                    1.toChar() -> rootTel = ClimateRequestFactory.readParcelableField(
                        parcel, id, RootTelemetryConfiguration.CREATOR
                    )
                    2.toChar() -> rebind = ClimateRequestFactory.readBooleanField(parcel, id)
                    3.toChar() -> retry = ClimateRequestFactory.readBooleanField(parcel, id)
                    4.toChar() -> indirectIds = ClimateRequestFactory.readIntArrayField(parcel, id)
                    5.toChar() -> maxRetry = ClimateRequestFactory.readIntField(parcel, id)
                    6.toChar() -> localIds = ClimateRequestFactory.readIntArrayField(parcel, id)
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            ClimateRequestFactory.assertEnd(parcel, end)
            // The arguments follow field-id order 1 to 6, so a new field needs a new local, a case
            // and a constructor argument in the same position.
            ConnectionTelemetryConfiguration(
                rootTel!!, rebind, retry, indirectIds, maxRetry, localIds
            ) as Any
        }

        8 -> {
            // Id 9 has no case, so a field 9 found in the frame falls to skipUnknownField rather
            // than stopping the walk.
            val start = parcel.dataPosition()
            val end = ClimateRequestFactory.readHeader(parcel)
            var version = 0; var minVer = 0; var maxVer = 0
            var description: String? = null; var binder: IBinder? = null
            var scopes: Array<Scope>? = null; var extras: Bundle? = null
            var account: Account? = null
            var availFeats: Array<Feature>? = null
            var resolvedFeats: Array<Feature>? = null
            // When absent, eligibility reads as 0 and the three flags as false.
            var disconnectNow = false; var eligibility = 0
            var hasTel = false; var callerId: String? = null
            while (parcel.dataPosition() < end) {
                val id = parcel.readInt()
                when (id.toChar()) {
                    1.toChar() -> version = ClimateRequestFactory.readIntField(parcel, id)
                    2.toChar() -> minVer = ClimateRequestFactory.readIntField(parcel, id)
                    3.toChar() -> maxVer = ClimateRequestFactory.readIntField(parcel, id)
                    4.toChar() -> description = ClimateRequestFactory.readStringField(parcel, id)
                    5.toChar() -> binder = ClimateRequestFactory.readBinderField(parcel, id)
                    6.toChar() -> scopes = ClimateRequestFactory.readTypedArrayField(parcel, id, Scope.CREATOR)
                    7.toChar() -> extras = ClimateRequestFactory.readBundleField(parcel, id)
                    8.toChar() -> account = ClimateRequestFactory.readParcelableField(parcel, id, Account.CREATOR)
                    10.toChar() -> availFeats = ClimateRequestFactory.readTypedArrayField(parcel, id, Feature.CREATOR)
                    11.toChar() -> resolvedFeats = ClimateRequestFactory.readTypedArrayField(parcel, id, Feature.CREATOR)
                    12.toChar() -> disconnectNow = ClimateRequestFactory.readBooleanField(parcel, id)
                    13.toChar() -> eligibility = ClimateRequestFactory.readIntField(parcel, id)
                    14.toChar() -> hasTel = ClimateRequestFactory.readBooleanField(parcel, id)
                    15.toChar() -> callerId = ClimateRequestFactory.readStringField(parcel, id)
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            ClimateRequestFactory.assertEnd(parcel, end)
            // The constructor is package-private: the library's creator reads the checked bytes again.
            parcel.setDataPosition(start)
            GetServiceRequest.CREATOR.createFromParcel(parcel) as Any
        }

        // These three classes take the Parcel in a constructor and read their own fields from the
        // current position. No frame check happens on this side.
        9 -> LocalRecordItem(parcel) as Any
        10 -> RemoteRecordItem(parcel) as Any
        11 -> DrmInitData(parcel) as Any

        // Field 2 is a string that may be null. The rewind to start happens only after the end
        // check has passed.
        12 -> {
            val start = parcel.dataPosition()
            val end = ClimateRequestFactory.readHeader(parcel)
            var version = 0; var uuid: String? = null; var base = 0
            while (parcel.dataPosition() < end) {
                val id = parcel.readInt()
                when (id.toChar()) {
                    1.toChar() -> version = ClimateRequestFactory.readIntField(parcel, id)
                    2.toChar() -> uuid = ClimateRequestFactory.readStringField(parcel, id)
                    3.toChar() -> base = ClimateRequestFactory.readIntField(parcel, id)
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            ClimateRequestFactory.assertEnd(parcel, end)
            // The entity's creator reads the checked bytes again (its constructor takes no null uuid).
            parcel.setDataPosition(start)
            FavaDiagnosticsEntity.CREATOR.createFromParcel(parcel) as Any
        }

        13 -> {
            val start = parcel.dataPosition()
            val end = ClimateRequestFactory.readHeader(parcel)
            var version = 0; var rule: StringToIntConverter? = null
            while (parcel.dataPosition() < end) {
                val id = parcel.readInt()
                when (id.toChar()) {
                    1.toChar() -> version = ClimateRequestFactory.readIntField(parcel, id)
                    // The nested converter is read as a length-framed Parcelable, so the outer
                    // loop resumes after its bytes.
                    2.toChar() -> rule = ClimateRequestFactory.readParcelableField(parcel, id, StringToIntConverter.CREATOR)
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            ClimateRequestFactory.assertEnd(parcel, end)
            // zaa's constructor is package-private: its own creator reads the checked bytes again.
            parcel.setDataPosition(start)
            zaa.CREATOR.createFromParcel(parcel) as Any
        }

        14 -> {
            val start = parcel.dataPosition()
            val end = ClimateRequestFactory.readHeader(parcel)
            // Each list element is a zac frame, the same layout that case 15 walks on its own.
            var version = 0; var entries: java.util.ArrayList<zac>? = null
            while (parcel.dataPosition() < end) {
                val id = parcel.readInt()
                when (id.toChar()) {
                    1.toChar() -> version = ClimateRequestFactory.readIntField(parcel, id)
                    2.toChar() -> entries = ClimateRequestFactory.readTypedListField(parcel, id, zac.CREATOR)
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            ClimateRequestFactory.assertEnd(parcel, end)
            // The constructor is package-private: the library's creator reads the checked bytes again.
            parcel.setDataPosition(start)
            // The fully qualified name and the imported StringToIntConverter refer to the same
            // class.
            com.google.android.gms.common.server.converter.StringToIntConverter.CREATOR.createFromParcel(parcel) as Any
        }

        15 -> {
            val start = parcel.dataPosition()
            val end = ClimateRequestFactory.readHeader(parcel)
            var version = 0; var alias: String? = null; var slotId = 0
            while (parcel.dataPosition() < end) {
                val id = parcel.readInt()
                when (id.toChar()) {
                    1.toChar() -> version = ClimateRequestFactory.readIntField(parcel, id)
                    // The alias may be null when the writer stored a null string.
                    2.toChar() -> alias = ClimateRequestFactory.readStringField(parcel, id)
                    3.toChar() -> slotId = ClimateRequestFactory.readIntField(parcel, id)
                    else -> ClimateRequestFactory.skipUnknownField(parcel, id)
                }
            }
            ClimateRequestFactory.assertEnd(parcel, end)
            // The constructor is package-private: the library's creator reads the checked bytes again.
            parcel.setDataPosition(start)
            zac.CREATOR.createFromParcel(parcel) as Any
        }

        16 -> {
            // The item enum travels by its constant name. readString()!! throws on a null string,
            // and valueOf throws IllegalArgumentException for a name with no matching constant,
            // for example after a rename.
            val item = ChargeItemInfo.valueOf(parcel.readString()!!)
            // The item class's loader resolves the ObservableBoolean. checked is null if a null
            // parcelable was written.
            val checked = parcel.readParcelable<ObservableBoolean>(UxChargeNotificationSettingItem::class.java.classLoader)
            UxChargeNotificationSettingItem(item, checked) as Any
        }

        17 -> {
            val item = ItemInfo.valueOf(parcel.readString()!!)
            val checked = parcel.readParcelable<ObservableBoolean>(UxNotificationSettingItem::class.java.classLoader)
            // Any nonzero int counts as required, so 2 reads as true here, while the fallback
            // branch accepts only exactly 1.
            val required = parcel.readInt() != 0
            UxNotificationSettingItem(item, checked, required) as Any
        }

        // Delegates the whole read: the library creator takes its own layout from the current
        // position.
        18 -> MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel) as Any

        19 -> {
            // The SDK level is read once and used only for the getMediaUri fallback below.
            val sdk = Build.VERSION.SDK_INT
            val fw: MediaDescription? = MediaDescription.CREATOR.createFromParcel(parcel)
            // A null framework description yields null from this branch.
            if (fw == null) null else {
                val mediaId = fw.getMediaId()
                val title = fw.getTitle()
                val subtitle = fw.getSubtitle()
                val descr = fw.getDescription()
                val iconBitmap = fw.getIconBitmap()
                val iconUri = fw.getIconUri()
                var extras: Bundle? = fw.getExtras()
                var mediaUri: Uri? = null
                if (extras != null) {
                    h_2.g(extras)
                    // A media URI stored in extras is preferred over the one in the framework
                    // field.
                    mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                }
                if (mediaUri != null) {
                    // extras!! cannot fail here, because mediaUri is set only inside the extras !=
                    // null block. For example, extras holding exactly MEDIA_URI and
                    // NULL_BUNDLE_FLAG are treated as no extras and become null. With a third key,
                    // both markers are removed and the rest is kept.
                    if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") &&
                        extras.size() == 2
                    ) {
                        extras = null
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI")
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                    }
                }
                // Below API 23 the framework lacks getMediaUri, so the URI stays null unless
                // extras held one.
                if (mediaUri == null) {
                    mediaUri = if (sdk >= 23) fw.getMediaUri() else null
                }
                // The builder receives the cleaned extras, so the marker keys never reach the
                // built description.
                val description = MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId).setTitle(title).setSubtitle(subtitle).setDescription(descr)
                    .setIconBitmap(iconBitmap).setIconUri(iconUri).setExtras(extras).setMediaUri(mediaUri)
                    .build()
                description as Any
            }
        }

        // The library creator reads the metadata in its own format.
        20 -> MediaMetadataCompat.CREATOR.createFromParcel(parcel) as Any

        21 -> {
            // The rating style (an int) comes before the value (a float); the constructor is
            // package-private, so the library's creator reads the two.
            RatingCompat.CREATOR.createFromParcel(parcel) as Any
        }

        // The queue item's creator reads the description and then the queue id.
        22 -> MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel) as Any

        // The wrapper's only state is the ResultReceiver. The class is package-private, so its own
        // creator is looked up by name.
        23 -> (Class.forName(RESULT_RECEIVER_WRAPPER).getField("CREATOR").get(null) as Parcelable.Creator<*>)
            .createFromParcel(parcel) as Any

        // Case 24 reads no object header: the parcel holds one parcelable token.
        24 -> {
            // A null class loader makes readParcelable use the framework's default loader. The
            // object read is passed to fromToken as it is.
            val binder = parcel.readParcelable<Parcelable>(null)
            MediaSessionCompat.Token.fromToken(binder) as Any
        }

        25 -> {
            // The five ints must be read in the order they were written; the fifth is the audio
            // stream.
            val volType = parcel.readInt()
            val controlType = parcel.readInt()
            val maxVol = parcel.readInt()
            val curVol = parcel.readInt()
            val audioStream = parcel.readInt()
            // Example: ints written as 1, 2, 100, 40, 3 give volType 1, controlType 2, maxVol 100,
            // curVol 40 and audioStream 3, and the constructor takes audioStream as its second
            // argument.
            ParcelableVolumeInfo(volType, audioStream, controlType, maxVol, curVol) as Any
        }

        // The library creator reads the playback state in its own order.
        26 -> PlaybackStateCompat.CREATOR.createFromParcel(parcel) as Any

        // The result code and the optional data intent are read by the library creator.
        27 -> ActivityResult.CREATOR.createFromParcel(parcel) as Any

        28 -> {
            @Suppress("DEPRECATION")
            val intentSender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
            val fillIn = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
            // The flag values come before the mask on the wire, and the two reads must keep that
            // order.
            val flagsValue = parcel.readInt()
            val flagsMask = parcel.readInt()
            // The request's constructor is internal; its builder takes the flag values, then the mask.
            IntentSenderRequest.Builder(intentSender).setFillInIntent(fillIn).setFlags(flagsMask, flagsValue).build() as Any
        }

        else -> {
            // Any type outside 0 to 28, negative ones included, lands here. Only the exact int 1
            // gives true, so 2 or -1 read as false.
            val flag = parcel.readInt() == 1
            ObservableBoolean(flag) as Any
        }
    }

    /**
     * Each number must name the same class as in createFromParcel. A mismatched element type would
     * make storing a created object into the array throw ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> = when (type) {
        // Each array holds size nulls, and a negative size throws NegativeArraySizeException. The
        // cast keeps the array's runtime element type.
        0 -> arrayOfNulls<zat>(size) as Array<Any?>
        1 -> arrayOfNulls<zav>(size) as Array<Any?>
        2 -> arrayOfNulls<zax>(size) as Array<Any?>
        3 -> arrayOfNulls<RootTelemetryConfiguration>(size) as Array<Any?>
        4 -> arrayOfNulls<zzak>(size) as Array<Any?>
        5 -> arrayOfNulls<BinderWrapper>(size) as Array<Any?>
        6 -> arrayOfNulls<zzk>(size) as Array<Any?>
        7 -> arrayOfNulls<ConnectionTelemetryConfiguration>(size) as Array<Any?>
        8 -> arrayOfNulls<GetServiceRequest>(size) as Array<Any?>
        9 -> arrayOfNulls<LocalRecordItem>(size) as Array<Any?>
        10 -> arrayOfNulls<RemoteRecordItem>(size) as Array<Any?>
        11 -> arrayOfNulls<DrmInitData>(size) as Array<Any?>
        12 -> arrayOfNulls<FavaDiagnosticsEntity>(size) as Array<Any?>
        13 -> arrayOfNulls<zaa>(size) as Array<Any?>
        14 -> arrayOfNulls<com.google.android.gms.common.server.converter.StringToIntConverter>(size) as Array<Any?>
        15 -> arrayOfNulls<zac>(size) as Array<Any?>
        16 -> arrayOfNulls<UxChargeNotificationSettingItem>(size) as Array<Any?>
        17 -> arrayOfNulls<UxNotificationSettingItem>(size) as Array<Any?>
        18 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size) as Array<Any?>
        19 -> arrayOfNulls<MediaDescriptionCompat>(size) as Array<Any?>
        20 -> arrayOfNulls<MediaMetadataCompat>(size) as Array<Any?>
        21 -> arrayOfNulls<RatingCompat>(size) as Array<Any?>
        22 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size) as Array<Any?>
        // Array.newInstance builds an array whose runtime element type is the wrapper class found
        // by name, which matches the objects case 23 creates.
        23 -> java.lang.reflect.Array.newInstance(Class.forName(RESULT_RECEIVER_WRAPPER), size) as Array<Any?>
        24 -> arrayOfNulls<MediaSessionCompat.Token>(size) as Array<Any?>
        25 -> arrayOfNulls<ParcelableVolumeInfo>(size) as Array<Any?>
        26 -> arrayOfNulls<PlaybackStateCompat>(size) as Array<Any?>
        27 -> arrayOfNulls<ActivityResult>(size) as Array<Any?>
        28 -> arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
        else -> arrayOfNulls<ObservableBoolean>(size) as Array<Any?>
    }
}
