/*
 * PushMessage2 is an immutable push message that stores its ten constructor arguments as given.
 * Its platform is always ANDROID and its event always MESSAGE_DELIVERED.
 */
package app.push.model;

public final class PushMessage2 {

    public final long id;
    public final String title;
    public final String body;
    public final MessageType messageType;
    public final String imageUrl;
    public final String linkUrl;
    public final int priority;
    public final String topic;
    public final String deviceToken;
    /**
     * These two come from field initializers, not constructor arguments, so every instance reports
     * ANDROID and MESSAGE_DELIVERED.
     */
    public final OsType osType = OsType.ANDROID;
    public final EventType eventType = EventType.MESSAGE_DELIVERED;
    public final String appId;

    public PushMessage2(long id,
                        String title,
                        String body,
                        MessageType messageType,
                        String imageUrl,
                        String linkUrl,
                        int priority,
                        String topic,
                        String deviceToken,
                        String appId) {
        // No argument is checked, so nulls pass straight into the fields.
        this.id = id;
        this.title = title;
        this.body = body;
        this.messageType = messageType;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.priority = priority;
        this.topic = topic;
        this.deviceToken = deviceToken;
        this.appId = appId;
    }

}
