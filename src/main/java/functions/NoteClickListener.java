package functions;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under another name (also imported as app.functions.NoteClickListener). */
public interface NoteClickListener extends Function2<Object, Object, Object> {
}
