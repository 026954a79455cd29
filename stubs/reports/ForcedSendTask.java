// Stand-in for the crash reporter's forced send (reports.ForcedSendTask): the transport it sends through.
package reports;

import model.CrashReport;
import transport.EventTransport;

public final class ForcedSendTask {
    public EventTransport<CrashReport> transport;
}
