// Stand-in for the Umeng SDK (com.umeng.umsdk:common / share-core), which no registry serves: only the members this app calls.
package com.umeng.socialize.bean;

/**
 * The share platforms this app offers.
 */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
