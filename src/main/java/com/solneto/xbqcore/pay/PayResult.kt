/*
 * XbqPayUtils turns Paid into its success callback and Unpaid into a toast.
 */
package com.solneto.xbqcore.pay

/**
 * How a payment ended: paid, as the server confirms, or not, with the message that says why.
 */
sealed class PayResult {
    object Paid : PayResult()

    class Unpaid(val message: String) : PayResult()
}
