// Stand-in for datatransport's TransportContext, not the real library: a backend name and a
// priority.
package delivery;

import priorities.SendPriority;

public final class SendContext {
    public final String backendName;
    public final SendPriority priority;

    public SendContext(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public SendContext withPriority(SendPriority priority) {
        return new SendContext(backendName, priority);
    }
}
