// Stand-in for the Baidu Map SDK (not served here): which gestures the map answers.
package com.baidu.mapapi.map;

/**
 * Only scrollGesturesEnabled changes what MapView does in this stub; the other flags are just
 * kept, unlike the real map, which honours each of them.
 */
public class UiSettings {
    boolean scrollGesturesEnabled = true;
    boolean zoomGesturesEnabled = true;
    boolean rotateGesturesEnabled = true;
    boolean overlookingGesturesEnabled = true;
    boolean doubleClickZoomEnabled = true;
    boolean twoTouchClickZoomEnabled = true;
    boolean enlargeCenterWithDoubleClick;

    UiSettings() {
    }

    public void setEnlargeCenterWithDoubleClickEnable(boolean enabled) {
        enlargeCenterWithDoubleClick = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return scrollGesturesEnabled && zoomGesturesEnabled && rotateGesturesEnabled
                && overlookingGesturesEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        zoomGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
        overlookingGesturesEnabled = enabled;
    }

    public boolean isDoubleClickZoomEnabled() {
        return doubleClickZoomEnabled;
    }

    public void setDoubleClickZoomEnabled(boolean enabled) {
        doubleClickZoomEnabled = enabled;
    }

    public void setTwoTouchClickZoomEnabled(boolean enabled) {
        twoTouchClickZoomEnabled = enabled;
    }
}
