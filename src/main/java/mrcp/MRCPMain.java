/*
 * Shows a fixed-layout menu window whose buttons each open a page window holding an embedded
 * browser. A page button hides the menu, builds a View frame with a Home button and a JFXPanel,
 * and calls MAC.findMac. Then, on the JavaFX thread, it loads a portal URL carrying an optional
 * page_id and mac.sb. Home disposes both the page window and the hidden menu and constructs a
 * fresh menu, so each menu instance owns its own viewFrame. Exit ends the process.
 */
package mrcp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;
import javafx.scene.web.WebView;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Menu frame whose children are all placed by absolute bounds, because the content pane has no
 * layout manager.
 */
public class MRCPMain extends JFrame {
    private JLabel jlbBackground;
    private JButton jbtAbout;
    private JButton jbtContact;
    private JButton jbtExit;
    private JButton jbtFree;
    private JButton jbtIndex;
    private JButton jbtIndex1;
    private JButton jbtLogin;  
public MRCPMain() {
   // Order matters here. Components and pack() come first so that setLocationRelativeTo centers
   // the final size. initEventDriven runs last because it attaches listeners to buttons that must
   // already exist.
   initComponents();        
    setLocationRelativeTo(null);
    setIcon();            
    initEventDriven();
}
  private void initComponents() {
     jbtLogin = new JButton();
     jbtFree = new JButton();
     jbtAbout = new JButton();
     jbtContact = new JButton();
     jbtExit = new JButton();
     jbtIndex = new JButton();
     jlbBackground = new JLabel();
     jbtIndex1 = new JButton();
   // Closing the menu window ends the JVM.
   setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    setTitle("MRCP Notes");
    setName("main"); 
    // pack() at the end sizes the frame from this preferred size, so the frame ends up 800x750
    // rather than the 800x850 passed to setSize below.
    setPreferredSize(new Dimension(800, 750));
    setResizable(false);
    setSize(new Dimension(800, 850));
    // With a null layout each child needs setBounds, or it stays zero-sized and never shows.
    getContentPane().setLayout(null);
     // The page buttons share one column at x=290, 230 wide, stacked at y=320 (Login), 380
     // (Index), 430 (Free), 490 (About) and 550 (Contact).
     jbtLogin.setBackground(new Color(57, 182, 255));
     jbtLogin.setFont(new Font("Trebuchet MS", Font.BOLD, 18));
     jbtLogin.setForeground(new Color(255, 255, 255));
     // A leading slash resolves from the classpath root, so these images come from the mrcp
     // folder.
     jbtLogin.setIcon(new ImageIcon(getClass().getResource("/mrcp/login.png"))); 
   getContentPane().add(jbtLogin);
   jbtLogin.setBounds(290, 320, 230, 40);
     jbtFree.setBackground(new Color(57, 182, 255));
     jbtFree.setFont(new Font("Trebuchet MS", Font.BOLD, 18)); 
    jbtFree.setForeground(new Color(255, 255, 255));
     jbtFree.setIcon(new ImageIcon(getClass().getResource("/mrcp/free.png"))); 
   getContentPane().add(jbtFree);
   jbtFree.setBounds(290, 430, 230, 40);
     jbtAbout.setBackground(new Color(57, 182, 255));
     jbtAbout.setFont(new Font("Trebuchet MS", Font.BOLD, 18)); 
    jbtAbout.setForeground(new Color(255, 255, 255));
     jbtAbout.setIcon(new ImageIcon(getClass().getResource("/mrcp/about.png"))); 
   getContentPane().add(jbtAbout);
   jbtAbout.setBounds(290, 490, 230, 40);
     jbtContact.setBackground(new Color(57, 182, 255));
     jbtContact.setFont(new Font("Trebuchet MS", Font.BOLD, 18)); 
    jbtContact.setForeground(new Color(255, 255, 255));
     jbtContact.setIcon(new ImageIcon(getClass().getResource("/mrcp/ContactUs.png")));
   getContentPane().add(jbtContact);
   jbtContact.setBounds(290, 550, 230, 40); 
     jbtExit.setBackground(new Color(57, 182, 255));
     jbtExit.setFont(new Font("Traditional Arabic", Font.BOLD, 18));
    jbtExit.setForeground(new Color(255, 255, 255));
     jbtExit.setIcon(new ImageIcon(getClass().getResource("/mrcp/exit.png")));
   getContentPane().add(jbtExit);
   // Exit is narrower and shifted right so it sits roughly centered under the column: its middle
   // is 340+60=400, against the column's 290+115=405.
   jbtExit.setBounds(340, 610, 120, 40);
     jbtIndex.setBackground(new Color(57, 182, 255));
     jbtIndex.setFont(new Font("Trebuchet MS", Font.BOLD, 18));
     jbtIndex.setForeground(new Color(255, 255, 255));
     jbtIndex.setIcon(new ImageIcon(getClass().getResource("/mrcp/index.png")));
   getContentPane().add(jbtIndex);
     jbtIndex.setBounds(290, 380, 230, 40);
     jlbBackground.setIcon(new ImageIcon(getClass().getResource("/mrcp/back.jpg" )));
   // The background is added after the buttons above it. Swing paints later-added children
   // underneath earlier ones, so those buttons stay visible over the image.
   getContentPane().add(jlbBackground);
     // The negative origin and the 880x1000 box overhang the 800x750 frame, so the image is
     // cropped on every side.
     jlbBackground.setBounds(-30, -130, 880, 1000);
     jbtIndex1.setBackground(new Color(57, 182, 255));
     jbtIndex1.setFont(new Font("Trebuchet MS", Font.BOLD, 18)); 
    jbtIndex1.setForeground(new Color(255, 255, 255));
     jbtIndex1.setIcon(new ImageIcon(getClass().getResource("/mrcp/index.png")));
   getContentPane().add(jbtIndex1);
   jbtIndex1.setBounds(290, 380, 230, 40);
     pack(); }
            
 public static void main(String args[]) {        
try {
    // Nimbus is applied only if it is installed; otherwise the default look and feel stays.
    for (UIManager.LookAndFeelInfo info :UIManager.getInstalledLookAndFeels()) {
        if ("Nimbus".equals(info.getName())) {
            UIManager.setLookAndFeel(info.getClassName());
            break;    }   }}
                    
    catch (ClassNotFoundException ex) {
            // Each failure is only logged at SEVERE, and startup continues with the current look
            // and feel.
            java.util.logging.Logger.getLogger(MRCPMain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
    catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(MRCPMain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
    catch (IllegalAccessException    ex) {
            java.util.logging.Logger.getLogger(MRCPMain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
    catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(MRCPMain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
         //main frame
  EventQueue.invokeLater(new Runnable() {
            public void run() {       
             // The frame is built on the event dispatch thread, as Swing requires for creating
             // components.
             MRCPMain main = new MRCPMain();
                main.setVisible(true);   }   });    }
   
    /**
     * Created as part of constructing each MRCPMain, before the constructor body runs. Index and
     * Login reuse this one window, while Free, About and Contact each make a local View. Because
     * Home replaces the whole menu, every new menu gets a fresh one.
     */
    public View viewFrame=new View();
        //initEventDriven
 private void initEventDriven() {
     //Home disposes the page window, so JavaFX must outlive its last panel
     Platform.setImplicitExit(false);
     // Index loads the portal with only message_get and no page_id. The other page handlers follow
     // the same steps with their own title and page_id.
     jbtIndex.addActionListener(new ActionListener() {
     public void actionPerformed(ActionEvent ae) {
          //add back button
        JButton back = new JButton("Home");
        back.setSize(120,40);
        back.setVisible(true);
        viewFrame.setSize(800, 750);
        back.setLocation(360,690);
        // getClass() here is the anonymous listener, which is in package mrcp, so mm.png resolves
        // exactly as in setIcon.
        viewFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("mm.png")));
        viewFrame.setVisible(true);
        viewFrame.setTitle("Index");
        viewFrame.setLocationRelativeTo(null);
        viewFrame.add(back);
        // The menu is only hidden, not disposed, so Home can still dispose it before building a
        // replacement.
        setVisible(false);
        back.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            viewFrame.dispose();
            // dispose() resolves to the enclosing MRCPMain, because ActionListener declares no
            // such method, so this releases the hidden menu.
            dispose();
            // A brand-new menu re-runs initComponents and initEventDriven, including a new
            // viewFrame field.
            MRCPMain main=new MRCPMain();
            main.setVisible(true);}});
            MAC mac=new MAC();
       try {
             // Both exceptions are only logged. The page still loads, with the URL built from
             // whatever mac.sb holds afterwards.
             mac.findMac();
        } catch (SocketException ex) {
            Logger.getLogger(MRCPMain.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnknownHostException ex) {
            Logger.getLogger(MRCPMain.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Constructing a JFXPanel starts the JavaFX runtime, which must exist before
        // Platform.runLater is called.
        final JFXPanel jfxPanel = new JFXPanel();
     jfxPanel.setSize(790, 685);
        viewFrame.add(jfxPanel);
     // The WebView and its Scene must be created on the JavaFX application thread, so they are
     // built here and not on the Swing thread. The panel stays blank until this runs.
     Platform.runLater(() -> {
     final WebView webView = new WebView();
     jfxPanel.setScene(new Scene(webView));
     // The string form of mac.sb is appended directly as the message_get value.
     webView.getEngine().load("http://notes.portal.example/?message_get="+mac.sb);
            });        }   });

     // Same steps as Index on the shared viewFrame, but this loads page_id=2258 alongside
     // message_get.
     jbtLogin.addActionListener(new ActionListener() {
     public void actionPerformed(ActionEvent ae) {
          //add back button
        JButton back = new JButton("Home");
        back.setSize(120,40);
        back.setVisible(true);
        viewFrame.setSize(800, 750);
        back.setLocation(360,690);
        viewFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("mm.png")));    
        viewFrame.setVisible(true);
       viewFrame.setTitle("Login");
       viewFrame.setLocationRelativeTo(null);
       viewFrame.add(back);
       setVisible(false);
       back.addActionListener(new ActionListener() {
        @Override
      public void actionPerformed(ActionEvent e) {
          viewFrame.dispose();
          dispose();
          MRCPMain main=new MRCPMain();
          main.setVisible(true);}});
        MAC mac=new MAC();
 try {
            mac.findMac();
        } catch (SocketException ex) {
            Logger.getLogger(MRCPMain.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnknownHostException ex) {
            Logger.getLogger(MRCPMain.class.getName()).log(Level.SEVERE, null, ex);
        }
        final JFXPanel jfxPanel = new JFXPanel();
     jfxPanel.setSize(790, 685);
        viewFrame.add(jfxPanel);
     Platform.runLater(() -> {
     final WebView webView = new WebView();
     jfxPanel.setScene(new Scene(webView));
      // Login differs from Index only in the title and this page_id.
      webView.getEngine().load("http://notes.portal.example/?page_id=2258&message_get="+mac.sb);
            });        }   });
          
    // Free opens its own window, so repeated clicks on different menus never touch the field
    // viewFrame.
    jbtFree.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
      //add back button
        JButton back = new JButton("Home");
        back.setSize(120,40);
        back.setVisible(true);
        back.setLocation(360,690);
        // This local View shadows the viewFrame field for the rest of this handler and its Home
        // listener.
        View viewFrame=new View();
        viewFrame.setSize(800, 750);
        viewFrame.setVisible(true);
        viewFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("mm.png")));    
        viewFrame.setTitle("Free Topics");
        viewFrame.setLocationRelativeTo(null);
        viewFrame.add(back);
        setVisible(false);
        back.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
        // This disposes the local window captured by the listener, not the field.
        viewFrame.dispose();
        dispose();
        MRCPMain main=new MRCPMain();
        main.setVisible(true);}});
        MAC mac=new MAC();
 try {
            mac.findMac();
        } catch (SocketException ex) {
            Logger.getLogger(MRCPMain.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnknownHostException ex) {
            Logger.getLogger(MRCPMain.class.getName()).log(Level.SEVERE, null, ex);
        }
        final JFXPanel jfxPanel = new JFXPanel();
     jfxPanel.setSize(790, 685);
        viewFrame.add(jfxPanel);
     Platform.runLater(() -> {
     final WebView webView = new WebView();
     jfxPanel.setScene(new Scene(webView));
     // Free Topics is requested with page_id=2048 plus message_get.
     webView.getEngine().load("http://notes.portal.example/?page_id=2048&message_get="+mac.sb);
            });
    }});
    
  // About follows the Free pattern with a local View, loading page_id=2265.
  jbtAbout.addActionListener(new ActionListener() {
  public void actionPerformed(ActionEvent ae) {
      //add back button
        JButton back = new JButton("Home");
        back.setSize(120,40);
        back.setVisible(true); 
        back.setLocation(360,690);
        View viewFrame=new View();
        viewFrame.setSize(800, 750);
        viewFrame.setVisible(true);
        viewFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("mm.png")));    
        viewFrame.setTitle("About Us");
        viewFrame.setLocationRelativeTo(null);     
        viewFrame.add(back);
        setVisible(false);
        back.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
        viewFrame.dispose();
        dispose();
        MRCPMain main=new MRCPMain();
        main.setVisible(true);}});
         // findMac runs on every click, so each page load uses a freshly built MAC.
         MAC mac=new MAC();
 try {
            mac.findMac();
        } catch (SocketException ex) {
            Logger.getLogger(MRCPMain.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnknownHostException ex) {
            Logger.getLogger(MRCPMain.class.getName()).log(Level.SEVERE, null, ex);
        }
        final JFXPanel jfxPanel = new JFXPanel();
        jfxPanel.setSize(790, 685);
        viewFrame.add(jfxPanel);
     Platform.runLater(() -> {
     final WebView webView = new WebView();
     jfxPanel.setScene(new Scene(webView));
     webView.getEngine().load("http://notes.portal.example/?page_id=2265&message_get="+mac.sb);
            });  }});

 // Contact follows the same pattern with a local View, loading page_id=2266.
 jbtContact.addActionListener(new ActionListener() {
  public void actionPerformed(ActionEvent ae) {
         //add back button
        JButton back = new JButton("Home");
        back.setSize(120,40);
        back.setVisible(true); 
        back.setLocation(360,690);
        View viewFrame=new View();
        viewFrame.setSize(800, 750);
        viewFrame.setVisible(true);
        viewFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("mm.png")));    
        viewFrame.setTitle("Contact Us");
        viewFrame.setLocationRelativeTo(null);     
        viewFrame.add(back);
        setVisible(false);
        back.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
        viewFrame.dispose();
        dispose();
        MRCPMain main=new MRCPMain();
        main.setVisible(true);}});
 MAC mac=new MAC();
 try {
            mac.findMac();
        } catch (SocketException ex) {
            Logger.getLogger(MRCPMain.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnknownHostException ex) {
            Logger.getLogger(MRCPMain.class.getName()).log(Level.SEVERE, null, ex);
        }
        final JFXPanel jfxPanel = new JFXPanel();
        jfxPanel.setSize(790, 685);
        viewFrame.add(jfxPanel);
     Platform.runLater(() -> {
     final WebView webView = new WebView();
     jfxPanel.setScene(new Scene(webView));
      webView.getEngine().load("http://notes.portal.example/?page_id=2266&message_get="+mac.sb);
            });     }});
               //exit 
       jbtExit.addActionListener(new ActionListener() {
            @Override
       public void actionPerformed(ActionEvent e) {
            // Ends the JVM outright, including the JavaFX runtime that setImplicitExit(false)
            // keeps from shutting down on its own.
            System.exit(0);   }  });
    }
     //set FrameIcon
    private void setIcon(){
      // A relative resource name resolves against the class's package, so this loads mrcp/mm.png
      // from the classpath, the same icon the page windows use.
      setIconImage(Toolkit.getDefaultToolkit()
      .getImage(getClass().getResource("mm.png")));    }

   }
