/*
 * Shows a message dialog at once and returns it for the caller to dismiss.
 */
package com.tellerel.core.dialogs

import android.app.AlertDialog
import android.content.Context

object DialogUtils {
    fun showMessageDialog(context: Context, message: String) =
        AlertDialog.Builder(context).setMessage(message).show()
}
