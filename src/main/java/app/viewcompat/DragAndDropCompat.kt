package app.viewcompat

import android.content.ClipData
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/** Starts a drag of [view] with the API 24 call (the callers keep startDrag for older systems). */
object DragAndDropCompat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N)
    fun startDragAndDrop(view: View, data: ClipData?, shadow: View.DragShadowBuilder?, localState: Any?, flags: Int): Boolean =
        view.startDragAndDrop(data, shadow, localState, flags)
}
