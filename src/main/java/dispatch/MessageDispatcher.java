/*
 * Routes an incoming Message to a MessageCallback. Only type 4103 is handled, and its callback
 * runs through BackgroundExecutor rather than on the calling thread; null messages and every other
 * type are dropped.
 */
package dispatch;

import android.content.Context;

import executor.BackgroundExecutor;

import callback.MessageCallback;

import message.Message;
import message.TypedMessage;

public class MessageDispatcher implements MessageHandler {

    public MessageDispatcher() {
    }

    @Override
    public void dispatch(final Context context, Message message, final MessageCallback callback) {
        if (message == null) {
            return;
        }

        switch (message.getType()) {
            case 4103:
                // Messages of type 4103 must be TypedMessage instances, or this cast throws
                // ClassCastException.
                final TypedMessage typed = (TypedMessage) message;
                // With no callback, the message is dropped.
                if (callback != null) {
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onMessage(context, typed);
                        }
                    });
                }
                break;
        }
    }

}
