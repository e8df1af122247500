/*
 * Linkify filter delegating to ConstantUrlFilter.invoke, so each link's target becomes its stored
 * url.
 */
package app.text

import android.text.util.Linkify
import java.util.regex.Matcher

class UrlTransformFilter(
    private val urlFilter: ConstantUrlFilter
) : Linkify.TransformFilter {

    override fun transformUrl(matcher: Matcher, url: String): String = urlFilter.invoke(matcher, url)

}
