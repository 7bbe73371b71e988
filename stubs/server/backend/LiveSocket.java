// Live-class socket of the backend stand-in: a small RFC 6455 WebSocket server that pushes classroom events to users.
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Clients connect to ws://host:port/socket with their access token ("Authorization: bearer ..." or ?token=).
 * Each message is {"type", "msgNo", "body"} (bean.SocketEntity); the client answers {"type":"ack","content":msgNo}.
 * Messages not yet acknowledged are sent again when the user connects.
 */
final class LiveSocket {
    private final ServerSocket server;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final Map<Integer, Map<String, Pending>> pending = new HashMap<>();
    private final AtomicLong msgNo = new AtomicLong(System.currentTimeMillis());

    /** A message not yet acknowledged; it is sent again on connect for RESEND_MILLIS. */
    private record Pending(Map<String, Object> msg, long at) {
    }

    private static final long RESEND_MILLIS = 10 * 60_000L;

    private final class Conn {
        final Socket socket;
        final int uid;
        final String token;
        final String base;

        Conn(Socket socket, int uid, String token, String base) {
            this.socket = socket;
            this.uid = uid;
            this.token = token;
            this.base = base;
        }

        void send(Map<String, Object> msg) {
            write(1, ClassroomServer.GSON.toJson(ClassroomServer.absolute(msg, base)).getBytes(StandardCharsets.UTF_8));
        }

        synchronized void write(int opcode, byte[] payload) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(0x80 | opcode);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >> 8);
                    out.write(payload.length & 0xFF);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) out.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
                }
                out.write(payload);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    LiveSocket(int port, InetAddress address) throws IOException {
        server = new ServerSocket(port, 50, address);
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "live-socket");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException ignored) {
                }
            }
        }, "live-socket-accept");
        accept.setDaemon(true);
        accept.start();
    }

    void close() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) c.close();
    }

    /** Pushes one message to every connection of the user (and keeps it until acknowledged). */
    void send(int uid, String type, Map<String, Object> body) {
        String no = String.valueOf(msgNo.incrementAndGet());
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("type", type);
        msg.put("msgNo", no);
        msg.put("body", body);
        synchronized (pending) {
            pending.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(no, new Pending(msg, System.currentTimeMillis()));
        }
        System.out.println("socket -> " + uid + ": " + ClassroomServer.GSON.toJson(msg));
        for (Conn c : conns) if (c.uid == uid) c.send(msg);
    }

    /** Drops the unacknowledged pushes of these messages (msgId), which the app received another way. */
    void delivered(int uid, List<Object> msgIds) {
        synchronized (pending) {
            pending.getOrDefault(uid, new HashMap<>()).values().removeIf(p -> "msg".equals(p.msg().get("type"))
                    && msgIds.stream().anyMatch(id -> ClassroomServer.eq(id, ((Map<?, ?>) p.msg().get("body")).get("msgId"))));
        }
    }

    void sendAll(List<Integer> uids, String type, Map<String, Object> body) {
        for (Integer uid : uids) send(uid, type, body);
    }

    /** Tells the connections of an ended session to check their login (the app then goes back to its login screen). */
    void kick(String token) {
        for (Conn c : conns) {
            if (c.token.equals(token)) c.send(ClassroomServer.m("type", "checkLogin", "msgNo", String.valueOf(msgNo.incrementAndGet())));
        }
    }

    boolean connected(int uid) {
        return conns.stream().anyMatch(c -> c.uid == uid);
    }

    private void serve(Socket s) {
        Conn conn = null;
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            Map<String, String> head = new HashMap<>();
            String line = readLine(in);
            String target = line.split(" ").length > 1 ? line.split(" ")[1] : "/";
            while (!(line = readLine(in)).isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) head.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            String auth = head.getOrDefault("authorization", target.replaceAll(".*[?&]token=([^&]*).*|.*", "$1"));
            String token = URLDecoder.decode(auth.substring(auth.indexOf(' ') + 1), StandardCharsets.UTF_8);
            Integer uid = null;
            synchronized (ClassroomServer.class) {
                Map<String, Object> session = ClassroomServer.db.find("tokens", "access_token", token);
                if (session != null) uid = ClassroomServer.num(session.get("uid"));
            }
            String key = head.get("sec-websocket-key");
            if (uid == null || key == null) {
                s.getOutputStream().write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            s.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            // links in messages point at the HTTP server: this host, the port below the socket's
            String host = head.getOrDefault("host", "127.0.0.1:" + server.getLocalPort()).replaceFirst(":\\d+$", "");
            conn = new Conn(s, uid, token, "http://" + host + ":" + (server.getLocalPort() - 1) + "/");
            conns.add(conn);
            List<Pending> unacked;
            synchronized (pending) {
                unacked = new ArrayList<>(pending.getOrDefault(uid, Map.of()).values());
            }
            for (Pending p : unacked) if (System.currentTimeMillis() - p.at() < RESEND_MILLIS) conn.send(p.msg());
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
                long len = b1 & 0x7F;
                if (len == 126) len = in.readUnsignedShort();
                else if (len == 127) len = in.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) in.readFully(mask);
                byte[] data = new byte[(int) len];
                in.readFully(data);
                for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                int opcode = b0 & 0x0F;
                if (opcode == 8) {
                    conn.write(8, new byte[0]);
                    break;
                } else if (opcode == 9) {
                    conn.write(10, data);
                } else if (opcode == 0 || opcode == 1) {
                    message.write(data);
                    if ((b0 & 0x80) != 0) {
                        onText(uid, message.toString(StandardCharsets.UTF_8));
                        message.reset();
                    }
                }
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            if (conn != null) conn.close();
        }
    }

    private void onText(int uid, String text) {
        @SuppressWarnings("unchecked") Map<String, Object> msg = ClassroomServer.GSON.fromJson(text, Map.class);
        if ("ack".equals(msg.get("type"))) {
            Pending acked;
            synchronized (pending) {
                Map<String, Pending> mine = pending.get(uid);
                acked = mine == null ? null : mine.remove(ClassroomServer.str(msg.get("content")));
            }
            // a message the app acknowledged is delivered: the offline list does not hand it out again
            if (acked != null && "msg".equals(acked.msg().get("type"))) synchronized (ClassroomServer.class) {
                Map<String, Object> m = ClassroomServer.db.find("messages", "id", ((Map<?, ?>) acked.msg().get("body")).get("msgId"));
                if (m != null) m.put("delivered", 1);
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') sb.append((char) c);
        if (c == -1 && sb.length() == 0) throw new IOException("closed");
        return sb.toString();
    }
}
