// Stand-in for datatransport's TransportImpl, not the real library.
package delivery;

public final class SendingTransport {
    public final SendContext transportContext;

    public SendingTransport(SendContext transportContext) {
        this.transportContext = transportContext;
    }
}
