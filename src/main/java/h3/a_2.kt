package h3

import android.os.IInterface

/** A client bound to a remote service; r gives the service's interface (the binder proxy) once connected. */
abstract class a_2 {
    abstract fun r(): IInterface
}
