// Stand-in for Android_CN_OAID, answering from the device (OAID: Settings.Secure "oaid").
package com.github.gzuliyujiang.oaid

import android.Manifest.permission.READ_PHONE_STATE
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.UUID

object DeviceIdentifier {
    fun register(application: Application) {}
    fun getOAID(context: Context): String? = Settings.Secure.getString(context.contentResolver, "oaid")
    fun getIMEI(context: Context) = if (context.checkSelfPermission(READ_PHONE_STATE) != PERMISSION_GRANTED) ""
        else context.getSystemService(TelephonyManager::class.java).imei ?: ""
    /**
     * Returns a new random UUID on every call, while the library keeps its GUID and returns the
     * same one again.
     */
    fun getGUID(context: Context) = UUID.randomUUID().toString()
}

object b_2 {
    fun C(context: Context) = !DeviceIdentifier.getOAID(context).isNullOrEmpty()
}

object i_2 {
    fun a() {}
}
