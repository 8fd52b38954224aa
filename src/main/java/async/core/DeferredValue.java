/*
 * A Job that also exposes its result through getResult.
 */
package async.core;

import kotlinx.coroutines.Job;

public interface DeferredValue extends Job {
    Object getResult();
}
