/*
 * Paints an icon as the pane's background, either stretched to fill the pane or tiled across it at
 * a fixed tile size. It can also switch its internal frames between free placement and a two-row
 * grid. A global AWT key listener is registered in the constructor: Ctrl+G saves every child's
 * bounds and applies the grid, and Ctrl+R restores the null layout and puts the saved bounds back.
 * The two actions share a component snapshot and a bounds list, matched by index.
 */
package galrozo;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;

public class JSDesktopPane extends JDesktopPane {

    private Icon icon; 
     /**
      * When true, the image is stretched to the pane's full size and the repeat flags are ignored.
      */
     private boolean ResizeWithPane = true;
     private boolean transparent;
    int width;
    private boolean BackgroundRepeatX;
    private boolean BackgroundRepeatY;
    /**
     * Each tile is drawn at this size when tiling; the default is 100x100.
     */
    private Dimension ImageSize=new Dimension(100,100);

    private AWTEventListener listener;

    public JSDesktopPane() {
        registerKeys();
        // A null layout lets internal frames keep the bounds they are given; setFrameGrid replaces
        // it with a grid until RemoveFrameGrid runs.
        this.setLayout(null);

    }

    @Override
    protected void paintComponent(Graphics grphcs) {
        super.paintComponent(grphcs);
        int w = this.getWidth();
        int h = this.getHeight();
        
        if (icon == null) {
                grphcs.drawImage(null, 0, 0, null);

        }
        else
        try {
                // Stretch takes precedence, then repeat on both axes, then X only, then Y only;
                // with stretch off and neither repeat flag set, no image is drawn.
                if (ResizeWithPane) {
                    grphcs.drawImage(getImg(), 0, 0, w, h, null);
                } 
                else if (isBackgroundRepeatX() & isBackgroundRepeatY()) {
                 // Example: a 250x120 pane with 100x100 tiles draws at x 0, 100, 200 and y 0, 100,
                 // giving six tiles, with the last ones clipped at the pane's edge.
                 for (int hh = 0; hh < h; hh += getImageSize().height) {
               		for (int ww = 0; ww < w; ww += getImageSize().width){
                        grphcs.drawImage(getImg(), ww, hh, getImageSize().width,getImageSize().height, null);
                        }
                    }
                } else if (isBackgroundRepeatX()) {
                    for (int ww = 0; ww < w; ww += getImageSize().width) {
                        grphcs.drawImage(getImg(), ww, 0, getImageSize().width,getImageSize().height, null);
                  
                    }
                } else if (isBackgroundRepeatY()) { 
                    for (int hh = 0; hh < h; hh += getImageSize().height) {
                        grphcs.drawImage(getImg(), 0, hh, getImageSize().width,getImageSize().height, null);
                    }                
                } 
        } catch (Exception ex) {
            Logger.getLogger(JSDesktopPane.class.getName()).log(Level.SEVERE, null, ex);
        }
     
        // While the flag is on, every paint clears opacity and sets a fully transparent
        // background; switching the flag off does not restore either.
        if (transparent) {
            super.setOpaque(false); 
            this.setBackground(new Color(0, 0, 0, 0)); 
        }
    }

    /**
     * An ImageIcon's image is returned as is; any other Icon is painted into a new RGB buffer of
     * the icon's size, which has no alpha, so unpainted pixels stay black.
     */
    private Image getImg() throws Exception {
        if (icon instanceof ImageIcon) {
            return ((ImageIcon) icon).getImage();
        } else {
            BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_RGB);
            icon.paintIcon(null, image.getGraphics(), 0, 0);
            return image;
        }
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
        repaint();
        revalidate();
    }

    public void setIcon(BufferedImage image) {
        icon = new ImageIcon(image);
        repaint();
        revalidate();
    }

    public boolean isResizeWithPane() {
        return ResizeWithPane;
    }

    public void setResizeWithPane(boolean ResizeWithPane) {
        this.ResizeWithPane = ResizeWithPane;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public boolean isBackgroundRepeatX() {
        return BackgroundRepeatX;
    }

    public void setBackgroundRepeatX(boolean BackgroundRepeatX) {
        this.BackgroundRepeatX = BackgroundRepeatX;
    }

    public boolean isBackgroundRepeatY() {
        return BackgroundRepeatY;
    }

    public void setBackgroundRepeatY(boolean BackgroundRepeatY) {
        this.BackgroundRepeatY = BackgroundRepeatY;
    }

    public Dimension getImageSize() {
        return ImageSize;
    }

    public void setImageSize(Dimension ImageSize) {
        this.ImageSize = ImageSize;
    } 

    /**
     * frameGrid records whether the grid is active; frames and frameBounds are captured together
     * and read by matching index on restore.
     */
    boolean frameGrid = false;
    Component frames[];
    List<Rectangle> frameBounds;

    public void setFrameGrid() {
        // The guard stops a second Ctrl+G from overwriting the saved bounds with grid-assigned
        // ones.
        if (!frameGrid) {
            // remember the current bounds so RemoveFrameGrid can restore them
            frames = this.getComponents();
            frameBounds = new ArrayList<>();
            for (Component frame : frames) {
                frameBounds.add(frame.getBounds());
            }
            // GridLayout(2, 0) fixes two rows and adds columns as needed, so five frames fill 2
            // rows of 3 cells.
            this.setLayout(new GridLayout(2, 0));
            this.repaint();
            this.revalidate();
            frameGrid = true;
        }
    }

    public void RemoveFrameGrid() { 
        // The null layout is set even when no grid is active; only components captured by
        // setFrameGrid get their bounds back.
        setLayout(null);
         if (frameGrid) {
            for (int i=0;i<frames.length;i++) { 
            frames[i].setBounds(frameBounds.get(i));
          } 
        }
   
        frameGrid = false;
    }

    private void registerKeys() {

        // Ctrl+G arranges frames in a grid, Ctrl+R restores their bounds
        listener = new AWTEventListener() {
            @Override
            public void eventDispatched(AWTEvent event) {
                try {
                    // The cast relies on registration with KEY_EVENT_MASK; any exception is
                    // printed and dispatch continues.
                    KeyEvent evt = (KeyEvent) event;
                    // The modifiers must equal CTRL_MASK exactly, so Ctrl combined with Shift or
                    // Alt does not trigger the action.
                    if (evt.getID() == KeyEvent.KEY_PRESSED && evt.getModifiers() == InputEvent.CTRL_MASK && evt.getKeyCode() == KeyEvent.VK_G) {
                        setFrameGrid();
                    }
                    if (evt.getID() == KeyEvent.KEY_PRESSED && evt.getModifiers() == InputEvent.CTRL_MASK && evt.getKeyCode() == KeyEvent.VK_R) {
                        RemoveFrameGrid();
                    }
                    if (evt.getID() == KeyEvent.KEY_PRESSED && evt.getModifiers() == InputEvent.CTRL_MASK && evt.getKeyCode() == KeyEvent.VK_I) {
                        
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Registered on the default Toolkit, the listener sees key events from every window in the
        // application, not only while this pane has focus.
        Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.KEY_EVENT_MASK);
    }
   
}
