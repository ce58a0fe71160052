/*
 * Declares the one method that receives a Feedback2Activity for field injection.
 */
package com.solneto.mapmark.ui;

public interface Feedback2Activity_GeneratedInjector {
  void injectFeedback2Activity(Feedback2Activity feedback2Activity);
}
