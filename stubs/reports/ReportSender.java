// Stand-in for datatransport's ForcedSender task, not the real library.
package reports;

import delivery.SendingTransport;

public final class ReportSender {
    public final SendingTransport transport;

    public ReportSender(SendingTransport transport) {
        this.transport = transport;
    }
}
