/*
 * Holds a context, a nullable name and an open-helper callback together as one immutable value.
 */
package db

import android.content.Context
import sqlite.OpenHelperCallback

class DatabaseConfiguration(
    val context: Context,
    val name: String?,
    val callback: OpenHelperCallback
)
