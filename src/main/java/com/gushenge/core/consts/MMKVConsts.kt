/*
 * Exposes string properties stored in the private SharedPreferences file "mmkv", each under its
 * own property name. A read gives null when the key is unset, and both reads and writes need
 * CoreApp.onCreate to have run.
 */
package com.gushenge.core.consts

import android.content.Context
import com.gushenge.core.CoreApp
import kotlin.reflect.KProperty

object MMKVConsts {
    var sub by Stored()
    var deviceCode by Stored()
    var uniqueId by Stored()

    private class Stored {
        private fun prefs() = CoreApp.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

        operator fun getValue(owner: Any, property: KProperty<*>) = prefs().getString(property.name, null)

        // Writes are applied asynchronously, and writing null removes the key, so a later read
        // gives null again.
        operator fun setValue(owner: Any, property: KProperty<*>, value: String?) =
            prefs().edit().putString(property.name, value).apply()
    }
}
