package com.gushenge.core.impls

import com.gushenge.core.beans.WealDoing
import com.gushenge.core.requests.getJson

object WealRequest {
    /** null when the request fails. */
    fun getWealDoings(listener: (ArrayList<WealDoing>?) -> Unit) = getJson("wealDoing") { result ->
        listener(result.mapCatching { json ->
            val data = json.getJSONArray("data")
            ArrayList((0 until data.length()).map {
                data.getJSONObject(it).run { WealDoing(getInt("id"), getString("title"), getString("time"), getString("image")) }
            })
        }.getOrNull())
    }
}
