/*
 * Forwards an input event and its URI to dbUtil for source registration.
 */
package app.torvora

import android.net.Uri
import android.view.InputEvent

internal suspend fun InputSource.handleInputEvent(uri: Uri, event: InputEvent) {
	dbUtil.registerSource(uri, event)
}
