/*
 * Declares the hook the activity component uses to inject WelcomeActivity.
 */
package com.solneto.mapmark;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
