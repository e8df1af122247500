package ab

import io.reactivex.rxjava3.core.Scheduler

/** The shared background schedulers ([e_2]) under the shorter name some screens call: c for I/O. */
object e {
    @JvmField
    val b: Scheduler = e_2.b

    @JvmField
    val c: Scheduler = e_2.c
}
