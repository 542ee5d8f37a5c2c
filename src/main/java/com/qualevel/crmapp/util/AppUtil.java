package com.qualevel.crmapp.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Locale;

/**
 * Device facts the app sends or shows: its IP address and its display language.
 */
public class AppUtil {

    /**
     * SpUtil "LANGUAGE" value of the English setting (0 simplified, 1 traditional Chinese).
     */
    private static final long LANGUAGE_ENGLISH = 2;

    private AppUtil() {
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, e.g. "192.168.1.23";
     * "" without a network.
     */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no interfaces to read
        }
        return "";
    }

    /**
     * True when the language chosen in the app (SpUtil "LANGUAGE") is English, or, with none
     * chosen, when the context's locale is English.
     */
    public static boolean isEnglish(Context context) {
        long language = SpUtil.getLong(context, "LANGUAGE", -1);
        if (language != -1) {
            return language == LANGUAGE_ENGLISH;
        }
        Locale locale = context.getResources().getConfiguration().locale;
        return Locale.ENGLISH.getLanguage().equals(locale.getLanguage());
    }
}
