/*
 * Checks the static getResizedImage overloads of ImageResizer on a JButton and a JLabel: with an
 * explicit width and height, with the component's own size, and with an image file scaled to fit
 * the component. A successful call replaces the component's icon. assertSame against the old icon
 * therefore shows a call that left the icon alone: a zero size, a label never given a size, or a
 * path that cannot be read.
 */
package sclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

public class ImageResizerTest {

    private void assertSize(int width, int height, Icon icon) {
        assertEquals(width, icon.getIconWidth());
        assertEquals(height, icon.getIconHeight());
    }

    @Test
    public void iconsTakeTheGivenSizeOrTheLabelsSize() {
        JButton button = new JButton(new ImageIcon(new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB)));
        JLabel label = new JLabel(new ImageIcon(new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB)));
        Icon unscaled = button.getIcon();
        // A 0 by 0 request is expected to leave the icon in place.
        ImageResizer.getResizedImage(button, 0, 0);
        assertSame(unscaled, button.getIcon());
        ImageResizer.getResizedImage(button, 30, 20);
        ImageResizer.getResizedImage(label, 40, 25);
        assertSize(30, 20, button.getIcon());
        assertSize(40, 25, label.getIcon());

        unscaled = label.getIcon();
        // The label has not been sized yet, so its size is 0 by 0 and the icon must stay the same.
        ImageResizer.getResizedImage(label);
        assertSame(unscaled, label.getIcon());
        label.setSize(60, 45);
        ImageResizer.getResizedImage(label);
        assertSize(60, 45, label.getIcon());
    }

    private File imageFile(int width, int height) throws IOException {
        // The file is removed when the JVM exits.
        File file = File.createTempFile("resizer", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void imageFilesShrinkToFitTheHeightKeepingTheirShape() throws IOException {
        JButton button = new JButton();
        JLabel label = new JLabel();
        button.setSize(80, 50);
        label.setSize(80, 50);
        // A wide 200 by 100 image and a tall 100 by 200 image must each fit an 80 by 50 box. The
        // box is filled within 2 pixels on one side, with the shape kept within 0.05. For example,
        // a ratio of 2 allows about 80 by 40, and a ratio of 0.5 about 25 by 50.
        for (File file : new File[] {imageFile(200, 100), imageFile(100, 200)}) {
            BufferedImage image = ImageIO.read(file);
            ImageResizer.getResizedImage(button, file.getPath());
            ImageResizer.getResizedImage(label, file.getPath());
            for (Icon icon : new Icon[] {button.getIcon(), label.getIcon()}) {
                assertTrue(icon.getIconWidth() <= 80 && icon.getIconHeight() <= 50);
                assertTrue(icon.getIconWidth() > 78 || icon.getIconHeight() > 48);
                assertEquals((double) image.getWidth() / image.getHeight(),
                        (double) icon.getIconWidth() / icon.getIconHeight(), 0.05);
            }
        }

        Icon buttonIcon = button.getIcon();
        Icon labelIcon = label.getIcon();
        // A path that does not exist must leave both icons as they were.
        ImageResizer.getResizedImage(button, "no/such/image.png");
        ImageResizer.getResizedImage(label, "no/such/image.png");
        assertSame(buttonIcon, button.getIcon());
        assertSame(labelIcon, label.getIcon());
    }
}
