package app.functions

import android.content.Intent
import app.widget.setup.WidgetSetupController
import hmns.global.mobile.pages.widget.CarStatusWidget
import io.reactivex.rxjava3.functions.Action

/**
 * A final action picked by [kind]; 4 (the only one): the car status widget's refresh request of
 * [owner] has ended, loaded or failed, so the controller takes requests again and the widget is
 * told to stop showing the refresh (ACTION_WIDGET_REFRESH_CANCEL_CAR_STATUS).
 */
class IndexedFunction(val kind: Int, private val owner: Any) : Action {

    override fun run() {
        val controller = owner as WidgetSetupController
        controller.isLoading = false
        val intent = Intent(controller.context, CarStatusWidget::class.java)
        intent.action = "ACTION_WIDGET_REFRESH_CANCEL_CAR_STATUS"
        controller.context.sendBroadcast(intent)
    }
}
