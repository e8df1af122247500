package externalservice

import android.text.util.Linkify
import java.util.regex.Matcher

/**
 * Turns a matched policy name into its link: the whole address is the scheme Linkify is given, so
 * the matched words add nothing to it.
 */
class LinkMatchFilter : Linkify.TransformFilter {
    override fun transformUrl(match: Matcher, url: String): String = ""
}
