/*
 * An activity with no members of its own; its base injects before onCreate.
 */
package com.solneto.xbqcore.ui.setting

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherSettingActivity : Hilt_OtherSettingActivity()
