/*
 * Asks the user to choose between buying membership and watching an ad, and reports the choice
 * through three optional callbacks that should be set before showTip is called.
 */
package com.solneto.xbqad.csj

import android.app.AlertDialog
import android.content.Context
import com.solneto.xbqad.R
import com.solneto.xbqad.utils.XbqAdConfig

class JlspTipDialog(val context: Context) {
    var onBuyVip: (() -> Unit)?=null
    var onLookVideo: (() -> Unit)?=null
    var onCancel: (() -> Unit)?=null
    fun showTip(msg: String){
        if (XbqAdConfig.showJlsp()) {
            AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("购买会员"){ _, _ ->
                    onBuyVip?.invoke()
                }
                .setNegativeButton("观看广告"){ _, _ ->
                    onLookVideo?.invoke()
                }
                .setNeutralButton(R.string.cancel){ _, _ ->
                    onCancel?.invoke()
                }
                .setCancelable(false)
                .show()
        } else {
            // When the configuration turns this dialog off, the buy-membership path is taken at
            // once without asking.
            onBuyVip?.invoke()
        }
    }
}
