/*
 * Supplies the WeChat and QQ app ids and keys that initApp hands to PlatformConfig.
 */
package com.tellerel.core

import com.gushenge.core.CoreApp

class MyApplication : CoreApp() {
    companion object {
        fun getWxAppId() = "YOUR_WX_APPID"
        fun getWxAppSecret() = "YOUR_WX_APPSECRET"
        fun getQqAppId() = "YOUR_QQ_APPID"
        fun getQqAppKey() = "YOUR_QQ_APPKEY"
    }
}
