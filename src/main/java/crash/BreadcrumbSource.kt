package crash

import breadcrumb.BreadcrumbHandler

/** Something that sends breadcrumbs to a handler once one registers. */
interface BreadcrumbSource {
    fun registerBreadcrumbHandler(handler: BreadcrumbHandler)
}
