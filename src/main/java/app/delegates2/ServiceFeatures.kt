package app.delegates2

import app.features.Features
import com.google.android.gms.common.Feature

/** The service features a call's answer is expected from; DEFAULT is the ones the client requires. */
class ServiceFeatures(@JvmField val features: Array<Feature>) {
    companion object {
        @JvmField
        val DEFAULT = ServiceFeatures(Features.REQUIRED_FEATURES)
    }
}
