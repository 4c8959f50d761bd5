// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): camera moves, which the stand-in map ignores.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatus newMapStatus(MapStatus status) {
        return status;
    }
}
