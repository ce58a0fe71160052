/*
 * The contract the activity's component fulfils; Hilt_SettingActivity casts its component to it.
 */
package com.solneto.xbqcore.ui.setting;

public interface SettingActivity_GeneratedInjector {
  /**
   * Single method through which a SettingActivity receives its injected fields.
   */
  void injectSettingActivity(SettingActivity settingActivity);
}
