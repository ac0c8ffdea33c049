/*
 * Shared constants for the servers: port numbers for the downlink, uplink and configuration
 * listeners, a receive timeout, buffer and segment sizes, an uplink finish marker and a run
 * duration.
 */
package servers;

public class Definition
{
    public static final double SERVER_VERSION               = 1.0;
    public static final int PORT_DOWNLINK                = 6001;
    public static final int PORT_UPLINK                  = 6002;
    public static final int PORT_CONFIG                  = 6003;
    public static final int RECV_TIMEOUT                 = 15000;
    public static final int BUFFER_SIZE                  = 1358;
    public static final int THROUGHPUT_UP_SEGMENT_SIZE   = 1358;
    public static final int THROUGHPUT_DOWN_SEGMENT_SIZE = 2600;
    public static final String UPLINK_FINISH_MSG         = "*";



    public static final long DURATION_IPERF_MILLISECONDS = 20000L; // 20 seconds
}
