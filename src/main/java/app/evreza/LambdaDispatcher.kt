/*
 * Runs one of many single-argument handlers, chosen by the integer kind fixed at construction,
 * against the target object. Each handler casts target and the argument to the types it expects,
 * so a kind paired with a target of another type fails with ClassCastException at the cast. Kind 0
 * is the consumer that EvreZaSupport.scheduleRetry subscribes with on the main-looper scheduler.
 * It re-runs the digital key support check. Other kinds pass lists to adapters or view models,
 * update views, build web page URLs, turn inbox messages into list items, and choose between
 * retrying and failing for MQTT and HTTP errors.
 */
package app.evreza

import La.A0_2
import account.AccessTokenInfo
import account.UserProfile
import android.content.SharedPreferences
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import callbacks.AdapterUpdateCallback
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import databinding.VersionItemBinding
import diff.DiffListAdapter
import diff.ListDiffCallback
import errors.ApiException
import eula.HereEulaViewModel
import events.Event
import gallery.GalleryImageAdapter
import hmns.global.mobile.pages.main.more.mypage.MyPageFragment
import hmns.global.mobile.pages.main.more.notification.NotificationFragment
import hmns.global.mobile.pages.main.more.provideinformation.hereeula.HereEulaFragment
import hmns.global.mobile.pages.main.more.provideinformation.opensourcelicense.OpenSourceLicenseFragment
import hmns.global.mobile.pages.main.more.servicelist.ConsentFragment
import hmns.global.ui.pages.common.UxStepWebViewFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListFavoriteFragment
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchEditFragment
import hmns.global.ui.pages.main.more.evreza.UxEvreZaHelpDialog
import hmns.global.ui.pages.main.more.faq.UxFAQDetailFragment
import hmns.global.ui.pages.main.more.faq.UxFAQFragment
import hmns.global.ui.pages.main.more.faq.UxFAQItem
import hmns.global.ui.pages.main.more.fourscreen.UxFourScreenDetailFragment
import hmns.global.ui.pages.main.more.providerinformation.UxProvideInformationFragment
import hmns.global.ui.pages.main.more.vehicleimages.UxDevVehicleImagesFragment
import hmns.global.ui.pages.notification.UxInboxSubjectLineItem
import inbox.InboxListItem
import inbox.InboxMessageDetails
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import fastscroll.OpenSourceLicenseViewModel
import lists.RowListAdapter
import lists.SectionListAdapter
import localization.LocaleProvider
import logging.AppLog
import mqtt.MqttRetryHandler
import network.HttpRetryHandler
import org.eclipse.paho.client.mqttv3.MqttException
import org.json.JSONException
import org.json.JSONObject
import provideinfo.ProvideInformationItem
import screens.ScreenListAdapter
import screens.ScreenListState
import searchstate.SearchTab
import settings.SwitchViewHolder
import sorting.ItemComparator
import urls.UrlConfig
import vehicleimages.VehicleImageItem
import version.VersionInfo
import viewholders.SearchEditAdapter
import app.map.search.SearchEditViewHolder
import viewholders.VersionViewHolder

/**
 * Single-argument callback that runs the handler selected by [kind] against [target].
 */
class LambdaDispatcher(
    val kind: Int,
    val target: Any
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Most kinds return Unit; kinds 13 and 14 return the retry decision their when picks, and kind
     * 22 returns what Hb.TextHelpers.U0 gives.
     */
    override fun invoke(arg: Any?): Any? {
        val t = target
        return when (kind) {
            0 -> {
                val sup = t as EvreZaSupport
                val v = arg as Int
                // The default of true makes a missing key count as supported, so the check only
                // runs again once "dk_support_device" has been saved as false, as checkSupport
                // does when it finds no client.
                if (!(sup.preferences.sharedPreferences as SharedPreferences).getBoolean("dk_support_device", true)) sup.checkSupport()
                kotlin.Unit
            }
            1 -> {
                val a = t as GalleryImageAdapter
                val v = arg as List<Nothing>
                a.submitList(v)
                kotlin.Unit
            }
            2 -> {
                val a = t as SectionListAdapter
                val v = arg as List<Nothing>
                a.submitList(v)
                kotlin.Unit
            }
            3 -> {
                val a = t as RowListAdapter
                val v = arg as List<Nothing>
                a.submitList(v)
                kotlin.Unit
            }
            4 -> {
                val holder = t as SearchEditAdapter
                val v = arg as List<Nothing>
                holder.submitList(v)
                kotlin.Unit
            }
            5 -> {
                val tabLayout = t as com.google.android.material.tabs.TabLayout
                // Only ordinals 0 and 1 map to a tab; any other SearchTab returns Unit straight
                // away and leaves the selection as it is.
                val tab = when ((arg as SearchTab).ordinal) {
                    0 -> tabLayout.getTabAt(0)
                    1 -> tabLayout.getTabAt(1)
                    else -> return kotlin.Unit
                }
                tabLayout.selectTab(tab, true)
                kotlin.Unit
            }
            6 -> {
                val f = t as PeldeZaSearchListFavoriteFragment
                f.binding.itemList.f0(0)
                kotlin.Unit
            }
            7 -> {
                val rv = t as androidx.recyclerview.widget.RecyclerView
                rv.f0(0)
                kotlin.Unit
            }
            8 -> {
                val holder = t as SearchEditViewHolder
                val item = holder.binding.item
                if (item != null) {
                    val viewModel = holder.recyclerListViewModel
                    // Ordinal 0 hands Event(true) to showDeleteButton.j and ordinal 1 hands
                    // Event(false); other ordinals, or a binding with no item, leave
                    // showDeleteButton untouched.
                    when (item.editMode.ordinal) {
                        0 -> viewModel.showDeleteButton.j(Event(true))
                        1 -> viewModel.showDeleteButton.j(Event(false))
                    }
                }
                kotlin.Unit
            }
            9 -> {
                val f = t as PeldeZaSearchEditFragment
                f.materializeImages()
                kotlin.Unit
            }
            10 -> {
                val wrapper = t as SwitchViewHolder
                // The switch is set straight from the Boolean argument, so the argument must be a
                // non-null Boolean.
                wrapper.binding.switchButton.isChecked = (arg as Boolean)
                kotlin.Unit
            }
            11 -> {
                // The pair carries the access token info first and the user profile second; each
                // w0 call is given one placeholder and its value, in the order country, then
                // language, then access token.
                val pair = arg as Pair<*, *>
                val baseUrl = UrlConfig.baseUrl
                val country = (pair.second as UserProfile).country
                val token = (pair.first as AccessTokenInfo).accessToken
                val url = Hb.StringHelpers.w0(
                    "https://www.brand-portal.example/uk/en/gdr/account/loginGaSSOToken.do?cntryCd={cntryCd}&langCd={langCd}&accessToken={accessToken}",
                    "{cntryCd}", country, false
                )
                val language = LocaleProvider.locale.language
                val finalUrl = Hb.StringHelpers.w0(Hb.StringHelpers.w0(url, "{langCd}", language, false), "{accessToken}", token, false)
                val myPage = t as MyPageFragment
                // startUrl is given the same finalUrl that openPage receives.
                myPage.startUrl = finalUrl
                myPage.openPage(finalUrl, null)
                kotlin.Unit
            }
            12 -> {
                val inboxManager = arg as InboxMessageManager
                val fragment = t as NotificationFragment
                // mapNotNull drops every message whose subject is not JSON carrying both
                // inbox_title and inbox_message. A message with a null subject is dropped as well.
                val items: List<InboxListItem> = inboxManager.messages.mapNotNull { message: InboxMessage ->
                    val lang = LocaleProvider.locale
                    // The formatter is built per message with the current locale; a message
                    // without a send date keeps a null sendDate in its details.
                    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", lang)
                    val sendDate = message.sendDateUtc()
                    val formattedDate = if (sendDate != null) df.format(sendDate) else null
                    val inboxData: UxInboxSubjectLineItem? = try {
                        val json = JSONObject(message.subject() ?: return@mapNotNull null)
                        val parsedTitle = json.getString("inbox_title")
                        val parsedMessage = json.getString("inbox_message")
                        UxInboxSubjectLineItem(parsedTitle, parsedMessage)
                    } catch (e: JSONException) {
                        null
                    }
                    // Only messages whose subject parsed get details; the send date goes in as the
                    // formatted string, not as a date.
                    inboxData?.let {
                        val details = InboxMessageDetails(
                            title = it.title,
                            body = it.message,
                            sendDate = formattedDate,
                            url = message.url(),
                            mediaUrl = message.media()?.url,
                            id = message.id(),
                            isRead = message.read()
                        )
                        InboxListItem(details)
                    }
                }
                // The kept items are sorted with ItemComparator(5) before they reach the view
                // model, and loading is given false only after messages, in the same call.
                fragment.notificationViewModel.messages.j(items.sortedWith(ItemComparator(5)))
                fragment.notificationViewModel.loading.j(false)
                kotlin.Unit
            }
            13 -> {
                val err = arg as Throwable
                val retrier = t as MqttRetryHandler
                when {
                    // retryCount is incremented on every error, even past the limit. With
                    // retryCount 0 and maxRetries 3, the first three errors pass (0, 1, 2 < 3) and
                    // the fourth returns AppFlowable.e(err). An MqttException with reason code 5
                    // never passes. When it passes, an existing pendingRetry is returned;
                    // otherwise an A0_2 is built with 10 and TimeUnit.SECONDS on the background
                    // scheduler.
                    retrier.retryCount++ < retrier.maxRetries && (err !is MqttException || err.reasonCode != 5) ->
                        retrier.pendingRetry ?: run {
                            val unit = TimeUnit.SECONDS
                            val scheduler = ab.BackgroundSchedulers.b
                            Ha.RxHelpers.b(unit, "unit is null")
                            Ha.RxHelpers.b(scheduler, "scheduler is null")
                            A0_2(Math.max(0L, 10L), unit, scheduler)
                        }
                    else -> Ba.AppFlowable.e<Any>(err)
                }
            }
            14 -> {
                val err = arg as Throwable
                val wrapper = t as HttpRetryHandler
                when {
                    // The limit is fixed at 2: if retryCount starts at 0, the first two errors
                    // pass (0 and 1) and the third fails with AppFlowable.e(err).
                    wrapper.retryCount++ < 2 -> {
                        val latest = wrapper.authRetry
                        // A 401 or 403 ApiException returns authRetry when one is set. Every other
                        // error that passes, and any error when authRetry is null, gets an A0_2
                        // built with 0 seconds instead.
                        if (latest != null && err is ApiException && (err.code == "401" || err.code == "403")) {
                            latest
                        } else {
                            val unit = TimeUnit.SECONDS
                            val scheduler = ab.BackgroundSchedulers.b
                            Ha.RxHelpers.b(unit, "unit is null")
                            Ha.RxHelpers.b(scheduler, "scheduler is null")
                            A0_2(Math.max(0L, 0L), unit, scheduler)
                        }
                    }
                    else -> Ba.AppFlowable.e<Any>(err)
                }
            }
            15 -> {
                val state = arg as VersionInfo
                val holder = t as VersionViewHolder
                with(holder.binding as VersionItemBinding) {
                    // When showVersionImage is true the image shows and the text is hidden and
                    // cleared. When it is false the image is hidden and the text shows the fixed
                    // version string.
                    versionImageView.visibility = if (state.showVersionImage) View.VISIBLE else View.GONE
                    versionValueTextView.visibility = if (state.showVersionImage) View.GONE else View.VISIBLE
                    versionValueTextView.text = if (state.showVersionImage) "" else "2.0.22"
                }
                kotlin.Unit
            }
            16 -> {
                val vm = t as HereEulaFragment
                val v = arg as List<Nothing>
                ((vm.viewModelLazy.value) as HereEulaViewModel).items.j(v)
                kotlin.Unit
            }
            17 -> {
                val dlg = t as UxEvreZaHelpDialog
                dlg.close()
                kotlin.Unit
            }
            18 -> {
                val vm = t as OpenSourceLicenseFragment
                val v = arg as List<Nothing>
                ((vm.viewModelLazy.value) as OpenSourceLicenseViewModel).items.j(v)
                kotlin.Unit
            }
            19 -> {
                val fragment = t as UxFAQDetailFragment
                val linkParams = arg as String
                val textView = fragment.binding.mainContent.textView
                // Phone numbers matched by Patterns.PHONE become tel: links, using Linkify's own
                // match and transform filters for phone numbers.
                Linkify.addLinks(
                    textView,
                    Patterns.PHONE,
                    "tel:",
                    Linkify.sPhoneNumberMatchFilter,
                    Linkify.sPhoneNumberTransformFilter
                )
                // Without LinkMovementMethod the TextView does not pass taps to the link spans, so
                // the added links could not be followed.
                textView.movementMethod = LinkMovementMethod.getInstance()
                kotlin.Unit
            }
            20 -> {
                val a = t as SectionListAdapter
                val v = arg as List<Nothing>
                a.submitList(v)
                kotlin.Unit
            }
            21 -> {
                val fragment = t as UxFAQFragment
                val v = arg as UxFAQItem
                fragment.openDetail(v)
                kotlin.Unit
            }
            22 -> {
                val matcher = arg as kotlin.text.Regex
                // The target must be a CharSequence here and the argument a Regex.
                Hb.TextHelpers.U0(t as CharSequence, matcher)
            }
            23 -> {
                val fragment = t as ConsentFragment
                val profile = arg as UserProfile
                val baseUrl = UrlConfig.baseUrl
                val userId = profile.userId
                val country = profile.country
                // The userid, language and country placeholders are filled from the profile and
                // the locale. The result is handed to UxStepWebViewFragment.loadUrl and written to
                // the debug log.
                val url = Hb.StringHelpers.w0(
                    "prefcenter_consent_mobile?userid={userid}}&l={language}&c={country}",
                    "{userid}}", userId, false
                )
                val language = LocaleProvider.locale.language
                val finalUrl = Hb.StringHelpers.w0(Hb.StringHelpers.w0(url, "{language}", language, false), "{country}", country, false)
                UxStepWebViewFragment.loadUrl(fragment, finalUrl)
                AppLog.debug("Consent Page url: $finalUrl")
                kotlin.Unit
            }
            24 -> {
                val adapter = t as ScreenListAdapter
                val viewModel = arg as ScreenListState
                // Kind 24 takes the list out of a ScreenListState, while kind 28 receives the list
                // itself; both end in submitList on a ScreenListAdapter.
                adapter.submitList(viewModel.items)
                kotlin.Unit
            }
            25 -> {
                val fragment = t as UxFourScreenDetailFragment
                fragment.closeDetail()
                kotlin.Unit
            }
            26 -> {
                val adapter = t as DiffListAdapter
                val v = arg as List<Nothing>?
                if (v != null) {
                    // The old items are read before adapter.items is replaced, so the diff
                    // compares the previous contents with the new list.
                    val old = adapter.items
                    androidx.recyclerview.widget.DiffUtil.calculateDiff(ListDiffCallback(1, old, v), false).a(AdapterUpdateCallback(18, adapter))
                    adapter.items = v
                }
                kotlin.Unit
            }
            27 -> {
                val fragment = t as UxProvideInformationFragment
                val v = arg as ProvideInformationItem
                fragment.openInformation(v)
                kotlin.Unit
            }
            28 -> {
                val adapter = t as ScreenListAdapter
                val v = arg as List<Nothing>
                adapter.submitList(v)
                kotlin.Unit
            }
            else -> {
                // Every kind without its own case lands here, including any value above 28 or
                // below 0, so the target must be a UxDevVehicleImagesFragment and the argument a
                // VehicleImageItem.
                val fragment = t as UxDevVehicleImagesFragment
                val bitmap = arg as VehicleImageItem
                fragment.openImage(bitmap)
                kotlin.Unit
            }
        }
    }
}
