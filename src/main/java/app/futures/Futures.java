/*
 * Static helpers that create, chain and observe ExecutableFuture results. Most chaining goes
 * through addCallback, which registers a CallbackInvoker on the source so that, once the source is
 * done, its outcome reaches onSuccess or onFailure on the given executor. transformAndMaybeCancel
 * uses this to fill a FutureAdapter.Completion, and may cancel the source when that Completion
 * finishes. transform wraps each result of a plain function in an already finished future and
 * hands off to transformAsync.
 */
package app.futures;

import adapter.FutureAdapter;

import androidx.arch.core.util.Function;

import checks.Checks;

import executor.ExecutableFuture;

import executors.DefaultExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class Futures {
  /**
   * Wildcard-typed so one instance serves any type; callers cast it, and the cast holds because
   * apply returns its argument unchanged.
   */
  public static final Function<?, ?> IDENTITY_FUNCTION =
    new Function<Object, Object>() {
      @Override
      public Object apply(Object input) {
        return input;
      }
    };

  public static <I, O> ExecutableFuture<O> transformAsync(ExecutableFuture<I> input, FutureFunction<? super I, ? extends O> function, Executor executor) {
    LoginBinding<I, O> output = new LoginBinding<I, O>(function, input);
    input.execute(output, executor);
    return output;
  }

  public static <V> ExecutableFuture<List<V>> successfulAsList(Collection<? extends ExecutableFuture<? extends V>> futures) {
    // Copying the collection means later changes by the caller do not reach the combined future;
    // allAsList differs only in the boolean passed on.
    return new BillInfoStore<V>(new ArrayList<>(futures), false, DefaultExecutor.get());
  }

  public static <V> ExecutableFuture<List<V>> allAsList(Collection<? extends ExecutableFuture<? extends V>> futures) {
    return new BillInfoStore<V>(new ArrayList<>(futures), true, DefaultExecutor.get());
  }

  public static <I, O> ExecutableFuture<O> transform(
    ExecutableFuture<I> input, final Function<? super I, ? extends O> function, Executor executor) {
    // Checked now, since the wrapper only captures function and would otherwise fail later, on the
    // executor.
    Checks.checkNotNull(function);
    return transformAsync(input, new FutureFunction<I, O>() {
      @Override
      public ExecutableFuture<O> apply(I input) {
        return immediateFuture(function.apply(input));
      }
    }, executor);
  }

  public static <V> void propagate(ExecutableFuture<V> future, FutureAdapter.Completion<V> callback) {
    // cancelInputOnCancel is true here, so once callback finishes, future is sent cancel(true).
    transformWithCallback(future, (Function<? super V, ? extends V>) IDENTITY_FUNCTION, callback, DefaultExecutor.get());
  }

  public static <I, O> void transformWithCallback(ExecutableFuture<I> future, Function<? super I, ? extends O> function, FutureAdapter.Completion<O> callback, Executor executor) {
    transformAndMaybeCancel(true, future, function, callback, executor);
  }

  public static Object describeNonCancellation(final ExecutableFuture future, final FutureAdapter.Completion callback) {
    // Passing false leaves future running when the completion is cancelled; the returned string
    // only labels the link.
    transformAndMaybeCancel(false, future, IDENTITY_FUNCTION, callback, DefaultExecutor.get());
    return "nonCancellationPropagating[" + future + "]";
  }

  // Keeps waiting through interrupts and restores the interrupt flag once done.
  public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
    boolean interrupted = false;
    while (true) {
      V value;
      try {
        value = future.get();
      } catch (InterruptedException e) {
        interrupted = true;
        continue;
      } catch (Throwable t) {
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
        // Precise rethrow lets the caught Throwable be rethrown while only ExecutionException is
        // declared, because get throws no other checked type besides the interrupt handled above.
        throw t;
      }
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
      return value;
    }
  }

  public static <V> ScheduledFuture<V> immediateFailedScheduledFuture(Throwable throwable) {
    return new ImmediateResult.FailedScheduled<V>(throwable);
  }

  public static <V> void addCallback(final ExecutableFuture<V> future, final ResultCallback<? super V> callback, Executor executor) {
    Checks.checkNotNull(callback);
    future.execute(new CallbackInvoker<>(future, callback), executor);
  }

  public static <V> ExecutableFuture<V> nonCancellationPropagating(ExecutableFuture<V> input) {
    Checks.checkNotNull(input);
    // A done future cannot be cancelled, so there is nothing to shield and it is returned
    // unwrapped.
    if (input.isDone()) {
      return input;
    }
    return FutureAdapter.getFuture(inner -> describeNonCancellation(input, inner));
  }

  public static <V> ExecutableFuture<V> immediateFuture(V value) {
    if (value == null) {
      return ImmediateResult.nullFuture();
    } else {
      return new ImmediateResult.Success<>(value);
    }
  }

  public static <I, O> void transformAndMaybeCancel(final boolean cancelInputOnCancel, final ExecutableFuture<I> input, final Function<? super I, ? extends O> function, final FutureAdapter.Completion<O> output, Executor executor) {
    Checks.checkNotNull(input);
    Checks.checkNotNull(function);
    Checks.checkNotNull(output);
    Checks.checkNotNull(executor);
    // Any Throwable from function, errors included, goes to output.fail instead of escaping into
    // the executor.
    addCallback(input, new ResultCallback<I>() {
      @Override
      public void onSuccess(I result) {
        try {
          output.complete(function.apply(result));
        } catch (Throwable t) {
          output.fail(t);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        output.fail(t);
      }
    }, executor);
    if (cancelInputOnCancel) {
      // Runs whenever output finishes, by any route; if output was completed from input's result,
      // input is already done and the cancel has no effect.
      output.execute(new Runnable() {
        @Override
        public void run() {
          input.cancel(true);
        }
      }, DefaultExecutor.get());
    }
  }

  public static <V> V getDoneUninterruptibly(Future<V> future) throws ExecutionException {
    Checks.checkState(future.isDone(), "Future was expected to be done, " + future);
    return getUninterruptibly(future);
  }

  public static <V> ExecutableFuture<V> immediateFailedFuture(Throwable throwable) {
    return new ImmediateResult.Failed<V>(throwable);
  }

  public static final class CallbackInvoker<V> implements Runnable {
    public final Future<V> future;
    public final ResultCallback<? super V> callback;

    public CallbackInvoker(Future<V> future, ResultCallback<? super V> callback) {
      this.future = future;
      this.callback = callback;
    }

    @Override
    public void run() {
      V value;
      try {
        value = getDoneUninterruptibly(future);
      } catch (ExecutionException e) {
        callback.onFailure(e.getCause());
        return;
      } catch (RuntimeException | Error e) {
        callback.onFailure(e);
        return;
      }
      // Called outside the try, so an exception from onSuccess is not reported through onFailure.
      callback.onSuccess(value);
    }

    @Override
    public String toString() {
      return CallbackInvoker.class.getSimpleName() + "," + callback;
    }
  }

}
