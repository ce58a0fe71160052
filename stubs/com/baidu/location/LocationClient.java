// Stand-in for the Baidu LocSDK (not served here): turns the platform's GPS and network fixes into BDLocations for its listeners.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceTable;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final List<ProviderListener> providerListeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private BDLocation lastLocation;

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption locOption) {
        this.locOption = locOption;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Listens to the network provider, and to GPS when the option opens it, every scan span.
     * The newest fix a provider already holds is reported at once, after this call returns.
     */
    public void start() {
        if (!providerListeners.isEmpty()) {
            return;
        }
        List<String> providers = new ArrayList<>();
        if (locOption.openGps) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        Location newest = null;
        try {
            for (String provider : providers) {
                if (!locationManager.getAllProviders().contains(provider)) {
                    continue;
                }
                ProviderListener providerListener = new ProviderListener();
                providerListeners.add(providerListener);
                // In the real client a scan span under 1000 ms locates only once. Here it is the
                // platform's minimum update interval, so fixes keep coming until stop.
                locationManager.requestLocationUpdates(provider, locOption.scanSpan, 0f,
                        providerListener, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
        } catch (SecurityException refused) {
            // Without location permission this stops and reports nothing, whereas the real client
            // reports a location whose locType names the failure.
            stop();
            return;
        }
        if (newest != null) {
            Location known = newest;
            mainHandler.post(() -> {
                if (!providerListeners.isEmpty()) {
                    report(toBDLocation(known));
                }
            });
        }
    }

    /** Reports the last fix again, after this call returns. */
    public void requestLocation() {
        mainHandler.post(() -> {
            if (!providerListeners.isEmpty() && lastLocation != null) {
                report(lastLocation);
            }
        });
    }

    public void stop() {
        for (ProviderListener providerListener : providerListeners) {
            locationManager.removeUpdates(providerListener);
        }
        providerListeners.clear();
    }

    private BDLocation toBDLocation(Location fix) {
        int locType = LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        String city = null;
        String addrStr = null;
        if (locOption.needAddress) {
            // City and address come from the nearest entry of a local table, not Baidu's online
            // reverse geocoding. The coordinates also stay the platform's own, without the real
            // client's conversion to its option's coordinate type.
            PlaceTable.Place place = PlaceTable.nearest(new LatLng(fix.getLatitude(), fix.getLongitude()));
            if (place != null) {
                city = place.city;
                addrStr = place.address;
            }
        }
        return new BDLocation(fix.getLatitude(), fix.getLongitude(), fix.getAccuracy(),
                fix.getBearing(), locType, city, addrStr);
    }

    private void report(BDLocation location) {
        lastLocation = location;
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private class ProviderListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            report(toBDLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
