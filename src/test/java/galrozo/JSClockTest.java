/*
 * Checks JSClock's labels, its colour setter and its popup lock against the system clock. Hour,
 * Seconds and Date are static labels that each clock's thread writes once a second, so one clock
 * serves every test, and assertShows accepts a one-second lag. Before the class runs, the default
 * time zone is moved so that local time falls in the 18:00 hour; it is put back afterwards. The
 * formats and the location belong to that shared clock, so tests that change them set them back or
 * set them first.
 */
package galrozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JLabel;
import javax.swing.JMenuItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class JSClockTest {

    private static TimeZone zone;
    // the labels are static and each clock's thread keeps writing them: one clock for all the tests
    private static JSClock clock;

    @BeforeClass
    public static void afternoonClock() {
        // an afternoon hour, so that the 12-hour and 24-hour formats differ
        zone = TimeZone.getDefault();
        // The offset makes UTC hour plus offset equal 18. For example, UTC hour 9 gives GMT+9,
        // while UTC hour 2 gives 16, which is folded to -8, so local time is 18:00 on the previous
        // day. Offsets therefore stay between -9 and +14.
        int offset = 18 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 14 ? offset - 24 : offset)));
        clock = new JSClock();
    }

    @AfterClass
    public static void restoreZone() {
        TimeZone.setDefault(zone);
    }

    // the clock's thread writes the labels once a second, so a label may show the time of a second ago
    private void assertShows(JLabel label, String pattern) throws InterruptedException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String now = "";
        // Polls every 50 ms for up to 2.5 s. When time runs out, assertEquals reports the last
        // expected text against the shown one.
        for (long end = System.currentTimeMillis() + 2500; System.currentTimeMillis() < end; Thread.sleep(50)) {
            long at = System.currentTimeMillis();
            now = format.format(new Date(at));
            if (now.equals(label.getText()) || format.format(new Date(at - 1000)).equals(label.getText())) {
                return;
            }
        }
        assertEquals(now, label.getText());
    }

    @Test
    public void showsTheTimeSecondsAndDateEverySecondInTheFormatsSet() throws InterruptedException {
        assertShows(JSClock.Hour, "hh:mm");
        assertShows(JSClock.Date, "EEEEE,dd MMMMMM");
        assertShows(JSClock.Seconds, ":ss");
        // Waiting over two seconds means the seconds label must have been rewritten to match
        // again, not left frozen.
        Thread.sleep(2100);
        assertShows(JSClock.Seconds, ":ss");

        clock.setTimeFormat(JSClock.HOUR24);
        clock.setDateFormat(JSClock.DATEMONTHYEAR);
        assertShows(JSClock.Hour, "HH:mm");
        assertShows(JSClock.Date, "dd MMMMMM yyyy");
        // Restores the initial formats, which the first assertions of this test expect.
        clock.setTimeFormat(JSClock.HOUR12);
        clock.setDateFormat(JSClock.DAYDATEMONTH);
        assertShows(JSClock.Hour, "hh:mm");
        assertShows(JSClock.Date, "EEEEE,dd MMMMMM");
    }

    @Test
    public void fontColourColoursHourSecondsAndDate() {
        clock.setFontColor(Color.RED);
        assertEquals(Color.RED, JSClock.Hour.getForeground());
        assertEquals(Color.RED, JSClock.Seconds.getForeground());
        assertEquals(Color.RED, JSClock.Date.getForeground());
    }

    private void drag(int xOnScreen, int yOnScreen) {
        MouseEvent evt = new MouseEvent(clock, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK,
                5, 5, xOnScreen, yOnScreen, 0, false, MouseEvent.BUTTON1);
        for (MouseMotionListener l : clock.getMouseMotionListeners()) {
            l.mouseDragged(evt);
        }
    }

    @Test
    public void unlockShowsTheMoveIconAndLetsADragMoveTheClockLockStopsIt() {
        // The first item of the popup menu toggles the lock.
        JMenuItem lock = (JMenuItem) clock.getComponentPopupMenu().getComponent(0);
        Component moveIcon = null;
        // Every child is cast to JLabel, and the move icon is taken to be the one label that
        // carries an icon.
        for (Component c : clock.getComponents()) {
            if (((JLabel) c).getIcon() != null) {
                moveIcon = c;
            }
        }
        // A known starting point makes the expected location after the drag fixed.
        clock.setLocation(0, 0);

        // The first click unlocks, showing the move icon; the second click locks again, and a
        // later drag leaves the location at (95, 155).
        lock.doClick();
        assertTrue(moveIcon.isVisible());
        drag(300, 200);
        assertEquals(new Point(95, 155), clock.getLocation());

        lock.doClick();
        assertFalse(moveIcon.isVisible());
        drag(500, 400);
        assertEquals(new Point(95, 155), clock.getLocation());
    }
}
