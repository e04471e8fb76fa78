/*
 * Initializes the app's third-party SDKs in a fixed order, then settles a device unique id and
 * publishes a launcher shortcut. initApp accepts an Application or an Activity and reports
 * unique-id progress through listener. It passes 0 when the id comes from OAID, 1 just before a
 * permission dialog is shown, and 2 once an IMEI or GUID id is stored. When MMKVConsts.uniqueId is
 * already set, the listener is not called. Crash reporting is set up last.
 */
package com.tellerel.core.utils.appinit

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.bytedance.applog.a_2
import com.bytedance.applog.s_2
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.b_2
import com.github.gzuliyujiang.oaid.i_2
import com.gushenge.core.CoreApp
import com.gushenge.core.consts.MMKVConsts
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.dialogs.DialogUtils
import com.tellerel.core.pager.weal.vip.VipCentreActivity
import com.tellerel.core.utils.DeviceInfoUtils
import com.tellerel.core.utils.PrefsUtils
import com.shuyu.gsyvideoplayer.d_2
import com.shuyu.gsyvideoplayer.l.e_2
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import me.jessyan.autosize.AutoSizeConfig
import org.json.JSONObject
import org.litepal.LitePal
import x.g_2

fun initApp(context: Context, listener: (Int) -> Unit) {
    PrefsUtils.getValue(context, "coid")
    val channel = MMKVConsts.sub

    //apptrackconfig 参数配置
    var finalChannel = if (channel.isNullOrEmpty()) "0" else {
        // A null or empty sub falls back to channel "0"; otherwise sub is read again and used as
        // the channel.
        MMKVConsts.sub
    }
    val appLogConfig = s_2("YOUR_APPLOG_APPID", finalChannel).apply {
        a2(0)
        p1(false)
        x1(false)
        Y0(true)
        S0(true)
        v1(true)
        P0(context.resources.getString(R.string.app_name))
    }
    a_2.P0(true)

    //初始化部分sdk
    if (context is Application) {
        DeviceIdentifier.register(context)
        com.bytedance.ads.convert.a_2.c().e(context, a_2.A())
        a_2.S(context, appLogConfig)
    } else {
        // Any Context that is neither an Application nor an Activity fails this cast with
        // ClassCastException. For an Activity, DeviceIdentifier is registered with its
        // Application.
        val activity = context as Activity
        DeviceIdentifier.register(activity.application)
        com.bytedance.ads.convert.a_2.c().e(context, a_2.A())
        a_2.T(context, appLogConfig, activity)
    }
    //初始化播放器
    d_2.D().getNetSpeed()
    e_2.b(com.shuyu.gsyvideoplayer.l.d_2::class.java)

    JCollectionAuth.setAuth(context, true)
    // The init result arrives in this lambda and is handed to onVerifyResult; 5000 is the timeout
    // argument.
    JVerificationInterface.init(context, 5000) { code, message ->
        onVerifyResult(
            code,
            message
        )
    }
    JVerificationInterface.setDebugMode(false)

    UMConfigure.init(context, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "")

    //获取相应的AppID和AppKey
    PlatformConfig.setWeixin(MyApplication.getWxAppId(), MyApplication.getWxAppSecret())
    // 微信 appid appsecret
    PlatformConfig.setQQZone(MyApplication.getQqAppId(), MyApplication.getQqAppKey())
    // QQ和Qzone appid appkey
    PlatformConfig.setQQFileProvider("${context.packageName}.fileprovider")
    // QQ and WeChat both use the same authority, made of the package name plus ".fileprovider".
    PlatformConfig.setWXFileProvider("${context.packageName}.fileprovider")

    // The platform keys and file provider authorities above are all set before UMShareAPI.init on
    // the next line.
    Tencent.setIsPermissionGranted(true)
     UMShareAPI.init(context, "YOUR_UMENG_APPKEY")

    UMConfigure.setLogEnabled(true)
    // This is applied through UMShareAPI.get, so it must run after UMShareAPI.init; it requires
    // authorization whenever user info is fetched.
    UMShareConfig().apply {
        this.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(context).setShareConfig(this)
    }

    g_2.j(CoreApp.getApp())


    LitePal.initialize(context)
    // Enables custom fragment adaptation, ignores the system font scale and bases sizing on screen
    // width.
    AutoSizeConfig.getInstance()
        .setCustomFragment(true)
        .setExcludeFontScale(true)
        .isBaseOnWidth = true
    // Pre-login runs after init and passes the code, message and JSON result to onPreLoginResult;
    // 3000 is its timeout argument.
    JVerificationInterface.preLogin(context, 3000) { code, message, result ->
        onPreLoginResult(
            code,
            message,
            result
        )
    }

    // Refreshed on every call, unlike uniqueId, which is only filled when it is empty.
    MMKVConsts.deviceCode = DeviceInfoUtils.getDeviceCode()
    //获取 OAID
    i_2.a()
    // Once a unique id is stored, later calls skip this whole block and invoke no listener.
    if (MMKVConsts.uniqueId.isNullOrEmpty()) {
        if (b_2.C(context)) {
            MMKVConsts.uniqueId = DeviceIdentifier.getOAID(context)
            listener.invoke(0)
        } else {
            // 1 is reported before the dialog appears; every path below then dismisses the dialog
            // and reports 2.
            listener.invoke(1)
            val dialog = DialogUtils.showMessageDialog(
                context,
                "用于识别设备，进行信息推送和安全保障等功能。我们申请您的设备权限，" +
                        "您可以选择同意或者拒绝"
            )
            // When READ_PHONE_STATE is already granted, no request is made and the else branch
            // repeats the onGranted steps.
            if (!XXPermissions.isGranted(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                )
            ) {
                XXPermissions.with(context)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                            dialog.dismiss()
                            // IMEI is tried first; a null or empty result falls back to a GUID.
                            MMKVConsts.uniqueId = DeviceIdentifier.getIMEI(context)
                            if (MMKVConsts.uniqueId.isNullOrEmpty()) {
                                MMKVConsts.uniqueId = DeviceIdentifier.getGUID(context)
                            }
                            listener.invoke(2)
                        }

                        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                            super.onDenied(permissions, never)
                            dialog.dismiss()
                            // A denial skips IMEI and stores a GUID directly.
                            MMKVConsts.uniqueId = DeviceIdentifier.getGUID(context)
                            listener.invoke(2)
                        }
                    })
            } else {
                dialog.dismiss()
                MMKVConsts.uniqueId = DeviceIdentifier.getIMEI(context)

                if (MMKVConsts.uniqueId.isNullOrEmpty()) {
                    MMKVConsts.uniqueId = DeviceIdentifier.getGUID(context)
                }
                listener.invoke(2)
            }
        }
    }

    // ShortcutManager and ShortcutInfo need API 25 (N_MR1). Below that level both values are null
    // and no shortcut is published.
    val scMgr: ShortcutManager? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                context.getSystemService(ShortcutManager::class.java)
            else null

    val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
        ShortcutInfo.Builder(context,"test_add")
            .setShortLabel("会员特权")
            .setIcon(Icon.createWithResource(context, R.drawable.icon_home_title3))
            .setIntent(Intent(Intent.ACTION_MAIN, null, context, VipCentreActivity::class.java))
            .build()
    }else{
        null
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
        // info is non-null here because it was built under the same version check.
        // setDynamicShortcuts replaces any existing dynamic shortcuts with this single "test_add"
        // one, so repeated calls don't add duplicates.
        scMgr?.setDynamicShortcuts(listOf(info!!))
    }



    // Uses the application context, with debug mode off.
    CrashReport.initCrashReport(context.applicationContext, "YOUR_BUGLY_APPID", false)

}

private fun onVerifyResult(code: Int, message: String?) {
}

private fun onPreLoginResult(code: Int, message: String?, result: JSONObject?) {
}
