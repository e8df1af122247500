package app.data

/** The local store the navigation (CPW) repository keeps beside its APIs: the app's database. */
typealias LocalDataSource = hmns.global.mobile.repositories.AppDatabase
