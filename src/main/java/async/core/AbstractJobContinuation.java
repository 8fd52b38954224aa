package async.core;

import functions.CallBackListener;

/**
 * Marker base joining Incomplete with CallBackListener, declaring nothing of its own.
 */
public abstract class AbstractJobContinuation implements Incomplete, CallBackListener {
}
