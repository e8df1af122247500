package app.base

/** Where a paged list's pages come from and whether its total is known. */
enum class PagingType {
    Server,
    Local,
    LocalAll,
    LocalAddAll,
    UnknownTotal,
}
