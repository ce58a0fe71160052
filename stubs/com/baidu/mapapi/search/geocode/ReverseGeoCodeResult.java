// Stand-in for the Baidu search server (not served here): the answer to a reverse geocode (point to address).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final String address;
    private final String sematicDescription;

    ReverseGeoCodeResult(String address, String sematicDescription) {
        this.address = address;
        this.sematicDescription = sematicDescription;
    }

    public String getAddress() {
        return address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }
}
