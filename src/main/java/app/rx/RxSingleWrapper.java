/*
 * Abstract stream whose toObservable first unwraps a SourceWrapper into a LoginViewModel around
 * its source, then wraps that in ActivityLoginPwdBinding and passes it through Hooks.decorate.
 */
package app.rx;

import callback.Callback;

import handle.Handle;

import hooks.Hooks;

import operators.ActivityLoginPwdBinding;
import operators.LoginViewModel;
import operators.SourceWrapper;

import stream.Stream;

/**
 * @description: RxSingle包装类
 **/
public abstract class RxSingleWrapper<T> extends Stream<T> {
    public Stream<T> toObservable() {
        return Hooks.decorate(new ActivityLoginPwdBinding<>(this.unwrap()));
    }


    public final RxSingleWrapper<T> unwrap() {
        RxSingleWrapper<T> result = this;
        // Only SourceWrapper instances are replaced; any other instance returns as itself.
        if (result instanceof SourceWrapper) {
            result = Hooks.decorateWrapper(new LoginViewModel<>(((SourceWrapper<T>) result).source()));
        }
        return result;
    }


    public abstract void subscribeActual(Callback<? super Handle> callback);
}
