package hmns.global.mobile.pages.main

/**
 * The surround-view capture store ([app.di.SvmImageCache]) under the name the main screen uses: the polling
 * snackbar's action reads the user's and vehicle's capture folders through it (forContext, fetch).
 */
typealias VehicleRepository = app.di.SvmImageCache
