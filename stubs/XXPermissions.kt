// Stand-in for XXPermissions: answers from the permission state, with no prompt.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED

interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>?, all: Boolean)
    fun onDenied(permissions: MutableList<String>?, never: Boolean) {}
}

class XXPermissions(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun permission(permission: String) = apply { permissions += permission }

    /**
     * Decides at once from the current grants, so a missing grant always leads to onDenied with
     * never false. XXPermissions shows the system prompt first and calls onGranted if the user
     * accepts, and it reports a partial grant through both callbacks.
     */
    fun request(callback: OnPermissionCallback) = if (permissions.all { isGranted(context, it) })
        callback.onGranted(permissions, true) else callback.onDenied(permissions, false)

    companion object {
        fun with(context: Context) = XXPermissions(context)
        fun isGranted(context: Context, permission: String) = context.checkSelfPermission(permission) == PERMISSION_GRANTED
    }
}
