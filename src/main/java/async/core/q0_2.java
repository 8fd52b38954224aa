package async.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines.GlobalScope under its obfuscated name: {@code E} is the instance. */
public final class q0_2 {
    public static final CoroutineScope E = GlobalScope.INSTANCE;

    private q0_2() {
    }
}
