package app.datastore;

import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.activities.SecurityQuestionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred step keyed by kind. 11: LockActivity clears the pattern shown as wrong; 12: the
 * security question screen closes after its success message.
 */
public final class DataStoreTask implements Runnable, Function0<Unit> {
    public final int kind;
    public final Object target;

    public DataStoreTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 11:
                ((LockActivity) target).getBinding().patterLockView.clearPattern();
                break;
            case 12:
                ((SecurityQuestionActivity) target).finish();
                break;
            default:
                throw new IllegalArgumentException("DataStoreTask kind " + kind);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
