/*
 * Builds on getJson, which starts a new thread for each call. GameRequest calls onStart at once,
 * then on the main thread runs the success lambda and reports any network, parse or lambda
 * exception through onFailure as its toString, and it calls onComplete last in both cases.
 */
package com.gushenge.core.requests

import android.os.Handler
import android.os.Looper
import com.gushenge.core.consts.UrlConsts
import com.gushenge.core.listeners.ResultListener
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL
import kotlin.concurrent.thread

/** GETs UrlConsts.baseUrl + path off the main thread; done gets its JSON, or the error, on it. */
fun getJson(path: String, done: (Result<JSONObject>) -> Unit) = thread {
    val result = runCatching { JSONObject(URL(UrlConsts.baseUrl + path).readText()) }
    Handler(Looper.getMainLooper()).post { done(result) }
}

/**
 * Keeps elements as JSONArray returns them, so nested objects stay JSONObject and callers must
 * cast them.
 */
fun JSONArray.toList() = ArrayList((0 until length()).map { get(it) })

object GameRequest {
    fun getActList(page: Int, listener: ResultListener) = request("actList?page=$page", listener) {
        listener.onPageSuccess(it.getJSONArray("data").toList(), page, it.getInt("max_page"))
    }

    fun getServerList(id: String?, listener: ResultListener) =
        request("serverList?id=$id", listener) { listener.onSuccess(it.getJSONObject("data")) }

    private fun request(path: String, listener: ResultListener, success: (JSONObject) -> Unit) {
        listener.onStart()
        getJson(path) { result ->
            result.mapCatching(success).onFailure { listener.onFailure(it.toString()) }
            listener.onComplete()
        }
    }
}
