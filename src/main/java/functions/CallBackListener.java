package functions;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under another name (also imported as app.functions.CallBackListener). */
public interface CallBackListener extends Function1<Object, Object> {
}
