// Stand-in for the private Api33Ext5JavaImpl of androidx.privacysandbox's MeasurementManagerFutures,
// not the real library: it holds the MeasurementManager the app's calls go to.
package app.torvora

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

internal class InputSource(val dbUtil: MeasurementManager)
