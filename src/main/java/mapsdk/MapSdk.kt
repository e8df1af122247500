package mapsdk

import com.here.sdk.core.engine.SDKNativeEngine

/** The map SDK's engine that the application made at start (null before that). */
object MapSdk {
    @JvmStatic
    val instance: SDKNativeEngine?
        get() = SDKNativeEngine.getSharedInstance()
}
