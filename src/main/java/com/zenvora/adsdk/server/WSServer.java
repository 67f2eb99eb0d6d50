/*
 * Runs a small WebSocket server on a system-chosen loopback port so a page in the app can connect
 * and receive text messages. The constructor binds the socket and starts a daemon accept thread.
 * Each accepted connection gets its own daemon thread, which performs the upgrade handshake, adds
 * the socket to clients and then reads frames until the peer closes. sendMsg writes from the
 * caller's thread. Every write therefore locks its socket, so frames from two threads cannot
 * interleave.
 */
package com.zenvora.adsdk.server;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Description
 * 本地WebSocket服务: 小游戏页面(GamePlayActivity的WebView)通过 ws://127.0.0.1:端口 连上来,
 * 接收激励视频的状态消息(sendMsg)
 **/
public class WSServer {
    private static final String TAG = "WSServer";
    /**
     * The fixed string the WebSocket handshake appends to the client's key before hashing. The
     * page rejects the connection if it differs.
     */
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static WSServer wsServer;

    private ServerSocket serverSocket;
    /**
     * Copy-on-write because sendMsg iterates this list on the caller's thread while connection
     * threads add and remove sockets.
     */
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    private WSServer() {
        try {
            // Port 0 lets the system pick a free port, which getPort reports. If binding fails,
            // serverSocket stays null, no thread starts and getPort returns -1.
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            Thread acceptThread = new Thread(this::acceptLoop, "WSServer");
            acceptThread.setDaemon(true);
            acceptThread.start();
        } catch (IOException e) {
            Log.e(TAG, "WebSocket服务启动失败", e);
        }
    }

    public static synchronized WSServer getInstance() {
        if (wsServer == null) {
            wsServer = new WSServer();
        }
        return wsServer;
    }

    /** The local port the game page connects to; -1 when the server could not start. */
    public int getPort() {
        return serverSocket == null ? -1 : serverSocket.getLocalPort();
    }

    /** Sends the text to every connected page. */
    public void sendMsg(String msg) {
        // The text is encoded once and the same bytes go to every client. A failed write removes
        // and closes only that client.
        byte[] payload = msg.getBytes(StandardCharsets.UTF_8);
        for (Socket socket : clients) {
            try {
                writeFrame(socket, 0x1, payload);
            } catch (IOException e) {
                close(socket);
            }
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> serve(socket), "WSServer-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                Log.e(TAG, "accept", e);
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            String key = null;
            String line;
            // Reads header lines up to the blank line that ends the upgrade request. It keeps the
            // Sec-WebSocket-Key value, matching the header name without regard to case. The
            // request line has no colon at a usable position, so it is skipped.
            while (!(line = readLine(in)).isEmpty()) {
                int i = line.indexOf(':');
                if (i > 0 && line.substring(0, i).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(i + 1).trim();
                }
            }
            OutputStream out = socket.getOutputStream();
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                socket.close();
                return;
            }
            // The accept value is the Base64 of the SHA-1 of the key followed by GUID, with no
            // line breaks.
            String accept = Base64.encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.US_ASCII)), Base64.NO_WRAP);
            // The 101 reply goes out before the socket joins clients, so no sendMsg frame can
            // arrive ahead of it. The lock is the same one writeFrame takes.
            synchronized (socket) {
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
            clients.add(socket);
            readFrames(socket, in);
        } catch (Exception e) {
            Log.v(TAG, "connection closed: " + e);
        }
        close(socket);
    }

    /** Reads the page's frames: answers ping and close, ignores the rest. */
    private void readFrames(Socket socket, InputStream in) throws IOException {
        while (true) {
            int b0 = in.read();
            int b1 = in.read();
            if (b0 < 0 || b1 < 0) return;
            // The 7-bit length field. A value of 126 means a 16-bit length follows, and 127 means
            // a 64-bit length follows, both big-endian. For example, the bytes 126, 0x01, 0x00
            // give 256.
            long len = b1 & 0x7f;
            if (len == 126) {
                len = (in.read() << 8) | in.read();
            } else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
            }
            byte[] mask = new byte[4];
            // The high bit of the second byte marks a masked frame. Its 4-byte key comes before
            // the payload and is XORed over it, cycling every four bytes.
            if ((b1 & 0x80) != 0) readFully(in, mask);
            byte[] payload = new byte[(int) len];
            readFully(in, payload);
            if ((b1 & 0x80) != 0) {
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
            }
            int opcode = b0 & 0x0f;
            // A close frame is answered with a close carrying the same payload. The loop then
            // returns, and serve closes the socket. A ping (0x9) gets a pong (0xA) with the same
            // payload.
            if (opcode == 0x8) {
                writeFrame(socket, 0x8, payload);
                return;
            } else if (opcode == 0x9) {
                writeFrame(socket, 0xA, payload);
            }
        }
    }

    private static void writeFrame(Socket socket, int opcode, byte[] payload) throws IOException {
        synchronized (socket) {
            OutputStream out = socket.getOutputStream();
            out.write(0x80 | opcode);
            // Mirrors the length encoding readFrames decodes. Under 126 fits in the byte itself,
            // up to 65535 is 126 plus two bytes, and anything larger is 127 plus eight bytes. For
            // example, a 300-byte payload is written as 126, 0x01, 0x2C.
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write((int) ((long) payload.length >> (8 * i)) & 0xff);
            }
            out.write(payload);
            out.flush();
        }
    }

    private static void readFully(InputStream in, byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int n = in.read(buf, off, buf.length - off);
            if (n < 0) throw new IOException("closed");
            off += n;
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') sb.append((char) c);
        }
        // End of stream with nothing read throws, so the header loop in serve ends on a dropped
        // connection. A last line with no LF is still returned.
        if (c == -1 && sb.length() == 0) throw new IOException("closed");
        return sb.toString();
    }

    private void close(Socket socket) {
        clients.remove(socket);
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
