package app.registrar;

import util.callback.ResultHandler;

/** A deferred value that calls back once it is available (CallbackRegistry registers on it). */
public interface ResultRegistrar<T> extends ResultHandler<T> {
    void register(ResultHandler.Callback<T> callback);
}
