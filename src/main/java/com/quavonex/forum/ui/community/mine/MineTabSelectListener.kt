/*
 * Callback contract that reports which tab index the user selected.
 */
package com.quavonex.forum.ui.community.mine

interface MineTabSelectListener {

    fun onTabSelected(index: Int)
}
