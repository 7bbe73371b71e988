/*
 * Contract for routing a Message, together with its Context, to a MessageCallback.
 */
package dispatch;

import android.content.Context;

import callback.MessageCallback;

import message.Message;

public interface MessageHandler {

    void dispatch(Context context, Message message, MessageCallback messageCallback);

}
