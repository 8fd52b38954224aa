package functions;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under another name (also imported as app.functions.ZeroArgFunction). */
public interface ZeroArgFunction extends Function0<Object> {
}
