/*
 * Builds the application window on the event dispatch thread. A dark JSDesktopPane holds a clock
 * and a calculator at fixed positions side by side, and becomes the content pane of a frame that
 * ends the program when closed.
 */
package galrozo;

import java.awt.Color;

import javax.swing.JFrame;

/**
 * The start: a window whose content is a JSDesktopPane holding one JSClock
 * and one JSCalculator.
 */
public class Main {

    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JSDesktopPane desktop = new JSDesktopPane();
                desktop.setBackground(new Color(40, 40, 40));
                JSClock clock = new JSClock();
                clock.setBounds(20, 20, 218, 112);
                desktop.add(clock);
                JSCalculator calculator = new JSCalculator();
                // The calculator starts at x 280, clear of the clock, which spans x 20 to 238.
                calculator.setBounds(280, 20, 230, 270);
                desktop.add(calculator);

                JFrame frame = new JFrame("galrozo");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.setContentPane(desktop);
                frame.setSize(560, 340);
                frame.setVisible(true);
            }
        });
    }
}
