/*
 * Serves fixed bodies from a JDK HttpServer on a free local port and points UrlConsts.baseUrl at
 * it on construction. waitFor polls a condition while advancing Robolectric's paused main looper,
 * and texts collects the visible TextView texts in child order.
 */
package com.tellerel.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gushenge.core.consts.UrlConsts
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/** A backend for UrlConsts: a route (path and query) answers its body, others 404. */
class TestBackend(val routes: MutableMap<String, String>) {
    /**
     * Port 0 lets the system choose a free port, which init reads back for baseUrl.
     */
    val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    init {
        server.createContext("/") {
            // The key is the raw URI, path plus query, so "/actList?page=1" matches and
            // "/actList?page=2" does not; an empty body also gives 404.
            val body = routes[it.requestURI.toString()]?.toByteArray() ?: byteArrayOf()
            // A length of 0 tells HttpServer to send the body chunked; closing the stream through
            // use ends the exchange.
            it.sendResponseHeaders(if (body.isEmpty()) 404 else 200, 0)
            it.responseBody.use { out -> out.write(body) }
        }
        server.start()
        UrlConsts.baseUrl = "http://localhost:${server.address.port}/"
    }
}

fun waitFor(millis: Long = 5000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + millis
    // Sleeps real time so background threads progress, then idles the main looper so posted
    // results run; with the default condition it just pumps for the full time, e.g. waitFor(1000)
    // for one second.
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    // Checks once more after the deadline, so a condition met in the last step still counts.
    return done()
}

fun texts(view: View): List<String> = when {
    // An invisible view hides its whole subtree, so a GONE footer drops out of the texts.
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> listOfNotNull((view as? TextView)?.text?.toString())
}
