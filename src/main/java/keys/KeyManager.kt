package keys

import android.app.Application

/** The digital keys of this device's app: made once per support check holder, for [application]. */
class KeyManager(val application: Application)
