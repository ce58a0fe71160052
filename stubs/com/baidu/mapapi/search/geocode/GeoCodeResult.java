// Stand-in for the Baidu search server (not served here): the answer to a forward geocode (address to point).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private String address;

    public String getAddress() {
        return address;
    }
}
