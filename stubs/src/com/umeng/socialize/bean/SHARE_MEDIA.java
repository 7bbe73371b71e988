// Stand-in for the Umeng share SDK's platform list (not served): the platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, QQ }
