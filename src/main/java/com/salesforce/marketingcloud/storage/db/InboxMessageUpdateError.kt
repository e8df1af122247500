/*
 * Holds a fixed message shown when an inbox message update cannot build its values.
 */
package com.salesforce.marketingcloud.storage.db

private val InboxMessageUpdateError = { "Unable to create ContentValues for InboxMessage.  Update failed" }
