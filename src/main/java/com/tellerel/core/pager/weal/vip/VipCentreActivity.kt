/*
 * Target of the home-screen shortcut that initApp registers; adds nothing to AppCompatActivity.
 */
package com.tellerel.core.pager.weal.vip

import androidx.appcompat.app.AppCompatActivity

class VipCentreActivity : AppCompatActivity()
