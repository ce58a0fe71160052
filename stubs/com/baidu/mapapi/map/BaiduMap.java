// Stand-in for the Baidu Map SDK (not served here): the state of one map: status, overlays, my-location layer, settings and listeners.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private static final int REASON_GESTURE = 1;
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    // Opens on Tian'anmen at city scale, until the app moves it.
    private MapStatus mapStatus = new MapStatus(new LatLng(39.9087, 116.4042), 12f);
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData locationData;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnMapClickListener onMapClickListener;

    BaiduMap() {
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    /** Ignored while the my-location layer is off. */
    public void setMyLocationData(MyLocationData data) {
        if (myLocationEnabled) {
            locationData = data;
        }
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    /** Moves to the new status at once and reports start, change and finish. */
    public void animateMapStatus(MapStatusUpdate update) {
        startStatusChange(REASON_DEVELOPER_ANIMATION);
        mapStatus = update.status;
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChange(mapStatus);
        }
        finishStatusChange();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.build();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public void removeOverLays(List<Overlay> toRemove) {
        for (Overlay overlay : toRemove) {
            overlay.remove();
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
    }

    void startDrag() {
        startStatusChange(REASON_GESTURE);
    }

    void dragTo(LatLng target) {
        mapStatus = new MapStatus(target, mapStatus.zoom);
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChange(mapStatus);
        }
    }

    void finishDrag() {
        finishStatusChange();
    }

    /**
     * A tap always reaches onMapClick and never onMapPoiClick in this stub, unlike the real map,
     * which reports taps on its base-map points of interest through onMapPoiClick.
     */
    void click(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    void destroy() {
        onMapStatusChangeListener = null;
        onMapClickListener = null;
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
    }

    private void startStatusChange(int reason) {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeStart(mapStatus);
            onMapStatusChangeListener.onMapStatusChangeStart(mapStatus, reason);
        }
    }

    private void finishStatusChange() {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }
}
