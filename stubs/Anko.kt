// Stand-in for Anko: the one call made.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.Serializable

/**
 * Values are cast to Serializable, so a non-Serializable Parcelable throws here; Anko picks the
 * matching putExtra overload.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).apply { params.forEach { putExtra(it.first, it.second as Serializable?) } })
