// Stand-in for the Umeng push SDK's register callback (not served at a matching version): told the device token or why registering failed.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
