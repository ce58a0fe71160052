/*
 * The contract the activity's component fulfils; Hilt_AboutActivity casts its component to it.
 */
package com.solneto.xbqcore.ui.setting;

public interface AboutActivity_GeneratedInjector {
  /**
   * Single method through which a AboutActivity receives its injected fields.
   */
  void injectAboutActivity(AboutActivity aboutActivity);
}
