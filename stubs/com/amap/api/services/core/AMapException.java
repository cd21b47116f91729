// Stand-in for AMap search's error type (com.amap.api.services.core.AMapException): only the success
// code the callers compare result codes with.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
