package settingsdata

/** The crash-reporting settings the server sent, valid until expiresAtMillis. */
class AppSettings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val app: AppSettingsApp,
    @JvmField val session: Any,
    @JvmField val features: AppSettingsFeatures,
) {
    fun isExpired(currentTimeMillis: Long): Boolean = expiresAtMillis < currentTimeMillis

    val reportsUrl: String get() = app.reportsUrl

    val nativeReportsUrl: String get() = app.ndkReportsUrl

    val organizationId: Int get() = app.organizationId
}
