package viewmodel

import app.charge.AppLog
import app.viewmodel6.MainViewModel

/** What the settings screen does with a settings load's error: kind 0 logs it (the load is not awaited). */
class SettingCallback(val viewModel: MainViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val error = p1 as? Throwable
        AppLog.error("settings load failed (kind $kind): ${error?.message}")
        return Unit
    }
}
