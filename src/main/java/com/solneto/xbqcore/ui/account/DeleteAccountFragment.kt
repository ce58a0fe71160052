/*
 * The confirm button runs one coroutine. On success it posts UserInfoChanged on the default
 * EventBus, toasts, reports to the parent fragment manager under RESULT_DELETED and closes the
 * dialog; on refusal it only toasts.
 */
package com.solneto.xbqcore.ui.account

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqcore.databinding.XbqDlgDeleteAccountBinding
import com.solneto.xbqcore.event.UserInfoChanged
import com.solneto.xbqnet.UserRepository
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Asks the user to confirm, then deletes the account on the server, which also logs the user out.
 */
@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment<XbqDlgDeleteAccountBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel only closes the dialog; nothing reaches the server.
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.onDebouncedClick {
            launch {
                // The response decides everything below; an exception from deleteAccount is not
                // caught here.
                val response = userRepository.deleteAccount()
                if (response.success()) {
                    EventBus.getDefault().post(UserInfoChanged())
                    ToastUtils.showShort("账号已注销")
                    // The host hears of it through its fragment result listener for RESULT_DELETED.
                    parentFragmentManager.setFragmentResult(RESULT_DELETED, Bundle())
                    // The dialog closes only after the result is sent.
                    dismiss()
                } else {
                    // On failure the dialog stays open with the server's message, so the user can
                    // try again or cancel.
                    ToastUtils.showShort(response.message)
                }
            }
        }
    }

    companion object {
        /** The request key of the fragment result set once the account is deleted. */
        const val RESULT_DELETED = "xbq_account_deleted"
    }
}
