/*
 * Per-run view of an UpdateConfig. Each getter asks the config on its first call and caches the
 * answer in its own field, so later setter calls on the config do not reach a manager that has
 * already read that value. An UpdateController built in the constructor serves as both listener
 * and result handler and is seeded from the config. register adds the manager to the
 * UpdateRegistry singleton, and setListener and setRequestor override single parts.
 */
package app.update;

import contract.UpdateChecker;
import contract.UpdateCreator;
import contract.UpdateDownloader;
import contract.UpdateErrorHandler;
import contract.UpdateInstaller;
import contract.UpdateListener;
import contract.UpdateNotifier;
import contract.UpdateParser;
import contract.UpdatePrompter;
import contract.UpdateProcessor;
import contract.UpdateRequestor;
import contract.UpdateResultHandler;
import contract.UpdateStrategy;
import control.UpdateController;
import control.UpdateRegistry;
import http.HttpRequest;

public class UpdateManager {

    private Class<? extends UpdateChecker> checkerClass;
    private Class<? extends UpdateDownloader> downloaderClass;
    private UpdateConfig config;
    private HttpRequest checkEntity;
    private UpdateCreator creator;
    private UpdatePrompter prompter;
    private UpdateNotifier notifier;
    private UpdateProcessor processor;
    private UpdateStrategy strategy;
    private UpdateErrorHandler errorHandler;
    private UpdateInstaller installer;
    private UpdateParser parser;
    private UpdateRequestor requestor;
    private boolean running;
    /**
     * Returned by getController as an UpdateListener and by getResultHandler as an
     * UpdateResultHandler, so it implements both.
     */
    private UpdateController controller;

    private UpdateManager(UpdateConfig config) {
        this.config = config;
        controller = new UpdateController();
        // The config's listener and result handler, possibly null, are handed over once here, so
        // setting them in the config afterwards does not reach this controller.
        controller.setListener(config.getListener());
        controller.setResultHandler(config.getResultHandler());
    }

    public static UpdateManager create(UpdateConfig config) {
        return new UpdateManager(config);
    }

    public void register() {
        UpdateRegistry.getInstance().add(this);
    }

    public UpdateListener getController() {
        return controller;
    }

    public HttpRequest getCheckEntity() {
        if (checkEntity == null) {
            // Propagates IllegalArgumentException from the config when no request or URL was set;
            // the field then stays null, so the next call asks again.
            checkEntity = config.getCheckEntity();
        }
        return checkEntity;
    }

    public UpdatePrompter getPrompter() {
        if (prompter == null) {
            prompter = config.getPrompter();
        }
        return prompter;
    }

    public Class<? extends UpdateChecker> getCheckerClass() {
        if (checkerClass == null) {
            checkerClass = config.getCheckerClass();
        }
        return checkerClass;
    }

    public final UpdateConfig getConfig() {
        return config;
    }

    public UpdateResultHandler getResultHandler() {
        // Returns the controller rather than the config's handler; the controller received
        // config.getResultHandler() in the constructor.
        return controller;
    }

    public UpdateCreator getCreator() {
        if (creator == null) {
            creator = config.getCreator();
        }
        return creator;
    }

    public Class<? extends UpdateDownloader> getDownloaderClass() {
        if (downloaderClass == null) {
            downloaderClass = config.getDownloaderClass();
        }
        return downloaderClass;
    }

    public UpdateNotifier getNotifier() {
        // Unlike the other getters, this one does not cache; the config keeps the default it
        // creates, so repeated calls still return one object.
        return notifier == null ? config.getNotifier() : notifier;
    }

    public UpdateProcessor getProcessor() {
        if (processor == null) {
            processor = config.getProcessor();
        }
        return processor;
    }

    public UpdateStrategy getStrategy() {
        if (strategy == null) {
            strategy = config.getStrategy();
        }
        return strategy;
    }

    public UpdateErrorHandler getErrorHandler() {
        if (errorHandler == null) {
            errorHandler = config.getErrorHandler();
        }
        return errorHandler;
    }

    public UpdateInstaller getInstaller() {
        if (installer == null) {
            installer = config.getInstaller();
        }
        return installer;
    }

    public UpdateParser getParser() {
        if (parser == null) {
            // Throws IllegalStateException through the config when no parser was set, leaving the
            // field null.
            parser = config.getParser();
        }
        return parser;
    }

    public UpdateRequestor getRequestor() {
        if (requestor == null) {
            requestor = config.getRequestor();
        }
        return requestor;
    }

    public boolean isRunning() {
        return running;
    }


    public UpdateManager setListener(UpdateListener listener) {
        // Null restores the config's listener instead of clearing it.
        if (listener == null) {
            controller.setListener(config.getListener());
        } else {
            controller.setListener(listener);
        }
        return this;
    }



    public UpdateManager setRequestor(UpdateRequestor requestor) {
        // Replaces any requestor cached by an earlier getRequestor call; passing null makes the
        // next call fetch it from the config again.
        this.requestor = requestor;
        return this;
    }
}
