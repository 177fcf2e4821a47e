/*
 * Holds the app-wide settings RegularConfig stores; BaseDialog reads only highLightColor from it.
 */
package com.comm.regular.bean;

/**
 * The app-wide look and texts of the consent dialog, handed to RegularConfig once.
 */
public class RegularBean {
    /**
     * What the app asks permissions for, in words.
     */
    public String permissionInfo;
    /**
     * A short name of the permissions asked for.
     */
    public String permissionShort;
    /**
     * The texts of the two links in the consent text, joined by 、: the privacy policy first, the
     * service agreement second, e.g. 《隐私政策》、《服务协议》.
     */
    public String permissionName;
    /**
     * Colour ints.
     */
    public int themeColor;
    /**
     * BaseDialog uses this for highlighted text when it is non-zero; otherwise it uses the library
     * colour regular_highlight.
     */
    public int highLightColor;
    public int normalColor;
    public int pressColor;
}
