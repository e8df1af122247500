package app.version

import hmns.global.ui.pages.main.more.version.UxVersionFragment
import kotlin.jvm.internal.Lambda

/** Branch 0 binds the version info; any other branch reloads it. */
class VersionLambda(
@JvmField val fragment: UxVersionFragment,
@JvmField val branch: Int
  ) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(`p`: Any?): Unit {
    when (branch) {
      0 -> {
        // Only branch 0 reads the argument. Other branches ignore it and reload.
        val `it` = p as VersionInfo
        fragment.binding.primaryModel = `it`
      }
      else -> fragment.loadVersionInfo()
    }
  }
}
