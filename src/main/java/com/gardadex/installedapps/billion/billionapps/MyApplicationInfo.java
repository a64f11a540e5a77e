/*
 * Holds a store product id, with -1 constants that mark absent int and float values.
 */
package com.gardadex.installedapps.billion.billionapps;

public class MyApplicationInfo {
    public static final int NO_VALUE_INT = -1;
    public static final float NO_VALUE_FLOAT = -1;

    public String oneStoreProductId;
}
