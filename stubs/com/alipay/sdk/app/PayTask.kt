// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android 15.8.12), which is served
// but can't pay here: under Robolectric there is no Alipay app, so its payV2 turns to Alipay's web
// gateway and answers "4000" (system busy) or "5000" (repeated request), never a payment's result.
// This one has no Alipay to pay with either, so it answers as a payment the user left ("6001"),
// unless a test, playing the Alipay app, has told it to pay the next order.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(val activity: Activity) {

    /**
     * Pays the signed order string and answers with resultStatus ("9000" paid, "6001" cancelled),
     * result and memo. Not to be called on the main thread.
     */
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> {
        val onPaid = synchronized(PayTask) { nextPayment.also { nextPayment = null } }
            ?: return mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
        onPaid(orderInfo)
        // A real successful payment returns a signed JSON response in result; here result stays
        // empty.
        return mapOf("resultStatus" to "9000", "result" to "", "memo" to "")
    }

    companion object {
        private var nextPayment: ((String) -> Unit)? = null

        /**
         * For tests alone, which play the Alipay app: the next payV2 pays, after handing its order
         * string to onPaid (where the test sends the provider's notice to the server).
         */
        fun payNext(onPaid: (orderInfo: String) -> Unit) {
            synchronized(PayTask) { nextPayment = onPaid }
        }
    }
}
