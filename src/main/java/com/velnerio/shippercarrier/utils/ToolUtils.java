/*
 * Searches all network interfaces for the one named wlan0 and renders its hardware address as
 * lowercase hex bytes joined by colons. Every failure or absence ends in the fixed default.
 */
package com.velnerio.shippercarrier.utils;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device helpers.
 */
public class ToolUtils {

    /** Returned when the device gives no hardware address. */
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    private ToolUtils() {
    }

    /**
     * The Wi-Fi MAC address as "aa:bb:cc:dd:ee:ff" (never null).
     */
    public static String getMacAddr() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only wlan0 is considered, matched ignoring case; when no interface has that
                // name, the loop ends and the default is returned.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                // An interface without a readable address gives the default at once, without
                // looking at other interfaces.
                if (mac == null || mac.length == 0) {
                    return DEFAULT_MAC;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // "%02x" prints a byte as two unsigned hex digits, so the byte -85 becomes
                    // "ab" and 5 becomes "05".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // no readable interface: fall through to the default
        }
        return DEFAULT_MAC;
    }

    /**
     * The phone number with its middle four digits masked, e.g. "138****5678".
     */
    public static String hideMobilePhone(String phone) {
        return StringUtils.secretNumber(phone);
    }
}
