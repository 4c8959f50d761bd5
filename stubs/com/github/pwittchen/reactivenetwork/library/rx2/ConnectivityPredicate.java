// Stand-in for ReactiveNetwork (com.github.pwittchen.reactivenetwork, not served): filters network states.
package com.github.pwittchen.reactivenetwork.library.rx2;

import io.reactivex.functions.Predicate;

public class ConnectivityPredicate {
    public static Predicate<Connectivity> hasType(int... types) {
        return connectivity -> {
            for (int type : types) if (connectivity.getType() == type) return true;
            return false;
        };
    }
}
