package sclasses;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

public class ImageResizer {

    /**
     * Rescales the icon of a JButton to the given size.
     *
     * @param jb your JButton for resize
     * @param width new width
     * @param height new Height
     * @return always null; the resized icon is set on the button
     */
    public static java.awt.Image getResizedImage(javax.swing.JButton jb, int width, int height) {
        try {
            // If the icon is not an ImageIcon, or there is none, the exception is caught and
            // printed and the button keeps its icon.
            ImageIcon i = (ImageIcon) jb.getIcon();
            ImageIcon resized = new ImageIcon(getScaledImage(i.getImage(), width, height));
            jb.setIcon(null);
            jb.setIcon(resized);
            jb.repaint();

        } catch (Exception ex) {
            System.out.println(ex);
        }
        return null;
    }

    /**
     * Returns null; the scaled icon replaces the label's own.
     */
    public static java.awt.Image getResizedImage(javax.swing.JLabel jl, int width, int height) {
        try {
            ImageIcon i = (ImageIcon) jl.getIcon();
            ImageIcon resized = new ImageIcon(getScaledImage(i.getImage(), width, height));
            jl.setIcon(null);
            jl.setIcon(resized);
            jl.repaint();

        } catch (Exception ex) {
            System.out.println(ex);
        }
        return null;
    }

    /**
     * getResizedImage() used for JLabel icon; scales it to the label's size.
     *
     * @param jl
     * @return always null
     */
    public static java.awt.Image getResizedImage(javax.swing.JLabel jl) {
        try {
            ImageIcon i = (ImageIcon) jl.getIcon();
            // Before layout the label is 0x0. A zero-size BufferedImage throws, so nothing
            // changes.
            ImageIcon resized = new ImageIcon(getScaledImage(i.getImage(), jl.getWidth(), jl.getHeight()));
            jl.setIcon(null);
            jl.setIcon(resized);
            jl.repaint();
        } catch (Exception ex) {
            System.out.println(ex);

        }
        return null;
    }

    /**
     * getResizedImage used for JButton: loads an image file and shrinks it
     * step by step, keeping its aspect ratio.
     *
     * @param jb accept JButton
     * @param filePath path of the image file
     * @return always null; the resized icon is set on the button
     */
    public static java.awt.Image getResizedImage(JButton jb, String filePath) {
        File file = new File(filePath);
        double h = 0, w = 0;

        try {
            // ImageIO.read returns null for a format it cannot read. That fails at getHeight and
            // is only printed.
            BufferedImage myPicture = ImageIO.read(file);
            h = myPicture.getHeight();
            w = myPicture.getWidth();
            // Portrait images shrink until they fit the height only. Others, square ones included,
            // shrink until they fit both width and height.
            if (myPicture.getHeight() > myPicture.getWidth()) {

                // Each step removes 1 px of width and ratio px of height, keeping the aspect. A
                // 400x800 image in a 300 px tall button takes 250 steps and ends at 150x300.
                double ratio = h / w;

                while (h > jb.getHeight()) {
                    h -= ratio;
                    w -= 1;
                }

            } else {
                h = myPicture.getHeight();
                w = myPicture.getWidth();
                // The mirror case: an 800x400 image in a 300x300 label ends at 300x150.
                double ratio = w / h;

                while (w > jb.getWidth() || h > jb.getHeight()) {
                    w -= ratio;
                    h -= 1;
                }

            }
            // The casts drop any fractional part of the computed size.
            jb.setIcon(new ImageIcon(getScaledImage(myPicture, (int) w, (int) h)));
            jb.repaint();
        } catch (Exception ex) {
            System.out.println(ex);

        }
        return null;
    }

    /**
     * Same as the JButton variant, for a JLabel.
     */
    public static java.awt.Image getResizedImage(JLabel jl, String filePath) {
        File file = new File(filePath);
        double h = 0, w = 0;

        try {
            BufferedImage myPicture = ImageIO.read(file);
            h = myPicture.getHeight();
            w = myPicture.getWidth();
            if (myPicture.getHeight() > myPicture.getWidth()) {

                double ratio = h / w;

                while (h > jl.getHeight()) {
                    h -= ratio;
                    w -= 1;
                }

            } else {
                h = myPicture.getHeight();
                w = myPicture.getWidth();
                double ratio = w / h;

                while (w > jl.getWidth() || h > jl.getHeight()) {
                    w -= ratio;
                    h -= 1;
                }

            }
            jl.setIcon(new ImageIcon(getScaledImage(myPicture, (int) w, (int) h)));
            jl.repaint();
        } catch (Exception ex) {
            System.out.println(ex);

        }
        return null;
    }

    /**
     * Draws the source image into a new ARGB image of the given size using
     * bilinear interpolation.
     *
     * @param srcImg
     * @param w target width
     * @param h target height
     * @return Image for using in JButton or JLabel
     */
    private static java.awt.Image getScaledImage(Image srcImg, int w, int h) {
        // ARGB keeps the source's transparency. w and h must both be positive.
        BufferedImage resizedImg = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = resizedImg.createGraphics();

        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2.drawImage(srcImg, 0, 0, w, h, null);
        g2.dispose();

        return resizedImg;
    }

    public static void main(String[] args) {
    }
}
