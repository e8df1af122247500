package hmns.global.mobile.repositories

/** The user repository (the stored user profile) under the name the device view-model builds its cache repository by. */
typealias RemoteVideoRequest_ext = UserRepository
