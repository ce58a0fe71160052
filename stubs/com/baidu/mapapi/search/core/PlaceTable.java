// Stand-in for the Baidu search server (not served here): the table of places that geocoding, suggestions and location addresses answer from.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PlaceTable {
    public static final class Place {
        public final String name;
        public final String address;
        public final String city;
        public final LatLng location;

        Place(String name, String address, String city, double latitude, double longitude) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.location = new LatLng(latitude, longitude);
        }
    }

    private static final List<Place> PLACES = Arrays.asList(
            new Place("天安门广场", "北京市东城区东长安街", "北京市", 39.9087, 116.4042),
            new Place("故宫博物院", "北京市东城区景山前街4号", "北京市", 39.9239, 116.4034),
            new Place("王府井步行街", "北京市东城区王府井大街", "北京市", 39.9152, 116.4175),
            new Place("三里屯太古里", "北京市朝阳区三里屯路19号", "北京市", 39.9404, 116.4611),
            new Place("中关村", "北京市海淀区中关村大街", "北京市", 39.9899, 116.3224),
            new Place("北京南站", "北京市丰台区永外大街车站路12号", "北京市", 39.8714, 116.3854),
            new Place("外滩", "上海市黄浦区中山东一路", "上海市", 31.2455, 121.4970),
            new Place("东方明珠", "上海市浦东新区世纪大道1号", "上海市", 31.2454, 121.5063),
            new Place("南京路步行街", "上海市黄浦区南京东路", "上海市", 31.2411, 121.4822),
            new Place("徐家汇", "上海市徐汇区肇嘉浜路1111号", "上海市", 31.2003, 121.4441),
            new Place("上海虹桥站", "上海市闵行区申贵路1500号", "上海市", 31.2003, 121.3269),
            new Place("西湖", "杭州市西湖区龙井路1号", "杭州市", 30.2500, 120.1552),
            new Place("灵隐寺", "杭州市西湖区法云弄1号", "杭州市", 30.2467, 120.1084),
            new Place("河坊街", "杭州市上城区河坊街", "杭州市", 30.2466, 120.1762),
            new Place("武林广场", "杭州市拱墅区武林广场", "杭州市", 30.2774, 120.1709),
            new Place("杭州东站", "杭州市上城区天城路1号", "杭州市", 30.2966, 120.2192),
            new Place("广州塔", "广州市海珠区阅江西路222号", "广州市", 23.1124, 113.3310),
            new Place("北京路步行街", "广州市越秀区北京路", "广州市", 23.1287, 113.2757),
            new Place("广州南站", "广州市番禺区南站北路", "广州市", 22.9946, 113.2752)
    );

    private PlaceTable() {
    }

    /** The place closest to the point, or null when the table holds none. */
    public static Place nearest(LatLng point) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        double lngScale = Math.cos(Math.toRadians(point.latitude));
        for (Place place : PLACES) {
            double dLat = place.location.latitude - point.latitude;
            double dLng = (place.location.longitude - point.longitude) * lngScale;
            double distance = dLat * dLat + dLng * dLng;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    /** The places of the city (named with or without its trailing 市) whose name holds the keyword. */
    public static List<Place> search(String city, String keyword) {
        String wanted = trimCity(city);
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            if (trimCity(place.city).equals(wanted) && place.name.contains(keyword)) {
                found.add(place);
            }
        }
        return found;
    }

    private static String trimCity(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
