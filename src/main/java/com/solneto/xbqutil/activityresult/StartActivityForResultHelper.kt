package com.solneto.xbqutil.activityresult

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts an activity and hands its result to a callback, without the caller registering anything
 * beforehand. The callback gets the result code and the returned Intent (an empty one when the
 * activity returned none).
 */
object StartActivityForResultHelper {

    private val nextKey = AtomicInteger()

    fun startActivityForResult(activity: FragmentActivity, intent: Intent, callback: (resultCode: Int, data: Intent) -> Unit) {
        launch(activity, intent, callback)
    }

    fun startActivityForResult(fragment: Fragment, intent: Intent, callback: (resultCode: Int, data: Intent) -> Unit) {
        launch(fragment.requireActivity(), intent, callback)
    }

    private fun launch(activity: ComponentActivity, intent: Intent, callback: (resultCode: Int, data: Intent) -> Unit) {
        var launcher: ActivityResultLauncher<Intent>? = null
        // Registered without a lifecycle owner, so it may happen at any time; it is unregistered
        // once its one result has arrived.
        launcher = activity.activityResultRegistry.register(
            "xbq_activity_result_${nextKey.incrementAndGet()}",
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            callback(result.resultCode, result.data ?: Intent())
        }
        launcher.launch(intent)
    }
}
