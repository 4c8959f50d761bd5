// Stand-in for the Baidu location SDK (com.baidu.location, not served): the stand-in client takes no settings.
package com.baidu.location;

public class LocationClientOption {
}
