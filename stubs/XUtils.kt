// Stand-in for the library behind x.g_2.
package x

import android.app.Application

object g_2 {
    fun j(app: Application) {}
}
