// Stand-in for the Baidu map search SDK (com.baidu.mapapi.search, not served): never produced by the stand-in search.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
