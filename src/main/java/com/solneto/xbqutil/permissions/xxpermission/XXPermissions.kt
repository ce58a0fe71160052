package com.solneto.xbqutil.permissions.xxpermission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions: onGranted gets those held or granted (with whether all are),
 * onDenied those the system refuses.
 */
class XXPermissions private constructor(private val activity: FragmentActivity) {

    companion object {
        private val nextKey = AtomicInteger()

        fun with(activity: FragmentActivity) = XXPermissions(activity)

        fun with(fragment: Fragment) = XXPermissions(fragment.requireActivity())
    }

    private val permissions = linkedSetOf<String>()

    fun permission(vararg permissions: String): XXPermissions {
        this.permissions += permissions
        return this
    }

    fun permission(vararg groups: Array<String>): XXPermissions {
        groups.forEach { permissions += it }
        return this
    }

    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onGranted(permissions.toMutableList(), true)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "xbq_permissions_${nextKey.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = missing.filter { result[it] != true }
            val granted = permissions.filter { it !in denied }
            if (granted.isNotEmpty()) {
                callback.onGranted(granted.toMutableList(), denied.isEmpty())
            }
            if (denied.isNotEmpty()) {
                val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                callback.onDenied(denied.toMutableList(), never)
            }
        }
        launcher.launch(missing.toTypedArray())
    }
}
