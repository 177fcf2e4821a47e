/*
 * The three extensions are interchangeable: each passes this view, ClickUtils.DEFAULT_INTERVAL and
 * block to ClickUtils.click, and returns whatever that call returns.
 */
package app.util

import android.view.View

// Kotlin forms of ClickUtils.click with the default interval.

fun View.setOnDebounceClick(block: (View) -> Unit) = ClickUtils.click(this, ClickUtils.DEFAULT_INTERVAL, block)

fun View.setOnSingleClickListener(block: (View) -> Unit) = ClickUtils.click(this, ClickUtils.DEFAULT_INTERVAL, block)

fun View.applyDebouncing(block: (View) -> Unit) = ClickUtils.click(this, ClickUtils.DEFAULT_INTERVAL, block)
