package hmns.global.mobile.repositories

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.charge.VehicleImageCache
import app.mainmap.AutoSuggestString
import app.place.search.ParkingPoi
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import java.io.IOException

/**
 * Two uses, by constructor:
 * - (application, url): downloads the vehicle image at [text] into the image disk cache when
 *   subscribed (the vehicle image fetch runs it when no cached copy is there yet): completes once
 *   the file is cached, fails when it can't be had.
 * - (Context, words) as a map step of the place auto-suggest: turns the suggestions (ParkingPoi
 *   list) into AutoSuggestStrings whose text shows the typed words in bold.
 */
class SuggestionHighlighter(private val context: Context, private val text: String) : CompletableOnSubscribe, Fa.AnyFunction {

    override fun subscribe(emitter: CompletableEmitter) {
        val file = VehicleImageCache.getDiskCacheFile(context, text)
        if (file != null) {
            emitter.onComplete()
        } else {
            emitter.tryOnError(IOException("Image not cached: $text"))
        }
    }

    override fun apply(suggestions: Any?): Any? =
        (suggestions as List<*>).filterIsInstance<ParkingPoi>().map { AutoSuggestString(it, highlight(it.name)) }

    /** The name with every occurrence of each typed word (case ignored) in bold. */
    private fun highlight(name: String): SpannableStringBuilder {
        val result = SpannableStringBuilder(name)
        for (word in text.split(' ').filter { it.isNotBlank() }) {
            var from = name.indexOf(word, 0, ignoreCase = true)
            while (from >= 0) {
                result.setSpan(StyleSpan(Typeface.BOLD), from, from + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                from = name.indexOf(word, from + word.length, ignoreCase = true)
            }
        }
        return result
    }
}
