/*
 * Checks that MAC.findMac leaves in its sb the hardware address of one of this machine's
 * interfaces, by reading each interface's address as Linux lists it under /sys/class/net.
 */
package mrcp;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.Test;

public class MACTest {
    @Test
    public void findMacGivesTheHardwareAddressOfAnInterfaceOfThisMachine() throws Exception {
        MAC mac = new MAC();
        mac.findMac();
        Set<String> addresses = new HashSet<>();
        try (Stream<Path> interfaces = Files.list(Path.of("/sys/class/net"))) {
            for (Path path : (Iterable<Path>) interfaces::iterator) {
                // Each address file holds a colon-separated lower-case address and a newline, so
                // "ab:cd" becomes "AB-CD", the form findMac builds with "%02X" and "-".
                addresses.add(Files.readString(path.resolve("address")).trim().toUpperCase().replace(':', '-'));
            }
        }
        assertTrue(mac.sb + " is not one of " + addresses, addresses.contains(mac.sb.toString()));
    }
}
