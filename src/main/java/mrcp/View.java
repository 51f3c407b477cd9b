package mrcp;

import javax.swing.JFrame;

 //page window: its parts are placed by hand, so no layout manager
public class View extends JFrame {
    public View() {
        // Closing this window ends the whole program, not just this page.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        getContentPane().setLayout(null);
    }
}
