/*
 * Entry point that builds the main menu frame and makes it visible.
 */
package mrcp;

public class MRCP {
    public static void main(String[] args) {
         MRCPMain main = new MRCPMain();
        main.setVisible(true);   		
    }
}
