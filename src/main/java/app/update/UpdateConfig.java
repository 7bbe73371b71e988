/*
 * Builder-style holder of the collaborators an update run needs, created with create and filled
 * through setters that return this for chaining. Most getters create a default implementation on
 * first call and keep it, so later calls return the same object. The check request and the parser
 * have no default, and their getters throw when they are missing. UpdateManager reads its values
 * from here and caches each one it gets.
 */
package app.update;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
import defaults.DefaultUpdateChecker;
import defaults.DefaultUpdateCreator;
import defaults.DefaultUpdateDownloader;
import defaults.DefaultUpdateErrorHandler;
import defaults.DefaultUpdateInstaller;
import defaults.DefaultUpdateNotifier;
import defaults.DefaultUpdateProcessor;
import defaults.DefaultUpdatePrompter;
import defaults.DefaultUpdateRequestor;
import defaults.DefaultUpdateStrategy;
import http.HttpRequest;

public final class UpdateConfig {

    /**
     * Stored as classes, not instances; the getters default them to DefaultUpdateChecker and
     * DefaultUpdateDownloader.
     */
    private Class<? extends UpdateChecker> checkerClass;
    private Class<? extends UpdateDownloader> downloaderClass;
    /**
     * Only read in this class: getListener and getResultHandler return whatever is here, which may
     * be null, and UpdateManager passes both to its controller.
     */
    private UpdateListener listener;
    private UpdateResultHandler resultHandler;
    private ExecutorService executorService;
    private UpdateCreator creator;
    /**
     * Describes the request for the update check; it is required, see getCheckEntity.
     */
    private HttpRequest checkEntity;
    private UpdatePrompter prompter;
    private UpdateNotifier notifier;
    private UpdateProcessor processor;
    private UpdateStrategy strategy;
    private UpdateErrorHandler errorHandler;
    private UpdateInstaller installer;
    private UpdateParser parser;
    private UpdateRequestor requestor;

    public static UpdateConfig create() {
        return new UpdateConfig();
    }

    public UpdateListener getListener() {
        return listener;
    }

    public HttpRequest getCheckEntity() {
        // Fails fast with IllegalArgumentException when no request was set or its URL is null or
        // empty, because the check has no target otherwise.
        if (checkEntity == null || TextUtils.isEmpty(checkEntity.getUrl())) {
            throw new IllegalArgumentException("Do not set url in CheckEntity");
        }
        return checkEntity;
    }

    public UpdatePrompter getPrompter() {
        if (prompter == null) {
            // Lazy default: the first call stores it, and a later setPrompter(null) makes the next
            // call create a fresh default.
            prompter = new DefaultUpdatePrompter();
        }
        return prompter;
    }

    public Class<? extends UpdateChecker> getCheckerClass() {
        if (checkerClass == null) {
            checkerClass = DefaultUpdateChecker.class;
        }
        return checkerClass;
    }



    public UpdateResultHandler getResultHandler() {
        return resultHandler;
    }

    public UpdateCreator getCreator() {
        if (creator == null) {
            creator = new DefaultUpdateCreator();
        }
        return creator;
    }

    public Class<? extends UpdateDownloader> getDownloaderClass() {
        if (downloaderClass == null) {
            downloaderClass = DefaultUpdateDownloader.class;
        }
        return downloaderClass;
    }

    public ExecutorService getExecutorService() {
        if (executorService == null) {
            // Created on first use with two threads; the same pool is returned on every later
            // call.
            executorService = Executors.newFixedThreadPool(2);
        }
        return executorService;
    }

    public UpdateNotifier getNotifier() {
        if (notifier == null) {
            notifier = new DefaultUpdateNotifier();
        }
        return notifier;
    }

    public UpdateProcessor getProcessor() {
        if (processor == null) {
            processor = new DefaultUpdateProcessor();
        }
        return processor;
    }

    public UpdateStrategy getStrategy() {
        if (strategy == null) {
            strategy = new DefaultUpdateStrategy();
        }
        return strategy;
    }

    public UpdateErrorHandler getErrorHandler() {
        if (errorHandler == null) {
            errorHandler = new DefaultUpdateErrorHandler();
        }
        return errorHandler;
    }

    public UpdateInstaller getInstaller() {
        if (installer == null) {
            installer = new DefaultUpdateInstaller();
        }
        return installer;
    }

    public UpdateParser getParser() {
        if (parser == null) {
            // There is no default parser: setParser must be called before this getter is reached,
            // or it throws IllegalStateException.
            throw new IllegalStateException("update parser is null");
        }
        return parser;
    }

    public UpdateRequestor getRequestor() {
        if (requestor == null) {
            requestor = new DefaultUpdateRequestor();
        }
        return requestor;
    }

    /**
     * Setters return this, e.g. UpdateConfig.create().setCheckEntity(request).setParser(parser).
     */
    public UpdateConfig setCheckEntity(HttpRequest checkEntity) {
        this.checkEntity = checkEntity;
        return this;
    }

    public UpdateConfig setPrompter(UpdatePrompter prompter) {
        this.prompter = prompter;
        return this;
    }


    public UpdateConfig setCheckerClass(Class<? extends UpdateChecker> checkerClass) {
        this.checkerClass = checkerClass;
        return this;
    }



    public UpdateConfig setStrategy(UpdateStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public UpdateConfig setParser(UpdateParser parser) {
        this.parser = parser;
        return this;
    }


}
