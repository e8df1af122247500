/*
 * Builds one coach-mark page per guide item: f inflates a binding for the item at position, fills
 * in badge count, title and subtitle, adds the root to the container and returns it; g compares a
 * view with that root, a removes it, and c reports the item count.
 */
package app.guide

import B0.a_2
import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.UxViewCoachMarkBinding
import app.ui.pages.GuideItem

class GuidePagerAdapter(guideList: ArrayList<GuideItem>) : a_2() {

    val guides: List<GuideItem> = guideList

    override fun c() = guides.size
    override fun g(view: View, obj: Any) = view == obj as View

    override fun a(container: ViewGroup, obj: Any) {
        container.removeView(obj as View)
    }

    override fun f(container: ViewGroup, position: Int): Any {
        val guide = guides[position]
        val Container = container.context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated without a parent and not attached, so the addView below is the only place the
        // page joins the container.
        val binding: UxViewCoachMarkBinding = DataBindingUtil.inflate(Container, 2131558863, null, false)
        binding.setBadgeCount(guide.badgeCount(container.context))
        binding.setTitle(container.context.getString(guide.titleRes))
        binding.setSubtitle(container.context.getString(guide.subtitleRes))
        val rootView = binding.root

        container.addView(rootView, 0)
        return rootView
    }
}
