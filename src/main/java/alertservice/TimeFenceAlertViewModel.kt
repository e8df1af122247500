package alertservice

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import holder.DataHolder

class TimeFenceAlertViewModel(application: Application) : BaseViewModel(application) {
    // Scroll request for the screen: 0 current position, 1 top, 2 end of the content
    var pendingScroll: Int? = null
    val alertData = C_2<Any>()
    val saveEvent = C_2<Any>()
    /**
     * Selection starts with value 0 and an empty item list.
     */
    val selection = DataHolder(27).apply {
        value = 0
        items = ArrayList<Any>()
    }
    val errorEvent = C_2<Any>()
}
