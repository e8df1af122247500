package provideinfo

/** An entry of the "provided information" list: its title and the page it opens. */
data class ProvideInformationItem(val title: String, val url: String?)
