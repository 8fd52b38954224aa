/*
 * Passes a URI on to dbUtil to register it as a trigger.
 */
package app.torvora

import android.net.Uri

internal suspend fun InputSource.handleUri(uri: Uri) {
	dbUtil.registerTrigger(uri)
}
