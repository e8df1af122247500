/*
 * Handles results of the notification list load for NotificationFragment, with actionId choosing
 * the branch. Id 0 turns a List<PushHistory> into section models sorted by MessageComparator(3),
 * then builds a link-list update from repository.getLinkList() paired with
 * DismissProgressRunnable(dialog, 7). Id 2 does the same for a MessageItems pair with
 * MessageComparator(4), then builds requests that mark both lists confirmed. Ids 1 and above 2
 * dismiss the dialog and hand the Throwable to c_2.i0 with NotificationFinishAction id 0 or 1.
 */
package app.notification.action

import app.viewmodel6.AppLinkViewModel
import androidx.appcompat.app.AlertDialog
import app.evreza.DismissProgressRunnable
import app.messages.HistoryType
import app.messages.UxMessageModel
import app.messages.UxMessageWithSectionModel
import app.sort.MessageComparator
import app.viewmodel.NotificationFunctionAdapter
import app.viewmodel.NotificationUpdateFunction
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.more.notification.NotificationFragment
import hmns.global.mobile.repositories.ConfirmRequestFunction
import hmns.global.mobile.repositories.RepositoryFunction
import hmns.global.server.model.inbox.PushHistory

class NotificationLoadAction(
    val dialog: AlertDialog,
    val fragment: NotificationFragment,
    val actionId: Int
) : Function1<Any?, Unit> {

    constructor(fragment: NotificationFragment, dialog: AlertDialog, actionId: Int) : this(dialog, fragment, actionId)

    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                // The cast is unchecked: only List is verified, so a wrong element type fails
                // later, when an element is read as PushHistory.
                @Suppress("UNCHECKED_CAST")
                value as List<PushHistory>
                fragment.viewModel.messages.j(
                    value.map { history ->
                        UxMessageWithSectionModel(
                            UxMessageModel(
                                AppLinkViewModel.resolveLinkType(history.action),
                                fragment.notificationViewModel.getLinkTitle(history.action),
                                history.record,
                                history.createdAt,
                                history.action
                            ),
                            false
                        )
                    }.sortedWith(MessageComparator(3))
                )
                val notificationViewModel = fragment.notificationViewModel
                val linkUpdate = Ka.a_2(
                    5,
                    notificationViewModel.repository.getLinkList(),
                    NotificationFunctionAdapter(NotificationUpdateFunction(notificationViewModel, 5), 1)
                )
                Ka.a_2(1, Ka.a_2(linkUpdate), DismissProgressRunnable(dialog, 7)).i()
                // isLoading gets false only after messages has the sorted list, and
                // NotificationFinishAction ids 0 and 1 finish only while isLoading reports true.
                fragment.viewModel.isLoading.j(false)
            }
            1 -> {
                // Dismissed first, so the dialog is already closed when c_2.i0 receives the error.
                dialog.dismiss()
                c_2.i0(fragment, value as Throwable, NotificationFinishAction(fragment, 0))
            }
            2 -> {
                value as MessageItems
                val messages = fragment.viewModel.messages
                val list = ArrayList<UxMessageWithSectionModel>()
                // Remote histories are added first, with type HistoryType.RemoteHistory and no
                // action; user messages keep their action and resolved type. The final order comes
                // from MessageComparator(4), not from the order of insertion.
                for (history in value.remoteHistory) {
                    list.add(
                        UxMessageWithSectionModel(
                            UxMessageModel(
                                HistoryType.RemoteHistory,
                                fragment.notificationViewModel.getLinkTitle(history.action),
                                history.record,
                                history.createdAt,
                                null
                            ),
                            false
                        )
                    )
                }
                val userMessage = value.userMessage
                for (message in userMessage) {
                    list.add(
                        UxMessageWithSectionModel(
                            UxMessageModel(
                                AppLinkViewModel.resolveLinkType(message.action),
                                fragment.notificationViewModel.getLinkTitle(message.action),
                                message.record,
                                message.createdAt,
                                message.action
                            ),
                            false
                        )
                    )
                }
                messages.j(list.sortedWith(MessageComparator(4)))
                fragment.viewModel.isLoading.j(false)

                // Marks the shown remote histories and user messages as confirmed
                val remoteHistory = value.remoteHistory
                val remoteRepository = fragment.notificationViewModel.inboxRepository
                // Remote histories and user messages each get their own body map, and both carry
                // confirmedYn set to true.
                val remoteBody = HashMap<String, Any>()
                val confirmed = true
                remoteBody["confirmedYn"] = confirmed
                // Remote ids are derived from remoteHistory through RepositoryFunction(6) and (7);
                // the user-message ids below use the same shape with 17 and 18.
                val remoteIds = La.r0_2(
                    2,
                    La.e_2(Ka.q_2(2, remoteHistory), Ha.g(0, ArrayList<Any>()), RepositoryFunction(6)),
                    RepositoryFunction(7)
                )
                // Remote confirmation uses ConfirmRequestFunction id 1 and user messages use id 0,
                // both on the same inboxRepository.
                val remoteRequest = ConfirmRequestFunction(remoteRepository, remoteBody, 1)
                Ha.RxHelpers.d(Int.MAX_VALUE, "maxConcurrency")
                val remoteConfirm: Ba.b_2 = La.M(remoteIds, remoteRequest)
                val scheduler = ab.BackgroundSchedulers.c
                val remoteCompletable: Ba.b_2 = Ka.a_2(remoteConfirm.l(scheduler))

                val messageRepository = fragment.notificationViewModel.inboxRepository
                val messageBody = HashMap<String, Any>()
                messageBody["confirmedYn"] = confirmed
                val messageIds = La.r0_2(
                    2,
                    La.e_2(Ka.q_2(2, userMessage), Ha.g(0, ArrayList<Any>()), RepositoryFunction(17)),
                    RepositoryFunction(18)
                )
                val messageRequest = ConfirmRequestFunction(messageRepository, messageBody, 0)
                Ha.RxHelpers.d(Int.MAX_VALUE, "maxConcurrency")
                // The user-message chain, on the same scheduler, is handed to remoteCompletable.e,
                // so a single value reaches the .i() call below.
                val confirmAll = remoteCompletable.e(La.M(messageIds, messageRequest).l(scheduler))
                // Unlike id 0, here the dialog's DismissProgressRunnable (id 8) is paired with the
                // confirm chain, not with a link-list update.
                Ka.a_2(1, Ka.a_2(confirmAll), DismissProgressRunnable(dialog, 8)).i()
            }
            else -> {
                // Same as id 1, but passes NotificationFinishAction id 1, which runs the same
                // loading check as id 0.
                dialog.dismiss()
                c_2.i0(fragment, value as Throwable, NotificationFinishAction(fragment, 1))
            }
        }
    }
}
