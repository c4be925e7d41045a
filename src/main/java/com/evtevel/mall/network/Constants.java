/*
 * Holds constant values for the network layer; URL follows Config.TEST_ADDRESS rather than
 * Config.BASE_URL.
 */
package com.evtevel.mall.network;

import com.evtevel.mall.common.Config;

public class Constants {
    /**
     * The web app's address.
     */
    public static final String URL = Config.TEST_ADDRESS;
    public static final String BUGLY_APPID = "evtevel";
}
