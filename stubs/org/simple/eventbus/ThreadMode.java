// Stand-in for AndroidEventBus (org.simple.eventbus, not served): the thread a subscriber runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** Android's main thread. */
    MAIN
}
