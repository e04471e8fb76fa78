// Stand-in for Umeng share: shares nothing.
package com.umeng.socialize

import android.content.Context

/**
 * Keys and file-provider authorities are dropped here, while Umeng's PlatformConfig keeps them for
 * later sharing and sign-in.
 */
object PlatformConfig {
    fun setWeixin(id: String, secret: String) {}
    fun setQQZone(id: String, key: String) {}
    fun setQQFileProvider(authority: String) {}
    fun setWXFileProvider(authority: String) {}
}

class UMShareConfig {
    fun isNeedAuthOnGetUserInfo(need: Boolean) {}
}

object UMShareAPI {
    fun init(context: Context, key: String) {}
    fun get(context: Context) = this
    fun setShareConfig(config: UMShareConfig) {}
}
