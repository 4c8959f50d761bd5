// Stand-in for the Baidu location SDK (com.baidu.location, not served): a listener that hears only the fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public void onConnectHotSpotMessage(String message, int state) {
    }
}
