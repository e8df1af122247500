package app.delegates2

import android.os.IInterface

/** The client bound to the digital key service (the Play services client base). */
typealias ServiceClient = app.platform.PlatformClient

/** The connected service's interface; throws while the service is not connected. */
fun ServiceClient.getService(): IInterface = getProxy()
