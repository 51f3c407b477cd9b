/*
 * Drives the MRCPMain window through Swing, always building and clicking on the event dispatch
 * thread. It checks the title and that every button icon loaded, then clicks each page button,
 * reached by reflection. For each page it checks the View that appears and the URL its WebView
 * loads, which must carry the page's query and this machine's address from MAC. It then clicks the
 * view's first button, which must show a new MRCPMain.
 */
package mrcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.MediaTracker;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.web.WebView;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.junit.Test;

public class MRCPMainTest {
    @Test
    public void mainWindowShowsItsButtonsWithTheirIcons() throws Exception {
        MRCPMain main = showMain();
        assertTrue(main.isShowing());
        assertEquals("MRCP Notes", main.getTitle());
        int buttons = 0;
        for (Component c : main.getContentPane().getComponents()) {
            if (c instanceof JButton) {
                buttons++;
                // COMPLETE means the icon's image was found and loaded; the cast assumes each
                // button's icon is an ImageIcon.
                assertEquals(MediaTracker.COMPLETE, ((ImageIcon) ((JButton) c).getIcon()).getImageLoadStatus());
            }
        }
        assertTrue(buttons >= 6);
        onEdt(() -> { main.setVisible(false); return null; });
    }

    @Test
    public void eachPageOpensItsPortalPageAndHomeBringsTheMainWindowBack() throws Exception {
        MAC mac = new MAC();
        mac.findMac();
        // Each row gives the MRCPMain field, the expected View title and the query text before
        // message_get, so Login expects "?page_id=2258&message_get=" followed by the address.
        String[][] pages = {{"jbtIndex", "Index", "?"}, {"jbtLogin", "Login", "?page_id=2258&"},
                {"jbtFree", "Free Topics", "?page_id=2048&"}, {"jbtAbout", "About Us", "?page_id=2265&"},
                {"jbtContact", "Contact Us", "?page_id=2266&"}};
        MRCPMain main = showMain();
        for (String[] page : pages) {
            Field field = MRCPMain.class.getDeclaredField(page[0]);
            field.setAccessible(true);
            JButton button = (JButton) field.get(main);
            // doClick runs the listener at once on this thread, so the new View is already showing
            // when it is searched for.
            View view = onEdt(() -> { button.doClick(); return showing(View.class, null); });
            assertFalse(main.isVisible());
            assertEquals(page[1], view.getTitle());
            assertEquals("http://notes.portal.example/" + page[2] + "message_get=" + mac.sb, location(view));

            // The lambda needs an effectively final copy, since main is reassigned; the copy also
            // keeps the old window from being returned.
            MRCPMain previous = main;
            // Home is taken to be the first JButton in the view's content pane.
            main = onEdt(() -> { find(view.getContentPane(), JButton.class).doClick(); return showing(MRCPMain.class, previous); });
            assertFalse(view.isVisible());
            assertNotNull(page[1] + ": Home did not bring the main window back", main);
        }
    }

    private static MRCPMain showMain() throws Exception {
        return onEdt(() -> {
            MRCPMain frame = new MRCPMain();
            frame.setVisible(true);
            return frame;
        });
    }

    private static <T> T onEdt(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        // invokeAndWait blocks until the task has run; get then returns its value or rethrows its
        // failure wrapped in an ExecutionException.
        EventQueue.invokeAndWait(task);
        return task.get();
    }

    private static <T extends Frame> T showing(Class<T> type, Frame other) {
        for (Frame frame : Frame.getFrames()) {
            // Returns the first showing frame of that type other than other, or null when none is
            // showing.
            if (type.isInstance(frame) && frame.isShowing() && frame != other) return type.cast(frame);
        }
        return null;
    }

    private static <T> T find(Container container, Class<T> type) {
        for (Component c : container.getComponents()) {
            // Only direct children are searched, not nested containers.
            if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    // the URL that the view's WebView was given, once the JavaFX thread has set it
    private static String location(View view) throws Exception {
        JFXPanel panel = find(view.getContentPane(), JFXPanel.class);
        // The scene and location are set later on the JavaFX thread, so this asks up to 100 times,
        // 100 ms apart, before giving null.
        for (int i = 0; i < 100; i++) {
            // The query runs on the JavaFX thread, which owns the WebView; the cast assumes the
            // scene root is that WebView.
            FutureTask<String> task = new FutureTask<>(() -> panel.getScene() == null ? null
                    : ((WebView) panel.getScene().getRoot()).getEngine().getLocation());
            Platform.runLater(task);
            String location = task.get(10, TimeUnit.SECONDS);
            if (location != null && !location.isEmpty()) return location;
            Thread.sleep(100);
        }
        return null;
    }
}
