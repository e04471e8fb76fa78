// Stand-in for JVerification sign-in: unreachable, so every call fails.
package cn.jiguang.verifysdk.api

import android.content.Context
import org.json.JSONObject

object JVerificationInterface {
    fun init(context: Context, timeout: Int, callback: (Int, String?) -> Unit) = callback(-1, "unavailable")
    fun setDebugMode(debug: Boolean) {}
    fun preLogin(context: Context, timeout: Int, callback: (Int, String?, JSONObject?) -> Unit) =
        callback(-1, "unavailable", null)
}
