package faqmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import hmns.global.ui.pages.main.more.faq.UxFAQItem

/**
 * The FAQ detail page's state: the question and answer it was opened with (faqTitle, faqContent),
 * shown as one FAQ item (events) under the toolbar texts of the base.
 */
class DetailViewModel : app.base.DetailViewModel() {
    val faqTitle = MutableLiveData<String>()
    val faqContent = MutableLiveData<String>()

    val events: LiveData<UxFAQItem?> = MediatorLiveData<UxFAQItem?>().apply {
        val update = Observer<String> { value = UxFAQItem(faqTitle.value.orEmpty(), faqContent.value.orEmpty()) }
        addSource(faqTitle, update)
        addSource(faqContent, update)
    }
}
