/*
 * Shows a non-cancelable exit confirmation that contains an express ad view, which is initialized
 * with the activity before the dialog opens.
 */
package com.solneto.xbqad.csj

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import com.solneto.xbqad.R

class TpDialog {
    companion object {
        const val TAG = "TpDialog"
        fun show(activity: Activity, onExitApp: (()->Unit)?) {
            val dlgView: View = LayoutInflater.from(activity).inflate(R.layout.dlg_tp, null, false)
            val adview: TTExpressCpView = dlgView.findViewById(R.id.adview)
            adview.init(activity)
            // Cancel only closes the dialog. Exit runs onExitApp, which may be null. Because the
            // dialog is not cancelable, back or outside taps cannot dismiss it.
            AlertDialog.Builder(activity)
                .setView(dlgView)
                .setNegativeButton(R.string.cancel) { _, _ ->
                }
                .setPositiveButton(R.string.exit_app) { _, _ ->
                    onExitApp?.invoke()
                }.setCancelable(false).show()
        }
    }
}
