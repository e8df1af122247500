package app.main

/** Rows of the settings list on the more tab. */
enum class SettingsItemType {
    AppGuide,
    Notice,
    Faq,
    BravoVio,
    Imprint,
    CustomerSupport,
    CustomerCall,
    AboutBrand,
    ProvideInformation,
    Version
}
