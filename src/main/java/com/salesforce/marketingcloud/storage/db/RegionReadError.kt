/*
 * Holds a fixed message shown when a region cannot be read.
 */
package com.salesforce.marketingcloud.storage.db

private val RegionReadError = { "Unable to read region from DB" }
