package app.viewmodel2

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class AppViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Typed Any?, so every reader must cast what it takes out.
     */
    @JvmField
    val liveData = C_2<Any?>()

    /** [liveData] as the air control screen reads it: the chosen AirControlItem. */
    @Suppress("UNCHECKED_CAST")
    val alviFenItem: C_2<AirControlItem> get() = liveData as C_2<AirControlItem>
}
