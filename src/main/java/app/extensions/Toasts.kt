package app.extensions

import android.content.Context
import ga.o_2

/** ga.o_2's toast as the Context extension that MultiActionLambda imports. */
fun Context.showToast(kind: Int, message: String) = o_2.d0(this, kind, message)
