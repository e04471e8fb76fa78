/*
 * Reads a string from the private "prefs" file, or null when the key is absent.
 */
package com.tellerel.core.utils

import android.content.Context

object PrefsUtils {
    fun getValue(context: Context, key: String): String? =
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString(key, null)
}
