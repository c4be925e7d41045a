/*
 * Central constants for the app: a test base address, the bundled asset pages for the user
 * agreement and privacy policy, two named path keys and the HTTP timeout in milliseconds.
 */
package com.evtevel.mall.common;

/**
 * description Config 配置类
 */

public class Config {
    //地址预留
    public static final String TEST_ADDRESS = "http://test.example/";
    public static final String BASE_URL = "";

    //用户协议
    public static final String ADDRESS_USER = "file:///android_asset/protocol/user.html";
    //隐私政策
    public static final String ADDRESS_PRIVARY = "file:///android_asset/protocol/privary.html";

    /**
     * Unlike the constants around them, these two are non-final statics, so any code can reassign
     * them at runtime.
     */
    public static String dirPATH = "dirPath";
    public static String zipPATH = "zipPath";

    /**
     * 超时时间
     */
    public static final long HTTP_TIMEOUT = 5 * 1000;
}
