package hmns.global.mobile.pages.zalvono

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welvara.ccs.zalvono.screen.main.view.list.data.RecordItem
import hmns.global.ui.pages.zalvono.UxZalvoNoMediaViewerFragment

/** The dash cam media viewer: each record is played on a video page. */
class ZalvoNoMediaViewerFragment : UxZalvoNoMediaViewerFragment() {
    override fun createPage(item: RecordItem, position: Int, arguments: Bundle): Fragment =
        ZalvoNoVideoPlayerFragment()
}
