// Stand-in for the Baidu Map SDK (not served here): the icon, point and animation of a marker to add.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType {
        jump
    }

    private BitmapDescriptor icon;
    private LatLng position;
    private MarkerAnimateType animateType;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** Nothing is drawn here, so the animation is only kept. */
    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType;
        return this;
    }

    @Override
    Overlay build() {
        return new Marker(position, icon);
    }
}
