/*
 * A Future that also takes a Runnable to run on a given Executor.
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture<V> extends Future<V> {

	void execute(final Runnable command, final Executor e);

}
