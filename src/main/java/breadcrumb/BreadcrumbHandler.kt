package breadcrumb

/** Receives the breadcrumbs (short log lines) a crash report carries. */
interface BreadcrumbHandler {
    fun handleBreadcrumb(breadcrumb: String)
}
