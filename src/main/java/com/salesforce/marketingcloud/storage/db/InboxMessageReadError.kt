/*
 * Holds a fixed message shown when reading an inbox message fails.
 */
package com.salesforce.marketingcloud.storage.db

private val InboxMessageReadError = { "Failed to read InboxMessage from our local storage." }
