package app.article

import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent

/** Where an article row (ArticleBinding) posts a tap on the link in its title, as a one-shot event. */
class ActionsModel {
    @JvmField
    val linkClickEvent = MutableLiveData<OneShotEvent<Any>>()
}
