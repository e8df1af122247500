/*
 * Builds the FAQ list from a raw JSON resource picked by feature flags and app settings, then
 * posts it to FAQViewModel. The text is first read whole into a StringWriter, then parsed as an
 * array of objects with "question" and "answer" strings. A failed read or parse gives a shorter or
 * empty list instead of throwing. Tapping an item opens FAQDetailActivity with that item's title
 * and content.
 */
package hmns.global.mobile.pages.main.more.faq

import android.os.Bundle
import android.view.View
import core.AppUtils
import app.faq.FAQViewModel
import app.locale.FeatureFlags
import hmns.global.ui.pages.main.more.faq.UxFAQFragment
import hmns.global.ui.pages.main.more.faq.UxFAQItem
import app.support.util.CommonUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import app.settings.AppSettings

class FAQFragment : UxFAQFragment() {

    override fun onItemClick(item: UxFAQItem) {
        CommonUtils.startActivityWithParams(
            requireActivity(),
            FAQDetailActivity::class.java,
            arrayOf(
                Pair("FAQ_TITLE", item.title),
                Pair("FAQ_CONTENT", item.content),
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val buffer = StringWriter()
        val buffer2 = CharArray(1024)

        try {
            var faqFunction = ""
            // With faqProfileCheck off, faqFunction stays empty and the plain "faq" resource is
            // used. Example: avntEnabled off, useEvForRegion and evSupportFlag on, and vehicleType
            // "EV" give "ev", so "faq_ev" is loaded.
            if (FeatureFlags.faqProfileCheck) {
                val appSettings = AppUtils.getAppComponent(requireContext()).appSettings as AppSettings
                if (FeatureFlags.avntEnabled) {
                    faqFunction = if (appSettings.isNavigationApplied) "avnt" else ""
                } else {
                    faqFunction = if (if (FeatureFlags.useEvForRegion) FeatureFlags.evSupportFlag && appSettings.vehicleType == "EV"
                        else FeatureFlags.evFallbackFlag && FeatureFlags.evFallbackRegion && appSettings.vehicleType == "EV"
                    ) "ev" else ""
                }
            }
            Logger.logDebug("faqFunction = $faqFunction")

            // getIdentifier returns 0 for an unknown name. openRawResource(0) then throws, the
            // catch below runs, and nothing is read; there is no retry with "faq".
            val identifier = if (faqFunction.isNotEmpty()) {
                resources.getIdentifier("faq_$faqFunction", "raw",
                    requireContext().packageName)
            } else {
                resources.getIdentifier("faq", "raw",
                    requireContext().packageName)
            }

            resources.openRawResource(identifier).use { `is` ->
                BufferedReader(
                    InputStreamReader(
                        `is`,
                        "UTF-8"
                    )
                ).use { reader ->
                    var n: Int
                    // The loop copies up to 1024 characters per read until the reader reports end
                    // of stream.
                    while (reader.read(buffer2).also { n = it } != -1) {
                        buffer.write(buffer2, 0, n)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logError("get Json Data From Raw Failed")
        }
        // An empty buffer makes JSONArray throw. The outer catch then leaves items empty.
        val jsonString = buffer.toString()
        val items = mutableListOf<UxFAQItem>()
        try {
            val rootArray = JSONArray(jsonString)
            for (i in 0 until rootArray.length()) {
                // The per-item catch drops only an entry missing "question" or "answer" (or one
                // that is not an object), so the other entries are kept.
                try {
                    val jsonObject = rootArray.getJSONObject(i)
                    val title = jsonObject.getString("question")
                    val content = jsonObject.getString("answer")
                    items.add(UxFAQItem(title, content))
                } catch (e: JSONException) {
                    // ignore this item if JSON parsing failed
                }
            }
        } catch (e: JSONException) {
            // ignore will return empty
        }

        (viewModelDelegate.value as FAQViewModel).apply {
            // postValue may be called from any thread; observers get the list later on the main
            // thread.
            faqItems.postValue(items)
        }

    }
}
