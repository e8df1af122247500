package app.evreza

import app.support2.AppHelper
import runtime.TransportContextValue

/** A builder of a transport context (backend name, priority, extras), as the stored-context list reads them. */
fun TransportContextValue.Companion.a(): AppHelper = AppHelper()
