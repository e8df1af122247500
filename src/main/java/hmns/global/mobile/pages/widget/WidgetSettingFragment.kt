package hmns.global.mobile.pages.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.dispatch.ServiceBundle
import app.ui.listeners.FragmentActionHandler
import hmns.global.mobile.application.MyApplication
import hmns.global.ui.pages.widget.UxWidgetSettingFragment

/**
 * Widget settings: the opacity (0..100 %) of the widget named by the intent's WIDGET_TYPE (1 the car
 * status widget, kept as "carStatusWidgetAlpha"; 0 the remote widget, "remoteWidgetAlpha" in the app
 * settings) shown over the current wallpaper. Applying it redraws every placed widget of that kind
 * and closes the screen.
 */
class WidgetSettingFragment : UxWidgetSettingFragment() {

    val widgetViewModel get() = viewModel

    private val preferences: SharedPreferences
        get() = ServiceBundle.getInstance(requireContext().applicationContext as MyApplication).settings.preferences as SharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        widgetViewModel.widgetStatus.value = preferences.getInt(alphaKey, DEFAULT_ALPHA)
        // Loads the wallpaper for the preview.
        FragmentActionHandler(22, this).invoke()
        activity?.intent?.let { handleIntent(it) }
    }

    /** A widget's configure intent names the widget being set up; the setting is shared by all of them. */
    fun handleIntent(intent: Intent) {
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            activity?.setResult(android.app.Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        }
    }

    /** The car status widget (WIDGET_TYPE 1) or the remote widget (any other type). */
    private val isCarStatus get() = activity?.intent?.getIntExtra("WIDGET_TYPE", 1) == 1
    private val alphaKey get() = if (isCarStatus) KEY_ALPHA else KEY_REMOTE_ALPHA

    override fun onSettingChanged(message: Int?) {
        val alpha = (message ?: widgetViewModel.widgetStatus.value ?: DEFAULT_ALPHA).coerceIn(0, 100)
        preferences.edit().putInt(alphaKey, alpha).apply()
        val context = requireContext()
        val manager = AppWidgetManager.getInstance(context)
        val widget = if (isCarStatus) CarStatusWidget::class.java else RemoteWidget::class.java
        val ids = manager.getAppWidgetIds(ComponentName(context, widget))
        context.sendBroadcast(Intent(context, widget).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        })
        activity?.finish()
    }

    companion object {
        const val KEY_ALPHA = "carStatusWidgetAlpha"
        const val KEY_REMOTE_ALPHA = "remoteWidgetAlpha"
        const val DEFAULT_ALPHA = 80
    }
}
