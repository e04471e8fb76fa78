/*
 * Name-based UUID of Build.FINGERPRINT, so devices sharing one build share the code.
 */
package com.tellerel.core.utils

import android.os.Build
import java.util.UUID

object DeviceInfoUtils {
    fun getDeviceCode() = UUID.nameUUIDFromBytes(Build.FINGERPRINT.toByteArray()).toString()
}
