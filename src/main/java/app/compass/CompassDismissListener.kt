package app.compass

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

/**
 * 나침반 다이얼로그 닫기 리스너.
 *
 * - Drawable 애니메이션 정지
 * - 비트맵 해제
 */
internal class CompassDismissListener(
    private val arrowImage: Drawable?,
    private val resources: Array<Bitmap?>
) : DialogInterface.OnDismissListener {

    /**
     * Recycled bitmaps cannot be drawn again, so nothing may show them after dismissal; null
     * entries are skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // 애니메이션 정지
        (arrowImage as? Animatable)?.stop()
        // 비트맵 해제
        resources.forEach { it?.recycle() }
    }
}
