package main

import hmns.global.ui.pages.main.UxMainFragment

/**
 * Resumes the fragment content or provides the list of main pages, depending on the mode.
 */
class TabItemsProvider(val fragment: UxMainFragment, val mode: Int) : ()->Any? {
    override fun invoke(): Any? {
        when(mode){
            // Mode 0 returns Unit, not a list.
            0 -> fragment.onResumeContent()

   else -> return java.util.ArrayList<PageType>().apply {
            // Each dummy end mirrors the real page at the opposite end so the pager can wrap.
            // There are seven entries in all.
            add(PageType.DUMMY_MORE)
            add(PageType.HOME)
            add(PageType.REMOTE)
            add(PageType.STATUS)
            add(PageType.MAP)
            add(PageType.MORE)
            add(PageType.DUMMY_HOME)
        }
    }
        return Unit
    }
}
