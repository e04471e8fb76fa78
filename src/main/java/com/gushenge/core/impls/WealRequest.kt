/*
 * Fetches "wealDoing" and turns each object in its "data" array into a WealDoing, calling the
 * listener on the main thread. A missing field or a non-object element also gives null, never a
 * partial list.
 */
package com.gushenge.core.impls

import com.gushenge.core.beans.WealDoing
import com.gushenge.core.requests.getJson
import com.gushenge.core.requests.toList
import org.json.JSONObject

object WealRequest {
    /** null when the request fails. */
    fun getWealDoings(listener: (ArrayList<WealDoing>?) -> Unit) = getJson("wealDoing") { result ->
        listener(result.mapCatching { json ->
            ArrayList(json.getJSONArray("data").toList().map {
                (it as JSONObject).run { WealDoing(getInt("id"), getString("title"), getString("time"), getString("image")) }
            })
        }.getOrNull())
    }
}
