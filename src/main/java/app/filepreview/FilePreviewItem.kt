/*
 * Holds one preview entry's texts, plus an optional extra button label and click handler.
 */
package app.filepreview

data class FilePreviewItem(
    val title: String,
    val subTitle: String,
    val content: String,
    var extraBtnText: String? = null,
    var onClickExtraBtn: (() -> Unit)? = null
)
