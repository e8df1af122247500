package app.cpw

/**
 * The car profile (CPW) repository: the CPW POI API ([httpClient]), the CPW API ([helperRef],
 * also read as [api]) and the local data source its profile sync writes to. The view model that
 * owns it sets all three from the application's providers.
 */
class CpwRepository {
    @JvmField
    var httpClient: Any? = null

    @JvmField
    var helperRef: Any? = null

    @JvmField
    var dataSource: Any? = null

    /** The CPW API under the name the nickname sync uses. */
    val api: Any?
        get() = helperRef

    /** The error mapper the CPW requests map failures with (the owner sets it with the APIs). */
    @JvmField
    var errorMapper: Any? = null

    /** The CPW API under the name the backup list and memo screens read it by. */
    val cpwApi: Any?
        get() = helperRef

    /** The CPW POI API under the name the backup's navigation data screen reads it by. */
    val poiApi: Any?
        get() = httpClient
}
