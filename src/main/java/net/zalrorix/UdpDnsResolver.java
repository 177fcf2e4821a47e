/*
 * Sends a single DNS query over UDP to port 53 of one server and wraps the raw reply in a
 * DnsResponse. Each call uses a new random transaction ID and its own socket, which is closed
 * whether or not a reply arrives.
 */
package net.zalrorix;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;

public class UdpDnsResolver extends DnsResolver {
    private static final SecureRandom RANDOM = new SecureRandom();

    public UdpDnsResolver(String[] dnsServers, int timeoutMock,
            int retryTimes, ExecutorService executorService) {
        super(dnsServers, timeoutMock, retryTimes, executorService);
    }

    @Override
    public DnsResponse query(String dns, String host, int type) throws IOException {
        // nextInt(65536) covers all 16 bits; values above 32767 become negative shorts, for
        // example 40000 becomes -25536.
        short transactionId = (short) RANDOM.nextInt(65536);
        DnsQuery query = new DnsQuery(transactionId, type, host);

        byte[] queryData = query.toBytes();
        InetAddress server = InetAddress.getByName(dns);
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            DatagramPacket packet = new DatagramPacket(queryData, queryData.length, server, 53);
            // the timeout is held in seconds
            socket.setSoTimeout(timeoutMock * 1000);
            socket.send(packet);
            byte[] buf = new byte[1500];
            DatagramPacket response = new DatagramPacket(buf, buf.length);
            // Blocks until a datagram arrives or the timeout passes. A timeout raises
            // SocketTimeoutException, an IOException that propagates after finally closes the
            // socket.
            socket.receive(response);

            // getData returns the whole 1500-byte buffer, including unused bytes after the reply.
            // A longer reply is cut off at 1500 bytes.
            return new DnsResponse(dns, 4, query, response.getData());
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }
}
