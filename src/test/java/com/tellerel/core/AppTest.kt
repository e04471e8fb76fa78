/*
 * Robolectric tests that start MainActivity against a local TestBackend. They check initApp's
 * stored id and shortcut, the weal list opening BrowserActivity and clearing on a failed reload,
 * the count badge on the game screen's fifth tab, and the server-history footer. Each test gets a
 * fresh backend and launcher built as fields, so initApp has already run once before the test
 * body. waitFor drives the main looper while background requests finish, and the server stops
 * after each test.
 */
package com.tellerel.core

import android.Manifest.permission.READ_PHONE_STATE
import android.content.Intent
import android.content.pm.ShortcutManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.gushenge.core.consts.*
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.pager.gamedetail.*
import com.tellerel.core.utils.appinit.initApp
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Declared first so UrlConsts.baseUrl points at this server before MainActivity starts its
     * requests; "/serverList?id=9" matches the "9" extra that game() sends.
     */
    private val backend = TestBackend(mutableMapOf(
        "/wealDoing" to """{"data":[{"id":7,"title":"A","time":"t1","image":""},{"id":8,"title":"B","time":"t2","image":""}]}""",
        "/serverList?id=9" to """{"data":{"list":[{"name":"S1","time":"t1"}],"his":[{"name":"H1","time":"t0"}]}}"""))
    /**
     * setup runs onCreate through onResume, so initApp and the first weal load have already
     * started.
     */
    private val launcher = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val main = launcher.get()

    @After
    fun stop() = backend.server.stop(0)

    /**
     * Runs initApp on main again and pairs the listener's calls with the uniqueId stored
     * afterwards; the calls arrive synchronously because the permission and id classes in stubs
     * answer at once.
     */
    private fun initAgain() = mutableListOf<Int>().also { calls -> initApp(main) { calls += it } } to MMKVConsts.uniqueId

    private fun game() = Robolectric.buildActivity(GameDetailActivity1::class.java,
        Intent(main, GameDetailActivity1::class.java).putExtra("id", "9")).setup().get()

    @Test
    fun initStoresOneIdAndShortcut() {
        // single() also checks that initApp left exactly one dynamic shortcut.
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single()
        assertEquals("com.tellerel.core.pager.weal.vip.VipCentreActivity", shortcut.intent!!.component!!.className)
        assertFalse(MMKVConsts.deviceCode.isNullOrEmpty())
        // With an id stored at launch, a second run calls no listener and keeps that id.
        assertEquals(listOf<Int>() to MMKVConsts.uniqueId, initAgain())
        MMKVConsts.uniqueId = null
        shadowOf(main.getSystemService(TelephonyManager::class.java)).setImei("IMEI-1")
        // No OAID and no permission: the listener gets 1 then 2, getIMEI returns "" without the
        // permission, so a GUID is stored even though the IMEI is set.
        val (calls, guid) = initAgain()
        assertEquals(listOf(1, 2), calls)
        // 36 is the length of a UUID string with dashes.
        assertEquals(36, guid!!.length)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // With the permission granted, the already-granted branch still reports 1 then 2 and
        // stores the IMEI.
        shadowOf(main.application).grantPermissions(READ_PHONE_STATE)
        MMKVConsts.uniqueId = null
        assertEquals(listOf(1, 2) to "IMEI-1", initAgain())
        MMKVConsts.uniqueId = null
        // An OAID in Settings.Secure makes b_2.C in stubs/Oaid.kt true, so only 0 is reported and
        // the OAID is stored.
        Settings.Secure.putString(main.contentResolver, "oaid", "OAID-1")
        assertEquals(listOf(0) to "OAID-1", initAgain())
    }

    @Test
    fun wealItemOpensInBrowserAndFailedLoadClears() {
        // The launcher's only fragment has the RecyclerView as its root view.
        val list = main.supportFragmentManager.fragments.single().requireView() as RecyclerView
        assertTrue(waitFor { texts(list) == listOf("A", "添加时间: t1", "B", "添加时间: t2") })
        // Child 1 is the second row (B, id 8), so the started browser should show title "B" and
        // baseUrl + "wealDoingDetail?id=" + 8.
        list.getChildAt(1).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, started.component!!.className)
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, started).setup().get()
        val page = shadowOf(browser.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl
        assertEquals("B" to UrlConsts.wealDoingUrl() + 8, browser.title.toString() to page)

        waitFor(1000) // the start's two loads land
        // Every path now misses the routes, so the backend answers 404 and readText throws.
        UrlConsts.baseUrl += "gone/"
        // The test expects resuming to reload the list and the failed load to empty it.
        launcher.pause().resume()
        assertTrue(waitFor { list.adapter!!.itemCount == 0 })
    }

    @Test
    fun actCountBadgeOnFifthTab() {
        // Three cases: three objects give the badge "3", an empty array gives only the title, and
        // the string "none" makes getJSONArray throw, so no custom view appears (null).
        for ((data, shown) in listOf("[{},{},{}]" to listOf("活动", "3"), "[]" to listOf("活动"), "\"none\"" to null)) {
            backend.routes["/actList?page=1"] = """{"data":$data,"max_page":1}"""
            val game = game()
            // Waits up to 1.5 s and stops early once actBadge is set; the failing case never sets
            // it.
            waitFor(1500) { game.actBadge != null }
            assertEquals(shown, game.findViewById<TabLayout>(R.id.tab).getTabAt(4)!!.customView?.let(::texts))
        }
    }

    @Test
    fun footerExpandsServerHistory() {
        // GameServerFragment is the only fragment the game screen adds.
        val fragment = game().supportFragmentManager.fragments.single() as GameServerFragment
        assertTrue(waitFor { texts(fragment.requireView()) == listOf("S1", "t1", "展开历史开服") })
        // The footer layout's first child is the TextView that onSuccess added.
        fragment.serverAdapter().footerLayout!!.getChildAt(0).performClick()
        // After the click the history rows follow, and the footer text no longer counts as
        // visible.
        assertTrue(waitFor { texts(fragment.requireView()) == listOf("S1", "t1", "H1", "t0") })
    }
}
