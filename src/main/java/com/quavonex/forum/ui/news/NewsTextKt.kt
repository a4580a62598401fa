/*
 * Caps any string at ten characters, and shorter strings pass through unchanged.
 */
package com.quavonex.forum.ui.news

/**
 * 截取日期（前 10 个字符）
 */
fun String.truncate(): String {
    return if (this.length < 10) this else this.substring(0, 10)
}
