package app.push

import app.AppUtils
import app.dispatch.ServiceBundle
import app.mainhome.ErrorLogCallback
import app.net.error.ErrorMapper
import app.place.search.MapEventListener
import app.settings.AppSettings
import app.support2.AppHelper
import app.support2.SqlStatement
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.location.Location
import android.view.MotionEvent
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.ShapeAppearanceModel
import android.graphics.Rect
import com.google.android.material.R as MaterialR
import hmns.global.map.HereExploreMapFragment
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.PushDeviceFlow
import hmns.global.mobile.repositories.ResponseMapper4
import io.realm.internal.s_2
import map.MarkerInfo

/**
 * Each constructor fills these untyped fields with different kinds of objects. Every method casts
 * them, so a method only works on an instance built by the matching constructor.
 */
class PushRegistrar : MapEventListener {
    var accountApi: Any? = null
    var notificationApi: Any? = null
    var deviceApi: Any? = null
    var mapFragment: Any? = null
    var tokenDao: Any? = null
    var registrationDao: Any? = null
    var settingsDao: Any? = null
    var preferences: Any? = null
    var mapFragmentCallback: Any? = null
    var profiles: Any? = null

    /** The push device API and the device DAO, under the names the registration steps read them by. */
    val pushApi: Any?
        get() = deviceApi
    /** The account API ([accountApi]) under the name the account screen's log out reads. */
    val api: Any?
        get() = accountApi
    val deviceDao: Any?
        get() = registrationDao

    /**
     * serviceBundle.third must be a RealApiStore and fourth an AppDatabase, or these casts throw
     * ClassCastException.
     */
    constructor(serviceBundle: ServiceBundle) {
        accountApi = (serviceBundle.third as RealApiStore).accountApi
        notificationApi = (serviceBundle.third as RealApiStore).notificationApi
        deviceApi = (serviceBundle.third as RealApiStore).deviceApi
        tokenDao = (serviceBundle.fourth as AppDatabase).tokenDao()
        registrationDao = (serviceBundle.fourth as AppDatabase).registrationDao()
        settingsDao = (serviceBundle.fourth as AppDatabase).settingsDao()
        preferences = serviceBundle.first as ErrorMapper?
        mapFragmentCallback = serviceBundle.fifth as AppSettings?
        profiles = serviceBundle
    }

    constructor(context: Context) {
        // Attributes missing from the style make every getResourceId call below return 0.
        val typedArray = context.obtainStyledAttributes(
            MaterialAttributes.resolveOrThrow(context, MaterialR.attr.materialCalendarStyle, MaterialCalendar::class.java.canonicalName),
            MaterialR.styleable.MaterialCalendar
        )

        this.accountApi = calendarItemStyle(context, typedArray.getResourceId(MaterialR.styleable.MaterialCalendar_dayStyle, 0))
        this.preferences = calendarItemStyle(context, typedArray.getResourceId(MaterialR.styleable.MaterialCalendar_dayInvalidStyle, 0))
        this.notificationApi = calendarItemStyle(context, typedArray.getResourceId(MaterialR.styleable.MaterialCalendar_daySelectedStyle, 0))
        this.deviceApi = calendarItemStyle(context, typedArray.getResourceId(MaterialR.styleable.MaterialCalendar_dayTodayStyle, 0))


        // Only the default color of this list is kept, on the paint stored in mapFragmentCallback.
        val colorStateList: ColorStateList =
            MaterialResources.getColorStateList(context, typedArray, MaterialR.styleable.MaterialCalendar_rangeFillColor)!!



        tokenDao = calendarItemStyle(context, typedArray.getResourceId(MaterialR.styleable.MaterialCalendar_yearStyle, 0))
        registrationDao = calendarItemStyle(context, typedArray.getResourceId(MaterialR.styleable.MaterialCalendar_yearSelectedStyle, 0))
        settingsDao= calendarItemStyle(context, typedArray.getResourceId(MaterialR.styleable.MaterialCalendar_yearTodayStyle, 0))
        val paint = Paint()
        mapFragmentCallback = paint
        paint.color = colorStateList.defaultColor
        // All attribute reads must come before this recycle.
        typedArray.recycle()
    }

    /**
     * Leaves every field null, so build() on such an instance throws, naming all six required
     * properties.
     */
    constructor()

    /**
     * accountApi must be a HereExploreMapFragment. Events arriving while it is not added are
     * dropped, and a null callback field is skipped.
     */
    override fun onMapTouch(motionEvent: MotionEvent) {
        if ((accountApi as HereExploreMapFragment).isAdded) {
            (mapFragmentCallback as ((MotionEvent) -> Any)?)?.invoke(motionEvent)
        }
    }

    // Collects the names of all missing required values before building.
    fun build(): r4.c_2 {
        // Each missing name is added with a leading space. For example, accountApi and
        // notificationApi null give "Missing required properties: sdkVersion gmpAppId".
        var str = ""
        if (accountApi == null) {
            str = " sdkVersion"
        }
        if (notificationApi == null) {
            str = "$str gmpAppId"
        }
        if (deviceApi == null) {
            str = s_2.h(str, " platform")
        }
        if (tokenDao == null) {
            str = s_2.h(str, " installationUuid")
        }
        if (registrationDao == null) {
            str = s_2.h(str, " buildVersion")
        }
        if (settingsDao == null) {
            str = s_2.h(str, " displayVersion")
        }
        // preferences and mapFragmentCallback may stay null because they are not checked here.
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        // deviceApi must hold an Int and the other four required fields Strings, or these casts
        // throw.
        return r4.c_2(
            accountApi as String,
            notificationApi as String,
            deviceApi as Int,
            tokenDao as String,
            registrationDao as String,
            settingsDao as String,
            preferences as app.binding2.P_2?,
            mapFragmentCallback as r4.z_2?
        )
    }

    override fun onPlaceSelected(place: MarkerInfo) {
        if ((accountApi as HereExploreMapFragment).isAdded) {
            (registrationDao as ((MarkerInfo) -> Any)?)?.invoke(place)
        }
    }

    override fun onMapClick() {
        if ((accountApi as HereExploreMapFragment).isAdded) {
            (deviceApi as (() -> Any)?)?.invoke()
        }
    }

    /** Clears the stored push device (the session reset's name for [clearDeviceRecords]). */
    fun clear() = clearDeviceRecords()

    /** Clears the stored push device (the unusable-vehicle cleanup's name for [clearDeviceRecords]). */
    fun reset() = clearDeviceRecords()

    // Runs the clear statement inside a database transaction.
    fun clearDeviceRecords() {
        // tokenDao must be an AppHelper here, as in observeDevice.
        val appHelper = (tokenDao as AppHelper)
        val appDatabase = appHelper.database as AppDatabase
        appDatabase.c()
        val statement: io.realm.p_2 = appHelper.clearStatement as SqlStatement
        val sqlStatement = statement.a()
        try {
            appDatabase.d()
            try {
                sqlStatement.executeUpdateDelete()
                appDatabase.t()
            } finally {
                // Runs whether or not the update or t() throws.
                appDatabase.o()
            }
        } finally {
            // Passes sqlStatement to i() even when d() or the update throws.
            statement.i(sqlStatement)
        }
    }

    fun observeDevice(): Ba.F_2<Any> {
        val pushDevice = (tokenDao as AppHelper).findPushDevice()
        return Ma.k_2(
            1,
            pushDevice,
            Pa.g(
                Pa.b_2(
                    0,
                    PushDeviceFlow(
                        this,
                        9
                    )
                ).i(
                    ab.BackgroundSchedulers.c
                ),
                PushDeviceFlow(
                    this,
                    10
                ),
                1
            )
        ).p(
            ab.BackgroundSchedulers.c
        )
    }

    /** The registered push device (as [fetch]), under the name the vehicle list reads it by to clear an unusable vehicle. */
    fun getSettings(): Ba.F_2<Any> = observeDevice()

    /** Stores [vehicleId] as the active vehicle of [device] and saves it (VehicleIdUpdater mode 0). */
    fun update(device: Any, vehicleId: String): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.fromAction {
            hmns.global.mobile.repositories.VehicleIdUpdater(this, vehicleId, 0).apply(device)
        }

    /** The device row stored in Room (its active vehicle), as the favourite merge's last step reads it. */
    fun getRoomDeviceAccountInfo(): Ba.F_2<Any> = observeDevice()

    /** The registered device, as the inbox reads it before confirming the shown push histories. */
    fun getLinkList() = observeDevice()

    /** The start reads the device under this name. */
    fun getDeviceInfo() = observeDevice()

    /** The registered push device, read once (as [observeDevice]). */
    fun read() = observeDevice()

    /** The reservation and remote requests read the device (its registered vehicle and control token) under this name. */
    fun loadVehicle() = observeDevice()

    /** The notification screens read the device (for its registered vehicle) under this name. */
    fun fetch() = observeDevice()

    /** The start registers the device under this name. */
    fun registerDeviceInfo(): Ka.a_2 = registerDevice()

    /** The vehicle view-model reads the device under this name. */
    fun getActiveDevice() = observeDevice()

    /** The service list's status refresh reads the device under this name. */
    fun fetchStatus() = observeDevice()

    /** The report and main screens read the device (for its vehicle id) under these names. */
    fun load(): Ba.F_2<Any> = observeDevice()

    /** The same, under the name the backup step loads it by. */
    fun loadData(): Ba.F_2<Any> = observeDevice()
    /** The same, under the name the backup's send to the car reads the registered car by. */
    fun loadVehicles(): Ba.F_2<Any> = observeDevice()
    fun loadHistory() = observeDevice()

    /** The alert service screen reads the device (its registered vehicle) under these names. */
    fun check() = observeDevice()
    fun observe() = observeDevice()

    /** The maintenance alert screen reads the device (its vehicle) under this name. */
    fun localRecords() = observeDevice()

    /**
     * Registers the device when it is not yet registered or its push token changed, then gives the stored user
     * profile (the marketing cloud start registers it; its failure is "Salesforce getUserProfile failed").
     */
    fun syncPushToken(): Ba.F_2<Any> = registerDevice().g(hmns.global.mobile.repositories.UserRepository(profiles as ServiceBundle).getUserProfile())

    /** Registers the device again when its vehicle or push token has changed. */
    fun update(): Ka.a_2 = registerDevice()

    /** The error mapper is the bundle's first slot, kept in preferences. */
    val errorMapper: Any?
        get() = preferences

    fun registerDevice(): Ka.a_2 {
        AppUtils.logInfo("Register push device if not registered or push token changed.")
        // observeDevice() is called twice, so the check and the registration each get their own
        // flow.
        return Ka.a_2(Ma.s_2(
            Ma.e_2(
                1,
                observeDevice(),
                ResponseMapper4(1)
            )
        ).e(
            Ka.c_2(
                4,
                Pa.e_2(
                    Pa.g(
                        Pa.g(
                            observeDevice(),
                            PushDeviceFlow(
                                this,
                                11
                            ),
                            0
                        ),
                        PushDeviceFlow(
                            this,
                            12
                        ),
                        0
                    ),
                    ErrorLogCallback(3),
                    2
                )
            )
        ))
    }

    fun buildRegistrationCompletable(): Ka.c_2 {
        return Ka.c_2(
            4,
            Pa.e_2(
                Pa.g(
                    Pa.g(
                        observeDevice(),
                        PushDeviceFlow(
                            this,
                            2
                        ),
                        0
                    ),
                    PushDeviceFlow(
                        this,
                        3
                    ),
                    1
                ),
                ErrorLogCallback(5),
                2
            )
        )
    }

    override fun onMapLongPress() {
        if ((accountApi as HereExploreMapFragment).isAdded) {
            (tokenDao as (() -> Any)?)?.invoke()
        }
    }

    fun observeTokenUpdates(): Ka.a_2 {
        return Ka.a_2(
            5,
            Pa.g(
                observeDevice(),
                PushDeviceFlow(
                    this,
                    6
                ),
                0
            ),
            PushDeviceFlow(
                this,
                7
            )
        )
    }

    override fun onMapDismiss() {
        if ((accountApi as HereExploreMapFragment).isAdded) {
            (notificationApi as (() -> Any)?)?.invoke()
        }
    }

    override fun onLocationChanged(location: Location) {
        if ((accountApi as HereExploreMapFragment).isAdded) {
            (settingsDao as ((Location) -> Any)?)?.invoke(location)
        }
    }

    override fun onLocationUpdate(location: Location) {
        if ((accountApi as HereExploreMapFragment).isAdded) {
            (preferences as ((Location) -> Any)?)?.invoke(location)
        }
    }

    /** The push device, the source of the active vehicle id that the POI writes are keyed by. */
    fun getSource(): Ba.F_2<Any> = observeDevice()

    /** The registered device a settings save is sent for (see [observeDevice]). */
    fun requireSession(): Ba.F_2<Any> = observeDevice()

    /** The device (for its registered vehicle id) under the names the digital key help reads it by. */
    fun latest(): Ba.F_2<Any> = observeDevice()
    fun d(): Ba.F_2<Any> = observeDevice()

    /** The current device, under the name the settings screens read it by. */
    fun current(): Ba.F_2<Any> = observeDevice()

    /**
     * The push device, under the names the map screens' POI steps read it by (through the POI
     * repository's poiDao, poiStore and apiService): its active vehicle keys the stored POIs.
     */
    fun loadAll(): Ba.F_2<Any> = observeDevice()
    fun getPoiList(): Ba.F_2<Any> = observeDevice()
    fun loadPois(): Ba.F_2<Any> = observeDevice()
    fun requestFavorites(): Ba.F_2<Any> = observeDevice()

    /** The push device a live trace request is made for (its registered vehicle). */
    fun prepareRequest(): Ba.F_2<Any> = observeDevice()

    /**
     * One calendar item's style (a day or a year cell) read from its style resource: its insets,
     * fill, text and stroke colours, stroke width and shape, as Material's date picker reads them.
     */
    class CalendarItemStyle(
        val insets: Rect,
        val backgroundColor: ColorStateList?,
        val textColor: ColorStateList?,
        val strokeColor: ColorStateList?,
        val strokeWidth: Int,
        val shapeAppearance: ShapeAppearanceModel
    )

    private fun calendarItemStyle(context: Context, styleResId: Int): CalendarItemStyle {
        require(styleResId != 0) { "Cannot create a CalendarItemStyle with a styleResId of 0" }
        val attributes = context.obtainStyledAttributes(styleResId, MaterialR.styleable.MaterialCalendarItem)
        val insets = Rect(
            attributes.getDimensionPixelOffset(MaterialR.styleable.MaterialCalendarItem_android_insetLeft, 0),
            attributes.getDimensionPixelOffset(MaterialR.styleable.MaterialCalendarItem_android_insetTop, 0),
            attributes.getDimensionPixelOffset(MaterialR.styleable.MaterialCalendarItem_android_insetRight, 0),
            attributes.getDimensionPixelOffset(MaterialR.styleable.MaterialCalendarItem_android_insetBottom, 0)
        )
        val style = CalendarItemStyle(
            insets,
            MaterialResources.getColorStateList(context, attributes, MaterialR.styleable.MaterialCalendarItem_itemFillColor),
            MaterialResources.getColorStateList(context, attributes, MaterialR.styleable.MaterialCalendarItem_itemTextColor),
            MaterialResources.getColorStateList(context, attributes, MaterialR.styleable.MaterialCalendarItem_itemStrokeColor),
            attributes.getDimensionPixelSize(MaterialR.styleable.MaterialCalendarItem_itemStrokeWidth, 0),
            ShapeAppearanceModel.builder(
                context,
                attributes.getResourceId(MaterialR.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                attributes.getResourceId(MaterialR.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)
            ).build()
        )
        attributes.recycle()
        return style
    }
}
