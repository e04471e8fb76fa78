/*
 * Game detail screen. It builds five text tabs, subscribes ActCountObserver to the "ACT_COUNT"
 * event for this activity's lifecycle, adds GameServerFragment only on a fresh start, and posts
 * ActCountRunnable so that it runs after onCreate returns. actBadge is public and starts null, and
 * the tests wait for it to be set.
 */
package com.tellerel.core.pager.gamedetail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R

class GameDetailActivity1 : AppCompatActivity() {
    var actBadge: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_detail)
        val tab = findViewById<TabLayout>(R.id.tab)
        // Order matters: the tests read tab index 4 as "活动".
        listOf("详情", "评论", "开服", "礼包", "活动").forEach { tab.addTab(tab.newTab().setText(it)) }
        LiveEventBus.get<Any>("ACT_COUNT").observe(this, ActCountObserver(this))
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .add(R.id.content, GameServerFragment()).commit()
        window.decorView.post(ActCountRunnable())
    }
}
