package app.support.util

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/** Opens the screen of [cls] with [params] as its extras. */
fun startActivityWithParams(context: Context, cls: Class<*>, params: Array<Pair<String, Any?>>) {
    context.startActivity(Intent(context, cls).putExtras(bundleOf(*params)))
}
