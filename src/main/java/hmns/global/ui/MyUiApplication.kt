/*
 * Application entry point that, on each process start, logs and then sets up the Lokalise SDK with
 * a token and project ID and turns on its pre-release mode.
 */
package hmns.global.ui

import androidx.multidex.MultiDexApplication
import com.lokalise.sdk.Lokalise
import logging.logDebug

open class MyUiApplication: MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        logDebug("MyUiApplication onCreate()")

        initialiseLokalise2()
    }

    /**
     * Open, so a subclass can replace the whole Lokalise setup that onCreate runs.
     */
    open fun initialiseLokalise2() {
        logDebug("MyUiApplication initialiseLokalise()")

        // WARNING! Put your SDK token here.
        Lokalise.init(this, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")

        Lokalise.setPreRelease(true)
    }
}
