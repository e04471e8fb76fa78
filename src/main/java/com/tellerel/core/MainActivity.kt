/*
 * Launcher screen: runs initApp with a callback that does nothing, then shows WealDoingFragment
 * full-screen. The fragment is added only on a fresh start, because a restored state brings it
 * back by itself.
 */
package com.tellerel.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tellerel.core.pager.weal.doing.WealDoingFragment
import com.tellerel.core.utils.appinit.initApp

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initApp(this) {}
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WealDoingFragment()).commit()
    }
}
