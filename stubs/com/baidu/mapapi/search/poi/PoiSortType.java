// Stand-in for the Baidu map search SDK (com.baidu.mapapi.search, not served): result order.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    distance_from_near_to_far
}
