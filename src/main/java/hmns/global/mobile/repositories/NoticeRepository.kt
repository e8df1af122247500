package hmns.global.mobile.repositories

import api.ServicesApi
import app.net.error.ErrorMapper

/** Where the notice list and a notice's detail come from: the services API, and the app's error mapper for failed requests. */
class NoticeRepository(@JvmField val api: ServicesApi, @JvmField val errorMapper: ErrorMapper)
