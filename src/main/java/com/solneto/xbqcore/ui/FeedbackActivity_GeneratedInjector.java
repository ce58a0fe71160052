/*
 * Hilt_FeedbackActivity casts the activity component to this type before calling it.
 */
package com.solneto.xbqcore.ui;

public interface FeedbackActivity_GeneratedInjector {
  /**
   * Single method through which a FeedbackActivity receives its injected fields.
   */
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
