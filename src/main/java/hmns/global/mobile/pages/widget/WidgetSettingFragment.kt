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
 * Widget settings: the car status widget's opacity (0..100 %, kept as "carStatusWidgetAlpha" in
 * the app settings) shown over the current wallpaper. Applying it redraws every placed widget and
 * closes the screen.
 */
class WidgetSettingFragment : UxWidgetSettingFragment() {

    val widgetViewModel get() = viewModel

    private val preferences: SharedPreferences
        get() = ServiceBundle.getInstance(requireContext().applicationContext as MyApplication).settings.preferences as SharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        widgetViewModel.widgetStatus.value = preferences.getInt(KEY_ALPHA, DEFAULT_ALPHA)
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

    override fun onSettingChanged(message: Int?) {
        val alpha = (message ?: DEFAULT_ALPHA).coerceIn(0, 100)
        preferences.edit().putInt(KEY_ALPHA, alpha).apply()
        val context = requireContext()
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, CarStatusWidget::class.java))
        context.sendBroadcast(Intent(context, CarStatusWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        })
        activity?.finish()
    }

    companion object {
        const val KEY_ALPHA = "carStatusWidgetAlpha"
        const val DEFAULT_ALPHA = 80
    }
}
