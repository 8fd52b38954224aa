/*
 * Returns the measurement API status that dbUtil reports, unchanged.
 */
package app.torvora

internal suspend fun InputSource.initSuspend(): Any? {
	return dbUtil.getMeasurementApiStatus()
}
