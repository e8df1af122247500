package dashboard

/** A home dashboard card (see app.main2.HomeItem). */
typealias DashboardCard = app.main2.HomeItem
