// Stand-in for the Umeng push SDK's message (not served at a matching version): the fields of one push message that the app reads.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    public String custom;
}
