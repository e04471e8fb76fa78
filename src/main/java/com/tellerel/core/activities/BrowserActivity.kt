/*
 * Shows one web page full-screen in a WebView, titled from the title extra; a missing url extra
 * makes onCreate throw.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.gushenge.core.consts.IntentConsts

class BrowserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(IntentConsts.titleKey())
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra(IntentConsts.urlKey())!!) })
    }
}
