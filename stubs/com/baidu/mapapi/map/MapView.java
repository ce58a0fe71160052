// Stand-in for the Baidu Map SDK (not served here): a plain view holding one BaiduMap; taps report map points and drags pan it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    private static final int BACKGROUND = 0xFFE8E4DA;

    private final BaiduMap map = new BaiduMap();
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (getBackground() == null) {
            setBackgroundColor(BACKGROUND);
        }
    }

    /**
     * Only the four gesture flags are copied; the compass, scale and zoom-control flags of the
     * options are dropped here, unlike the real MapView, which shows or hides those controls by
     * them.
     */
    public MapView(Context context, BaiduMapOptions options) {
        this(context);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.scrollGesturesEnabled = options.scrollGesturesEnabled;
        uiSettings.zoomGesturesEnabled = options.zoomGesturesEnabled;
        uiSettings.rotateGesturesEnabled = options.rotateGesturesEnabled;
        uiSettings.overlookingGesturesEnabled = options.overlookingGesturesEnabled;
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing is rendered, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing is rendered, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    /**
     * Only one-finger drags and taps are handled, so pinch zoom, rotation, overlooking and
     * double-tap zoom never happen in this stub, unlike the real MapView, which answers those
     * gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && map.getUiSettings().scrollGesturesEnabled
                        && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    map.startDrag();
                }
                if (dragging) {
                    map.dragTo(pointAt(getWidth() / 2f - (x - lastX), getHeight() / 2f - (y - lastY)));
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.finishDrag();
                } else if (Math.hypot(x - downX, y - downY) <= touchSlop) {
                    map.click(pointAt(x, y));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.finishDrag();
                }
                break;
        }
        return true;
    }

    /** The map point under a pixel of this view, the centre being the map's target (Web Mercator, 256 px tiles). */
    private LatLng pointAt(float x, float y) {
        MapStatus status = map.getMapStatus();
        double worldSize = 256 * Math.pow(2, status.zoom);
        double sinLat = Math.sin(Math.toRadians(status.target.latitude));
        double centerX = (status.target.longitude + 180) / 360 * worldSize;
        double centerY = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
        double px = centerX + x - getWidth() / 2.0;
        double py = centerY + y - getHeight() / 2.0;
        double longitude = px / worldSize * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / worldSize))));
        return new LatLng(latitude, longitude);
    }
}
