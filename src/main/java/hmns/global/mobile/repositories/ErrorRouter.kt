package hmns.global.mobile.repositories

import app.net.error.ServerErrorTask

internal class ErrorRouter(
    val owner: DemoDataSource,
    val caseIndex: Int,
) : (Throwable) -> Any? {
    // Cases 7 to 9 wrap the error in a deferred task; the others map it directly.
    override fun invoke(t: Throwable): Any? = when (caseIndex) {
        // The task captures owner.client, so deferred errors use the same ErrorMapper as the
        // direct path.
        7, 8, 9 -> Pa.c_2(ServerErrorTask(owner.client, t, 13), 1)
        else -> owner.client.toSingleDefault(t)
    }
}
