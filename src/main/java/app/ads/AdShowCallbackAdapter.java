/*
 * Adapts a NextScreenAction, held as a no-argument Function0, to AdShowCallback, so each
 * onFinished call invokes that action once.
 */
package app.ads;

import app.callbacks.NextScreenAction;

import kotlin.jvm.functions.Function0;

public final class AdShowCallbackAdapter implements AdShowCallback {

    public final Function0 callback;

    public AdShowCallbackAdapter(NextScreenAction nextScreenAction) {
        this.callback = nextScreenAction;
    }

    @Override
    public final void onFinished() {
        this.callback.invoke();
    }
}
