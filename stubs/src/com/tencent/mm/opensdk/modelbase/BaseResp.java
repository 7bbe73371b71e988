// Stand-in for the WeChat open SDK (payment is a billing service): no WeChat app here, so nothing is ever paid; only an intent a test sends itself carries a result.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
