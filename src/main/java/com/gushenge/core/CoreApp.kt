/*
 * Keeps the running Application in a static field set in onCreate; getApp throws if read before
 * that.
 */
package com.gushenge.core

import android.app.Application

open class CoreApp : Application() {
    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        private lateinit var app: CoreApp
        fun getApp() = app
    }
}
