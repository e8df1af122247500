package app.messages

/** Kind of a marketing-cloud message: only inbox messages are listed. */
enum class SalesforceMessageType {
    SalesforceInboxMsg
}
