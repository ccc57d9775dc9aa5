/*
 * Tests the loading screen in the headless emulator. Each pass() builds a screen with the given
 * style and step and runs its TimerTask by hand, recording now_position after each run, so each
 * style's sequence is checked as a string without waiting on the timer. Other tests check that
 * stop returns only once a pass has ended, and that new text replaces the old on screen.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.TimerTask;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import solrevik.Displayable_loading;

/** solrevik.Displayable_loading as a calling MIDlet uses it. */
public class LoadingTest {

    @BeforeClass
    public static void startPhone() {
        // Starting the emulator with no MIDlet is enough for the Image and Font calls the tests
        // make.
        Headless.main(new String[0]);
    }

    @Test
    public void scrollFillsTheBarThenWrapsBackToZero() throws Exception {
        // With step 10, eleven runs give 0 up to 90 and then 0, so reaching 100 wraps to the
        // start.
        assertEquals("0 10 20 30 40 50 60 70 80 90 0", pass(Displayable_loading.STYLE_SCROLL, 10, 11));
    }

    @Test
    public void flyTurnsAtBothEnds() throws Exception {
        // With step 20 the bar climbs to 80, comes back down to 0 and turns up again.
        assertEquals("0 20 40 60 80 60 40 20 0 20", pass(Displayable_loading.STYLE_FLY, 20, 10));
    }

    @Test
    public void clockRunsTo450AndRestarts() throws Exception {
        // With step 90 the hand reaches 450, the sixth value, and the next run restarts at 0.
        assertEquals("0 90 180 270 360 450 0", pass(Displayable_loading.STYLE_CLOCK, 90, 7));
    }

    /**
     * The timeout fails the test if stop never returns.
     */
    @Test(timeout = 5000)
    public void stopReturnsAtTheEndOfThePass() throws Exception {
        Displayable_loading loading = loading(Displayable_loading.STYLE_SCROLL, 50);
        loading.start();
        loading.stop();
        assertEquals(Integer.valueOf(50), Phone.get(loading, "now_position"));
        assertNull(Phone.get(loading, "m_task"));
        // A CLOCK step that misses 450 ends the pass past it.
        Displayable_loading clock = loading(Displayable_loading.STYLE_CLOCK, 200);
        clock.start();
        clock.stop();
        // CLOCK step 200 runs 0, 200, 400, 600, and 600 ends the pass.
        assertEquals(Integer.valueOf(600), Phone.get(clock, "now_position"));
    }

    @Test
    public void aNewTextReplacesTheOldOneOnScreen() throws Exception {
        Displayable_loading changed = loading(Displayable_loading.STYLE_SCROLL, 10);
        Image twice = Image.createImage(changed.getWidth(), changed.getHeight());
        Phone.paint(changed, twice.getGraphics());
        changed.setShowMsg("Done");
        Phone.paint(changed, twice.getGraphics());
        Image once = Image.createImage(changed.getWidth(), changed.getHeight());
        // Built with the same arguments as loading(STYLE_SCROLL, 10) but with "Done" from the
        // start, so it is the reference for one clean paint.
        Phone.paint(new Displayable_loading(Displayable_loading.STYLE_SCROLL, 100, 10, 20, 10, 0, 0, "Done"), once.getGraphics());
        // The text's line: its top and the font's height, across the screen.
        int top = ((Integer) Phone.get(changed, "y")).intValue() - changed.all_height * 2;
        int height = ((Font) Phone.get(changed, "myfont")).getHeight();
        int width = once.getWidth();
        int[] expected = new int[width * height];
        int[] actual = new int[width * height];
        once.getRGB(expected, 0, width, 0, top, width, height);
        twice.getRGB(actual, 0, width, 0, top, width, height);
        assertArrayEquals(expected, actual);
    }

    private static Displayable_loading loading(int style, int step) {
        return new Displayable_loading(style, 100, 10, 20, step, 0, 0, "");
    }

    /** The positions that the timer's first ticks move the bar to. */
    private static String pass(int style, int step, int ticks) throws Exception {
        Displayable_loading loading = loading(style, step);
        // The task already exists before start(), so running it on the test thread steps the bar
        // without the timer.
        TimerTask task = (TimerTask) Phone.get(loading, "m_task");
        StringBuffer positions = new StringBuffer();
        for (int i = 0; i < ticks; i++) {
            task.run();
            positions.append(i == 0 ? "" : " ").append(Phone.get(loading, "now_position"));
        }
        return positions.toString();
    }
}
