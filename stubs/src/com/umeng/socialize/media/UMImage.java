// Stand-in for the Umeng share SDK's image (not served): the address of a share's thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
