package app.repository

/** The POI data repository (app.cpw.CpwRepository) under the name the schedule popup uses. */
typealias CpwRepository = app.cpw.CpwRepository
