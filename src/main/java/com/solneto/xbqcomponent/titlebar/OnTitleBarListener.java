package com.solneto.xbqcomponent.titlebar;

import android.view.View;

/**
 * Clicks on the parts of a {@link TitleBar}. Every method does nothing by default, so a listener
 * overrides only the parts it cares about.
 */
public interface OnTitleBarListener {

    /** The back control on the left. */
    default void onLeftClick(View view) {
    }

    /** The title in the middle. */
    default void onTitleClick(View view) {
    }

    /** The action text on the right. */
    default void onRightClick(View view) {
    }
}
