/*
 * Turns an incoming Intent into messages and hands each one to the router's handlers. The
 * arguments are checked on the calling thread, while resolution and dispatch are passed as a
 * Runnable to BackgroundExecutor.execute.
 */
package app.router;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import callback.MessageCallback;
import dispatch.MessageHandler;
import intent.IntentResolver;
import message.Message2;
import util.BackgroundExecutor;
import util.Logger;

public class IntentParser {




    public static void parseIntent(final Context context, final Intent intent, final MessageCallback callback) {
        // Checks run in order: context, then intent, then callback. The first null is logged and
        // ends the call without dispatching anything, and no exception reaches the caller.
        if (context == null) {
            Logger.log("context is null , please check param of parseIntent()");
            return;
        }
        if (intent == null) {
            Logger.log("intent is null , please check param of parseIntent()");
            return;
        }
        if (callback == null) {
            Logger.log("callback is null , please check param of parseIntent()");
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<Message2> messages = IntentResolver.resolve(context, intent);
                if (messages == null) {
                    return;
                }
                // Every non-null message goes to every non-null handler, so 2 messages and 3
                // handlers give 6 dispatch calls, all sharing one callback.
                for (Message2 message : messages) {
                    if (message == null) {
                        continue;
                    }
                    // The handler list is fetched again for each message.
                    for (MessageHandler handler : Router.getInstance().getHandlers()) {
                        if (handler != null) {
                            handler.dispatch(context, message, callback);
                        }
                    }
                }
            }
        });
    }

}
