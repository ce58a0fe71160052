// Stand-in for the Baidu Map SDK (not served here): something drawn over the map, until it is removed.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;

    Overlay() {
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
