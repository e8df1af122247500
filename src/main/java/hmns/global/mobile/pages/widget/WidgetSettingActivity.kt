/*
 * Hosts WidgetSettingFragment, which RemoteWidget.getPowerIntent opens, and passes each later
 * launch intent on to it.
 */
package hmns.global.mobile.pages.widget

import android.content.Intent
import android.os.Bundle
import hmns.global.mobile.common.BaseActivity

class WidgetSettingActivity : BaseActivity(null) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = Bundle()
        // The fragment is added only on first creation; after a recreation, the restored fragment
        // stays.
        initFragmentFromClass(WidgetSettingFragment::class.java, savedInstanceState == null, arguments)
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        setIntent(newIntent)
        val fragment = currentFragment as WidgetSettingFragment
        fragment.handleIntent(newIntent)
    }
}
