/*
 * Empty base type that is both a NotCompleted state and a CallBackListener.
 */
package async.core;

import functions.CallBackListener;
import kotlinx.coroutines.NotCompleted;

public abstract class AbstractJobContinuation implements NotCompleted, CallBackListener {
}
