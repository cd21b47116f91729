// Stand-in for com.lqr imagepicker (not served on Maven Central): only the crop frame shapes of its crop view.
package com.lqr.imagepicker.view;

public final class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
