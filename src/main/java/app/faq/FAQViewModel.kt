package app.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.OneShotEvent
import hmns.global.ui.pages.main.more.faq.UxFAQItem

/** The FAQ page's questions and the taps on them. */
class FAQViewModel : ViewModel() {
    /** The questions shown, as the page has read them. */
    val faqItems = MutableLiveData<List<UxFAQItem>>()

    /** Each tapped question, once. */
    val itemClickEvent = MutableLiveData<OneShotEvent<UxFAQItem>>()

    val items: MutableLiveData<List<UxFAQItem>>
        get() = faqItems

    val events: MutableLiveData<OneShotEvent<UxFAQItem>>
        get() = itemClickEvent
}
