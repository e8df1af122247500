package app.evreza.more

/**
 * Which digital-key technology the vehicle offers (NFC or UWB) and whether the phone's wallet
 * applies it: applied, not applied yet, or not supported on this phone.
 */
enum class TechItem {
    UNKNOWN,
    NFC_DTOP_APPLY,
    NFC_DTOP_NOT_APPLIED,
    NFC_NOT_SUPPORT_GALAXY_DTOP,
    UWB_DTOP_APPLY,
    UWB_DTOP_NOT_APPLIED,
    UWB_NOT_SUPPORT_GALAXY_DTOP
}
