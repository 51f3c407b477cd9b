package mrcp;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;

public class MAC {
    /**
     * Each findMac call appends here without clearing.
     */
    StringBuilder sb = new StringBuilder();
     //find this machine's hardware address
    public void findMac() throws SocketException, UnknownHostException {
        NetworkInterface network = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
        byte[] mac = network == null ? null : network.getHardwareAddress();
         //the local host may be the loopback, which has none: take the first interface that has one
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (mac == null) mac = ni.getHardwareAddress();
        }
        // No interface has one: sb is left unchanged.
        if (mac == null) return;
        for (int i = 0; i < mac.length; i++) {
            // Two uppercase hex digits per byte, negative bytes printed unsigned, dashes only
            // between bytes: {0x0A, (byte)0xFF} gives 0A-FF.
            sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
        }
    }
}
