// Stand-in for ByteDance AppLog, analytics: records nothing.
package com.bytedance.applog

import android.app.Activity
import android.content.Context

class s_2(appId: String, channel: String?) {
    fun a2(v: Int) {}
    fun p1(v: Boolean) {}
    fun x1(v: Boolean) {}
    fun Y0(v: Boolean) {}
    fun S0(v: Boolean) {}
    fun v1(v: Boolean) {}
    fun P0(name: String) {}
}

object a_2 {
    fun P0(v: Boolean) {}
    fun A() = this
    fun S(context: Context, config: s_2) {}
    fun T(context: Context, config: s_2, activity: Activity) {}
}
