// Stand-in for the Tencent QQ SDK, sign-in.
package com.tencent.tauth

object Tencent {
    fun setIsPermissionGranted(granted: Boolean) {}
}
