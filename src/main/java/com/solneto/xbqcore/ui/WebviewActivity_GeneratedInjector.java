package com.solneto.xbqcore.ui;

public interface WebviewActivity_GeneratedInjector {
  /**
   * Single method through which a WebviewActivity receives its injected fields.
   */
  void injectWebviewActivity(WebviewActivity webviewActivity);
}
