package app.widget.viewmodel

import app.mainstatus.DistanceValue

/**
 * What the car status widget shows. The widget draws the car from layered icons (overlays 1 to 4
 * the doors front-left, front-right, rear-left, rear-right; 5 the hood, 6 the trunk, 7 the
 * sunroof), badges for engine, climate, door lock and charging, the update time and the range.
 * The page fills the named properties; the drawing code reads the layer and badge fields.
 */
class CarStatus {
    @JvmField var firstOverlayOn = false
    @JvmField var secondOverlayOn = false
    @JvmField var thirdOverlayOn = false
    @JvmField var fourthOverlayOn = false
    @JvmField var fifthOverlayOn = false
    @JvmField var sixthOverlayOn = false
    @JvmField var seventhOverlayOn = false
    /** The sunroof layer is drawn for cars that have one, even while it is closed. */
    @JvmField var seventhOverlayShown = false

    @JvmField var fullLayoutBadgeOn = false
    @JvmField var compactLayoutBadgeOn = false
    @JvmField var firstSharedBadgeOn = false
    @JvmField var secondSharedBadgeOn = false

    @JvmField var statusText: String? = null
    @JvmField var distance: DistanceValue? = null

    var doorFrontLeftOpen: Boolean
        get() = firstOverlayOn
        set(value) { firstOverlayOn = value }
    var doorFrontRightOpen: Boolean
        get() = secondOverlayOn
        set(value) { secondOverlayOn = value }
    var doorBackLeftOpen: Boolean
        get() = thirdOverlayOn
        set(value) { thirdOverlayOn = value }
    var doorBackRightOpen: Boolean
        get() = fourthOverlayOn
        set(value) { fourthOverlayOn = value }
    var hoodOpen: Boolean
        get() = fifthOverlayOn
        set(value) { fifthOverlayOn = value }
    var trunkOpen: Boolean
        get() = sixthOverlayOn
        set(value) { sixthOverlayOn = value }
    var sunroofOpen: Boolean
        get() = seventhOverlayOn
        set(value) { seventhOverlayOn = value }
    var sunroofOptionOne: Boolean
        get() = seventhOverlayShown
        set(value) { seventhOverlayShown = value }

    var engineOn: Boolean
        get() = fullLayoutBadgeOn
        set(value) { fullLayoutBadgeOn = value }
    var alviFenOn: Boolean
        get() = compactLayoutBadgeOn
        set(value) { compactLayoutBadgeOn = value }
    var doorLocked: Boolean
        get() = firstSharedBadgeOn
        set(value) { firstSharedBadgeOn = value }
    var charging: Boolean
        get() = secondSharedBadgeOn
        set(value) { secondSharedBadgeOn = value }

    var updatedText: String?
        get() = statusText
        set(value) { statusText = value }
    var rangeText: DistanceValue?
        get() = distance
        set(value) { distance = value }
}
