/*
 * Checks that ServerConfig gives every client on Definition.PORT_CONFIG the full configuration
 * text, and that a second call to main returns. fetch reads until the server closes the socket,
 * which the worker does after its single write.
 */
package servers;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class ServerConfigTest {
    /**
     * Expected reply: one NAME=value line per constant, each ending in a newline.
     */
    private static final String CONFIG = "SERVER_VERSION=1.0\nPORT_DOWNLINK=6001\nPORT_UPLINK=6002\n"
            + "PORT_CONFIG=6003\nRECV_TIMEOUT=15000\nBUFFER_SIZE=1358\nTHROUGHPUT_UP_SEGMENT_SIZE=1358\n"
            + "THROUGHPUT_DOWN_SEGMENT_SIZE=2600\nUPLINK_FINISH_MSG=*\nDURATION_IPERF_MILLISECONDS=20000\n";

    private static String fetch() throws IOException {
        try (Socket socket = new Socket("localhost", Definition.PORT_CONFIG)) {
            return new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test(timeout = 10000)
    public void servesConfigurationToEachClientAndASecondStartEnds() throws Exception {
        Thread server = new Thread(() -> ServerConfig.main(new String[0]));
        // As a daemon, the server thread cannot keep the JVM alive after the test ends.
        server.setDaemon(true);
        server.start();
        String first = null;
        // Connecting fails with an IOException until the server listens, so this loop retries
        // every 50 ms, bounded by the test timeout.
        while (first == null) {
            try {
                first = fetch();
            } catch (IOException notYetListening) {
                Thread.sleep(50);
            }
        }
        assertEquals(CONFIG, first);
        assertEquals(CONFIG, fetch());
        // The first server still holds the port, so this call must return, not block, for the test
        // to pass in time.
        ServerConfig.main(new String[0]);
    }
}
