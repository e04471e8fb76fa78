// Stand-in for JPush's JCore.
package cn.jiguang.api.utils

import android.content.Context

object JCollectionAuth {
    fun setAuth(context: Context, auth: Boolean) {}
}
