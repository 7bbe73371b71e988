// Stand-in for the WeChat open SDK (payment is a billing service): no WeChat app here, so nothing is ever paid; only an intent a test sends itself carries a result.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /** WeChat's answer codes for a request. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
    }

    public int errCode;
    public String errStr;

    public abstract int getType();
}
