package com.solneto.xbqutil

import java.util.Date
import java.util.concurrent.TimeUnit

object TimeUtils {

    fun getTimeAfterNow(amount: Int, unit: TimeUnit): Date {
        return Date(System.currentTimeMillis() + unit.toMillis(amount.toLong()))
    }
}
