// Stand-in for AndroidAutoSize: scales nothing.
package me.jessyan.autosize

object AutoSizeConfig {
    var isBaseOnWidth = true
    fun getInstance() = this
    fun setCustomFragment(custom: Boolean) = this
    fun setExcludeFontScale(exclude: Boolean) = this
}
