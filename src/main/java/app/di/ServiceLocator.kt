package app.di

import app.repository.VideoRepository

/** The repositories the dash-cam screens reach without a view-model; null until the app sets them up. */
object ServiceLocator {
    /** The repositories of the signed-in user. */
    class Repositories(val videoRepository: VideoRepository)

    @JvmStatic
    var repositories: Repositories? = null
}
