/*
 * Declares the one method that receives a MineFragment for field injection.
 */
package com.solneto.mapmark.ui;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
