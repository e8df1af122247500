/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import java.util.Date;
import java.util.Map;

/**
 * The push module's handling of Marketing Cloud pushes (data messages marked "_sid" SFMC). A push
 * that carries an inbox message ("_m" its id, "subject" its subject line, "_od" its link,
 * "_mediaUrl" its picture) is kept in the inbox, unread, with the time it arrived.
 */
public final class PushMessageManager {
    private final InboxMessageManager inbox;

    public PushMessageManager(InboxMessageManager inbox) {
        this.inbox = inbox;
    }

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return "SFMC".equals(message.getData().get("_sid"));
    }

    /** Takes a Marketing Cloud push; false for any other message. */
    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) return false;
        Map<String, String> data = message.getData();
        if (inbox.isEnabled() && data.get("_m") != null && data.get("subject") != null) {
            String media = data.get("_mediaUrl");
            inbox.add(new InboxMessage(data.get("_m"), data.get("subject"), data.get("_od"),
                    media == null ? null : new InboxMessage.Media(media), new Date(), false));
        }
        return true;
    }
}
