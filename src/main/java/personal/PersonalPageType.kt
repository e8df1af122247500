package personal

/**
 * Which part of the personal service screen opens: everything, or the external services only.
 * The screen is passed the ordinal.
 */
enum class PersonalPageType {
    All,
    ExternalService
}
