/*
 * Hilt_WxAppRegister casts the application-level component to this type before injecting.
 */
package com.solneto.xbqcore.pay;

/**
 * SingletonC extends this, so the application component can inject WxAppRegister.
 */
public interface WxAppRegister_GeneratedInjector {
  void injectWxAppRegister(WxAppRegister wxAppRegister);
}
