package com.solneto.xbqutil.click

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_MILLIS = 500L
private const val FIVE_CLICK_WINDOW_MILLIS = 2000L

/**
 * A click listener that ignores taps coming sooner than 500 ms after the last accepted one.
 */
fun View.onDebouncedClick(block: (View) -> Unit) {
    var lastClick = -DEBOUNCE_MILLIS
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            block(view)
        }
    }
}

/**
 * Runs the block on the fifth tap in a row, each tap within two seconds of the one before.
 */
fun View.fiveClick(block: () -> Unit) {
    var count = 0
    var lastClick = -FIVE_CLICK_WINDOW_MILLIS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        count = if (now - lastClick <= FIVE_CLICK_WINDOW_MILLIS) count + 1 else 1
        lastClick = now
        if (count == 5) {
            count = 0
            block()
        }
    }
}
