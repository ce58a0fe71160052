/*
 * The contract the activity's component fulfils; Hilt_OtherSettingActivity casts its component to
 * this interface.
 */
package com.solneto.xbqcore.ui.setting;

public interface OtherSettingActivity_GeneratedInjector {
  /**
   * Single method through which a OtherSettingActivity receives its injected fields.
   */
  void injectOtherSettingActivity(OtherSettingActivity otherSettingActivity);
}
