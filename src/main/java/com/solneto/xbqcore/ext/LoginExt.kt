/*
 * Offers one helper that takes a FragmentActivity and one that extends Fragment. Both check
 * UserCache.isLogin first, then launch LoginActivity through StartActivityForResultHelper; they
 * differ only in the host handed to the helper.
 */
package com.solneto.xbqcore.ext

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqcore.ui.account.LoginActivity
import com.solneto.xbqnet.UserCache
import com.solneto.xbqutil.activityresult.StartActivityForResultHelper

/**
 * Runs [onLogin] at once for a logged-in user; otherwise opens the login screen and runs it only
 * after a successful login there.
 */
fun ensureLogin(activity: FragmentActivity, userCache: UserCache, onLogin: () -> Unit) {
    if (userCache.isLogin) {
        onLogin()
        return
    }
    val intent = Intent(activity, LoginActivity::class.java)
    // Only RESULT_OK runs onLogin; any other result, such as backing out of the login screen,
    // drops the action without a call.
    StartActivityForResultHelper.startActivityForResult(activity, intent) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            onLogin()
        }
    }
}

/**
 * As [ensureLogin] above, for a fragment.
 */
fun Fragment.ensureLogin(userCache: UserCache, onLogin: () -> Unit) {
    if (userCache.isLogin) {
        onLogin()
        return
    }
    // requireContext throws IllegalStateException if the fragment is not attached, so this must be
    // called while it is.
    val intent = Intent(requireContext(), LoginActivity::class.java)
    StartActivityForResultHelper.startActivityForResult(this, intent) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            onLogin()
        }
    }
}
