// Stand-in for ByteDance's ad conversion SDK: reports nothing.
package com.bytedance.ads.convert

import android.content.Context

object a_2 {
    fun c() = this
    fun e(context: Context, appLog: Any) {}
}
