// Stand-in for the lanvetix keyboard library (not served on Maven Central): receives the plate text of VehiclePlateKeyboard.
package com.github.lanvetix.keyboard;

public interface OnKeyActionListener {

    /** The whole text typed so far, after each key. */
    void onProcess(String text);

    /** The whole text, when the done key is pressed. */
    void onFinish(String result);
}
