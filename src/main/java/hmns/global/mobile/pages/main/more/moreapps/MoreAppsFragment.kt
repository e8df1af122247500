package hmns.global.mobile.pages.main.more.moreapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hmns.global.mobile.R
import hmns.global.ui.common.UxBaseFragment

/** The "More apps" screen's content: its title (the code holds no list of other apps to show). */
class MoreAppsFragment : UxBaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setText(R.string.more_menu_more_apps) }
}
