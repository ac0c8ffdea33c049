/*
 * Listens on the configuration port and loops forever, pairing each accepted client socket with a
 * new ServerConfigWorker, then starting it; any IOException prints its trace and ends main.
 */
package servers;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class ServerConfig {
    public static void main(String[] args) {
        int port = Definition.PORT_CONFIG;
        ServerSocket serverSocket = null;
        try {
            serverSocket = new ServerSocket(port);
            while (true) {
                // Printed on every loop pass, so it repeats before each accept.
                System.out.println("Configuration server starts on port " + port);
                ServerConfigWorker con = new ServerConfigWorker();
                Socket clientSocket = serverSocket.accept();
                con.setSocket(clientSocket);
                con.start();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
