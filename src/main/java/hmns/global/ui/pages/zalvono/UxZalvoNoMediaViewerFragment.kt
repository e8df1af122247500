package hmns.global.ui.pages.zalvono

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.zalvono.events.PlayerViewModel
import com.welvara.ccs.zalvono.screen.main.view.list.data.RecordItem
import hmns.global.ui.common.UxBaseFragment

/**
 * Base of the dash cam media viewer: pages through the records it is given (RECORD_ITEM_LIST),
 * starting at SELECTED_ITEM_INDEX. Subclasses build the page of each record.
 */
abstract class UxZalvoNoMediaViewerFragment : UxBaseFragment() {

    /** The page of [item] at [position]; [arguments] carries what the page reads. */
    abstract fun createPage(item: RecordItem, position: Int, arguments: Bundle): Fragment

    private val viewModelDelegate = activityViewModels<PlayerViewModel>()

    /** The viewer's state, shared with its pages. */
    val viewModel: PlayerViewModel get() = viewModelDelegate.value

    lateinit var viewPagerAdapter: PageAdapter

    lateinit var pager: ViewPager2

    /** The records of the viewer, in page order. */
    val records: List<RecordItem> by lazy {
        requireArguments().getParcelableArrayList<RecordItem>(ARG_RECORD_LIST) ?: emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pager = ViewPager2(inflater.context)
        pager.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return pager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val gpsList = args.getParcelableArrayList<android.os.Parcelable>(UxZalvoNoVideoPlayerFragment.ARG_GPS_LIST)
        val pages = records.mapIndexedTo(ArrayList()) { position, item ->
            val pageArgs = Bundle()
            pageArgs.putParcelable(UxZalvoNoVideoPlayerFragment.ARG_RECORD_ITEM, item)
            pageArgs.putInt(UxZalvoNoVideoPlayerFragment.ARG_POSITION, position)
            // The GPS track belongs to the record the viewer was opened on.
            if (position == args.getInt(ARG_SELECTED_INDEX, 0) && gpsList != null) {
                pageArgs.putParcelableArrayList(UxZalvoNoVideoPlayerFragment.ARG_GPS_LIST, gpsList)
            }
            createPage(item, position, pageArgs).also { it.arguments = pageArgs }
        }
        viewPagerAdapter = PageAdapter(this, pages)
        pager.adapter = viewPagerAdapter
        pager.registerOnPageChangeCallback(androidx.viewpager2.adapter.b_2(2, this))
        val start = args.getInt(ARG_SELECTED_INDEX, 0).coerceIn(0, maxOf(0, pages.size - 1))
        pager.setCurrentItem(start, false)
        viewModel.currentPosition.value = start
        // Next and previous of a page move the pager.
        viewModel.currentPosition.observe(viewLifecycleOwner) { index ->
            if (index != null && index in pages.indices && index != pager.currentItem) {
                pager.currentItem = index
            }
        }
    }

    /**
     * The pages of the viewer, all built up front so the page change can reach the page left. A page
     * the pager removed (swiped far away) and asks for again is built anew in its place, with its arguments.
     */
    class PageAdapter(fragment: Fragment, val pageFragments: MutableList<Fragment>) : FragmentStateAdapter(fragment) {
        private val created = HashSet<Int>()

        override fun getItemCount(): Int = pageFragments.size

        override fun createFragment(position: Int): Fragment {
            if (!created.add(position)) {
                val removed = pageFragments[position]
                pageFragments[position] = removed.javaClass.getDeclaredConstructor().newInstance().also { it.arguments = removed.arguments }
            }
            return pageFragments[position]
        }
    }

    companion object {
        const val ARG_RECORD_LIST = "RECORD_ITEM_LIST"
        const val ARG_SELECTED_INDEX = "SELECTED_ITEM_INDEX"
    }
}
