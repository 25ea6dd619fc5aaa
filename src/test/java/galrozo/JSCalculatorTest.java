/*
 * Drives a JSCalculator through its own child components, with no window shown. find walks the
 * component tree to reach a key by its text, an icon label by its image file name, or the text
 * field. press clicks keys in turn and returns the display text. The calculator keeps its state
 * between presses, so the sequences in each test run in order on one instance, and several start
 * with C to drop what came before. Typed keys and mouse events on the icons are handed straight to
 * the registered listeners.
 */
package galrozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class JSCalculatorTest {

    private final JSCalculator calculator = new JSCalculator();
    /**
     * This initialiser must come after calculator's, since field initialisers run in textual
     * order; JUnit makes a new instance, and so a new calculator, for each test method.
     */
    private final JTextField display = (JTextField) find(calculator, "display");

    /** The key with that text, the icon loaded from that file, or the display. */
    private Component find(Container parent, String name) {
        for (Component c : parent.getComponents()) {
            // && binds tighter than ||, so there are three alternatives, and any JTextField
            // matches "display".
            if (c instanceof AbstractButton && name.equals(((AbstractButton) c).getText())
                    || c instanceof JLabel && ((JLabel) c).getIcon() != null
                    && ((ImageIcon) ((JLabel) c).getIcon()).getDescription().endsWith(name)
                    || c instanceof JTextField && name.equals("display")) {
                return c;
            }
            // The search is depth first and returns the first match; a name that matches nothing
            // gives null, and press then fails with a NullPointerException.
            if (c instanceof Container) {
                Component found = find((Container) c, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String press(String keys) {
        // Keys are separated by single spaces and matched by exact text, so "C" and "CE" stay
        // distinct.
        for (String key : keys.split(" ")) {
            ((AbstractButton) find(calculator, key)).doClick();
        }
        return display.getText();
    }

    @Test
    public void keysWorkOutIntegerSums() {
        // Digits append, so "1 2" enters 12 and the sum is 12 + 3 = 15.
        assertEquals("15", press("1 2 + 3 ="));
        assertEquals("5", press("9 - 4 ="));
        assertEquals("42", press("6 * 7 ="));
        // 8 / 3 is expected to show 2, the quotient with its fraction dropped.
        assertEquals("2", press("8 / 3 ="));
        assertEquals("", press("7 + ="));
        assertEquals("6", press("C 1 + 2 + 3 ="));
    }

    @Test
    public void sumsThatCannotBeWorkedOutShowError() {
        assertEquals("Error", press("C 8 / 0 ="));
        assertEquals("Error", press("C + 5 ="));
        // 50000 * 50000 = 2,500,000,000, which is above the int maximum of 2,147,483,647.
        assertEquals("Error", press("C 5 0 0 0 0 * 5 0 0 0 0 ="));
    }

    @Test
    public void cClearsThePendingSumAndCeOnlyTheEntry() {
        assertEquals("3", press("1 2 + C 3 ="));
        // CE drops only the 5, so the pending 12 + still applies and 12 + 3 = 15.
        assertEquals("15", press("1 2 + 5 CE 3 ="));
    }

    @Test
    public void onlyDigitsTypedInTheDisplayAreAppended() {
        for (char typed : "4x2".toCharArray()) {
            // Of '4', 'x' and '2', the test expects only the digits to reach the display, giving
            // "42".
            KeyEvent evt = new KeyEvent(display, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(typed), typed);
            for (KeyListener l : display.getKeyListeners()) {
                l.keyReleased(evt);
            }
        }
        assertEquals("42", display.getText());
    }

    @Test
    public void moveIconDragsTheCalculatorAndCloseIconHidesIt() {
        Component move = find(calculator, "move.png");
        // Only the event's point inside the icon (5, 5) and its screen point (400, 300) reach the
        // listener, so no real screen position is needed.
        MouseEvent drag = new MouseEvent(move, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK,
                5, 5, 400, 300, 0, false, MouseEvent.BUTTON1);
        for (MouseMotionListener l : move.getMouseMotionListeners()) {
            l.mouseDragged(drag);
        }
        assertEquals(new Point(250, 260), calculator.getLocation());

        Component close = find(calculator, "close.png");
        MouseEvent click = new MouseEvent(close, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1);
        for (MouseListener l : close.getMouseListeners()) {
            l.mouseClicked(click);
        }
        assertFalse(calculator.isVisible());
    }
}
