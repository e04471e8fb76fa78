/*
 * Fetches and decodes on a new thread, then sets the bitmap on the UI thread; a failure or
 * undecodable image changes nothing.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.net.URL
import kotlin.concurrent.thread

object ImageLoader {
    fun loadImage(iv: ImageView, activity: Activity, url: String) = thread {
        runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            ?.let { activity.runOnUiThread { iv.setImageBitmap(it) } }
    }
}
