// Stand-in for com.lqr imagepicker (not served on Maven Central): a picked image.
package com.lqr.imagepicker.bean;

public class ImageItem {
    /** Absolute path of the image file. */
    public String path;
}
