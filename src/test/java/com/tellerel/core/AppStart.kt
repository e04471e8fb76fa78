package com.tellerel.core

import android.content.Intent
import com.tellerel.core.pager.gamedetail.GameDetailActivity1
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

/** With stubs/api served on port 8080: opens the launcher, then a game, and prints each screen. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val main = Robolectric.setupActivity(MainActivity::class.java)
        val game = Robolectric.buildActivity(GameDetailActivity1::class.java,
            Intent(main, GameDetailActivity1::class.java).putExtra("id", "1")).setup().get()
        waitFor(3000)
        for (screen in listOf(main, game)) {
            println("== ${screen.javaClass.simpleName}\n" + texts(screen.window.decorView).joinToString("\n"))
        }
    }
}
