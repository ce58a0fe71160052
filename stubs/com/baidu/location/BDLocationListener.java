// Stand-in for the Baidu LocSDK (not served here): receives the location fixes of a LocationClient.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
