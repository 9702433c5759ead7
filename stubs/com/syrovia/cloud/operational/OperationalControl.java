// Stand-in for the maker's operations/ads service: init() only marks it initialised.
package com.syrovia.cloud.operational;

public class OperationalControl {
    public static boolean initialized;

    public static void init() {
        initialized = true;
    }
}
