// Stand-in for the WeChat open SDK (payment is a billing service): no WeChat app here, so nothing is ever paid; only an intent a test sends itself carries a result.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
