/*
 * Serves a configuration snapshot to one client: the caller sets the socket, then starts the
 * thread, and run writes each public constant of Definition before closing the connection.
 * setSocket must be called before start, because run reads the socket only once.
 */
package servers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ServerConfigWorker extends Thread {
    private Socket socket;

    public void setSocket(Socket socket) {
        this.socket = socket;
    }

    // Sends one NAME=value line for each public constant of Definition, then closes the socket.
    @Override
    public void run() {
        try (Socket s = socket) {
            StringBuilder config = new StringBuilder();
            for (Field field : Definition.class.getFields()) {
                config.append(field.getName()).append('=').append(field.get(null)).append('\n');
            }
            // Nothing is sent until every field has been read, so an access failure writes nothing
            // and only closes the socket.
            s.getOutputStream().write(config.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
