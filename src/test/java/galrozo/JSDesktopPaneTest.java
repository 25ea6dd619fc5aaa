/*
 * Paints JSDesktopPane into off-screen images and reads pixels to check its background: an icon
 * stretched over the whole pane, tiled along the top row, the left column or everywhere, or
 * nothing at all when transparent. image makes solid ARGB images that serve both as backgrounds
 * and as canvases; canvases are pre-filled red, so any pixel the pane leaves alone stays red. ctrl
 * hands Ctrl key presses to the toolkit's AWT key listeners, which is how the pane's layout
 * shortcuts are reached.
 */
package galrozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JPanel;

import org.junit.Test;

public class JSDesktopPaneTest {

    /**
     * These are opaque colours packed as ARGB ints, the form getRGB returns.
     */
    private static final int RED = 0xFFFF0000;
    private static final int GREEN = 0xFF00FF00;

    private JSDesktopPane pane(BufferedImage background) {
        JSDesktopPane pane = new JSDesktopPane();
        pane.setBackground(Color.BLACK);
        pane.setSize(250, 250);
        // A null background leaves the pane with no icon.
        if (background != null) {
            pane.setIcon(background);
        }
        return pane;
    }

    private BufferedImage image(int w, int h, Color color) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return image;
    }

    private BufferedImage paint(JSDesktopPane pane, BufferedImage into) {
        Graphics g = into.getGraphics();
        pane.paint(g);
        g.dispose();
        return into;
    }

    @Test
    public void iconIsStretchedOverTheWholePane() {
        JSDesktopPane pane = pane(image(10, 10, Color.GREEN));
        // A 10 by 10 green image must colour both corners of a 250 by 250 pane.
        BufferedImage shot = paint(pane, image(250, 250, Color.RED));
        assertEquals(GREEN, shot.getRGB(0, 0));
        assertEquals(GREEN, shot.getRGB(249, 249));

        // An Icon that is not an image and draws 10 by 10 blue pixels is still expected to reach
        // the far corner (249, 249).
        pane.setIcon(new Icon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
                g.setColor(Color.BLUE);
                g.fillRect(x, y, 10, 10);
            }
            public int getIconWidth() {
                return 10;
            }
            public int getIconHeight() {
                return 10;
            }
        });
        shot = paint(pane, image(250, 250, Color.RED));
        assertEquals(0xFF0000FF, shot.getRGB(249, 249));
    }

    @Test
    public void tilesCoverTheTopRowTheLeftColumnOrTheWholePane() {
        JSDesktopPane pane = pane(image(10, 10, Color.GREEN));
        // With resizing off, X repeat alone is expected to reach (240, 50) but not (50, 150), and
        // Y repeat alone the mirror case.
        pane.setResizeWithPane(false);
        pane.setBackgroundRepeatX(true);
        BufferedImage shot = paint(pane, image(250, 250, Color.RED));
        assertEquals(GREEN, shot.getRGB(240, 50));
        assertNotEquals(GREEN, shot.getRGB(50, 150));

        pane.setBackgroundRepeatX(false);
        pane.setBackgroundRepeatY(true);
        shot = paint(pane, image(250, 250, Color.RED));
        assertEquals(GREEN, shot.getRGB(50, 240));
        assertNotEquals(GREEN, shot.getRGB(150, 50));

        pane.setBackgroundRepeatX(true);
        shot = paint(pane, image(250, 250, Color.RED));
        assertEquals(GREEN, shot.getRGB(240, 240));
    }

    @Test
    public void transparentPaneLeavesWhatLiesUnderIt() {
        JSDesktopPane pane = pane(null);
        pane.setTransparent(true);
        paint(pane, image(250, 250, Color.RED));
        assertFalse(pane.isOpaque());
        // The centre of a red canvas staying red shows the transparent pane painted nothing there.
        assertEquals(RED, paint(pane, image(250, 250, Color.RED)).getRGB(100, 100));
    }

    private void ctrl(JSDesktopPane pane, int keyCode) {
        KeyEvent evt = new KeyEvent(pane, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                InputEvent.CTRL_DOWN_MASK, keyCode, KeyEvent.CHAR_UNDEFINED);
        // Every key listener registered with the default toolkit gets the event, with this pane as
        // its source.
        for (AWTEventListener l : Toolkit.getDefaultToolkit().getAWTEventListeners(AWTEvent.KEY_EVENT_MASK)) {
            l.eventDispatched(evt);
        }
    }

    @Test
    public void ctrlGLaysFramesInTwoRowsAndCtrlRPutsThemBack() {
        JSDesktopPane pane = pane(null);
        pane.setSize(400, 300);
        JPanel first = new JPanel();
        JPanel second = new JPanel();
        first.setBounds(10, 20, 100, 50);
        second.setBounds(200, 30, 80, 60);
        pane.add(first);
        pane.add(second);

        // For two children in a 400 by 300 pane, Ctrl+G is expected to give full-width rows of 300
        // / 2 = 150 pixels each. The bounds are read after doLayout, when the arrangement takes
        // effect.
        ctrl(pane, KeyEvent.VK_G);
        pane.doLayout();
        assertEquals(new Rectangle(0, 0, 400, 150), first.getBounds());
        assertEquals(new Rectangle(0, 150, 400, 150), second.getBounds());

        // Ctrl+R must bring back each child's own earlier bounds, so the pane has to keep them
        // through the grid layout.
        ctrl(pane, KeyEvent.VK_R);
        pane.doLayout();
        assertEquals(new Rectangle(10, 20, 100, 50), first.getBounds());
        assertEquals(new Rectangle(200, 30, 80, 60), second.getBounds());
    }
}
