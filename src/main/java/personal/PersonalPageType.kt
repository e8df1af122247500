package personal

/**
 * Which part of the personal service screen opens: everything, the external services only, or
 * the vehicle settings.
 * The screen is passed the ordinal.
 */
enum class PersonalPageType {
    All,
    ExternalService,
    VehicleSetting
}
