package galrozo;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * A JPanel that paints its background colour as it is, alpha included,
 * without claiming to be opaque, so what lies under it shows through.
 */
public class JSPanel extends JPanel {

    public JSPanel() {
        setOpaque(false);
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Opaque is false, so the superclass skips the background fill; this fill paints it, alpha
        // included.
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        super.paintComponent(g);
    }
}
