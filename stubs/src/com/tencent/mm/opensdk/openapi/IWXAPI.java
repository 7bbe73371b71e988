// Stand-in for the WeChat open SDK (payment is a billing service): no WeChat app here, so nothing is ever paid; only an intent a test sends itself carries a result.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Returns false: there is no WeChat app to hand the request to. */
    boolean sendReq(BaseReq req);

    /** Hands the pay result carried by the intent's extras "errCode"/"errStr" to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
