// Stand-in for LitePal: nothing is stored through it.
package org.litepal

import android.content.Context

object LitePal {
    fun initialize(context: Context) {}
}
