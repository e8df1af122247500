/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Date;

/** One inbox message. */
public final class InboxMessage {
    public static final class Media {
        public final String url;
        public Media(String url) { this.url = url; }
    }

    private final String id;
    private final String subject;
    private final String url;
    private final Media media;
    private final Date sendDateUtc;
    boolean read;

    public InboxMessage(String id, String subject, String url, Media media, Date sendDateUtc, boolean read) {
        this.id = id;
        this.subject = subject;
        this.url = url;
        this.media = media;
        this.sendDateUtc = sendDateUtc;
        this.read = read;
    }

    public String id() { return id; }
    public String subject() { return subject; }
    public String url() { return url; }
    public Media media() { return media; }
    public Date sendDateUtc() { return sendDateUtc; }
    public boolean read() { return read; }
}
