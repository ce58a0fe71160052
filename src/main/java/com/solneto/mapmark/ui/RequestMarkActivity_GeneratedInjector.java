/*
 * Declares the one method that receives a RequestMarkActivity for field injection.
 */
package com.solneto.mapmark.ui;

public interface RequestMarkActivity_GeneratedInjector {
  void injectRequestMarkActivity(RequestMarkActivity requestMarkActivity);
}
