/*
 * As a function, maps every link match to the stored url; its transformUrl instead returns an
 * empty string.
 */
package app.text

import android.text.util.Linkify
import java.util.regex.Matcher

class ConstantUrlFilter(
    private val url: String
) : Linkify.TransformFilter, Function2<Matcher, String, String> {

    override fun invoke(matcher: Matcher, url: String): String = this.url
    override fun transformUrl(matcher: Matcher, url: String): String = ""

}
