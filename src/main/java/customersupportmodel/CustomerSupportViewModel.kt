package customersupportmodel

import androidx.lifecycle.C_2

import app.ui.viewmodel.LinkViewModel

/** The customer support screen's title-bar texts and link (a LinkViewModel). */
class CustomerSupportViewModel : LinkViewModel() {
    /** The support contacts text the loader fills in; the screen shows it as the subtitle. */
    val summary: C_2<String?> get() = subtitleLiveData
}
