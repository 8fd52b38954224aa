package j9;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt under its obfuscated name: {@code m} is launch. */
public final class l1_2 {

    private l1_2() {
    }

    /**
     * launch(scope, context, block) with the default start; {@code mask} is the default-argument mask
     * of the call (start left out).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job m(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
