package Y9

import app.mainstatus.BitmapLoadAction

/**
 * The loader of the status tab's car picture held by [owner] (see statusController): for the
 * layers in [frames], the stream of the picture that BitmapLoadAction of the same kind gives
 * (kind 0: every layer's first frame over one another; other kinds: frame [invoke]'s index over
 * the decoded base picture).
 */
class G_2(private val owner: U3.l_2, private val frames: List<Any?>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? =
        BitmapLoadAction(statusController(owner), ArrayList(frames as List<List<String?>>), kind)
            .invoke((index as? Int) ?: 0)
}
