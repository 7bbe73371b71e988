// Stand-in for Umeng U-Link (not served): reads a deep link's path and query parameters from the link itself; there is no link service, so no install parameters.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class MobclickLink {
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        listener.onLink(uri.getPath(), params);
    }

    public static void getInstallParams(Context context, UMLinkListener listener) {
        listener.onError("no install parameters");
    }
}
