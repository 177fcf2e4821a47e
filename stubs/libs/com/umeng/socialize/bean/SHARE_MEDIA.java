// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean, not served here): the platforms a
// share goes to.
package com.umeng.socialize.bean;

/**
 * Umeng's enum lists many more platforms; only these four exist here.
 */
public enum SHARE_MEDIA {
    /** WeChat friend */
    WEIXIN,
    /** WeChat Moments */
    WEIXIN_CIRCLE,
    /** QQ friend */
    QQ,
    /** QZone */
    QZONE
}
