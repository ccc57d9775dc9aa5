/*
 * Drives the MIDlet's lifecycle through the emulator. The methods run in name order because they
 * share one started MIDlet and canvas in static fields. test1 starts the MIDlet and leaves the
 * logo, test2 pauses and resumes it, and test3 quits it through the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import solrevik.Displayable_loading;

/** MIDlet Plane as the emulator drives it. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlaneTest {

    private static Plane plane;
    private static GameCanvas game;

    @Test
    public void test1LoadingScreenThenLogoThenAKeyStartsTheGame() throws Exception {
        // startApp blocks until the loading pass ends, so it runs on its own thread while this one
        // polls for the loading screen.
        Thread phone = new Thread() {
            public void run() {
                plane = Phone.start();
            }
        };
        phone.start();
        while (MIDletBridge.getMIDletAccess() == null || Phone.display() == null
                || Phone.display().getCurrent() == null) {
            Thread.sleep(10);
        }
        assertTrue(Phone.current() instanceof Displayable_loading);
        // Once start returns, startApp has made the canvas current.
        phone.join();
        game = (GameCanvas) Phone.current();
        assertTrue(GameCanvas.m_show_logo);
        Phone.key('5');
        assertFalse(GameCanvas.m_show_logo);
        assertTrue(Phone.ticking(game));
        int[][] bullets = (int[][]) Phone.get(game, "nBullet");
        int fired = 0;
        for (int i = 0; i < bullets.length; i++) {
            // State 20 marks a bullet in flight, so at least one shows that the game thread fired.
            if (bullets[i][0] == 20) {
                fired++;
            }
        }
        assertTrue(fired > 0);
    }

    @Test
    public void test2PauseHoldsTheGameAndStartResumesIt() throws Exception {
        MIDletBridge.getMIDletAccess().pauseApp();
        assertTrue(game.bpause);
        assertFalse(Phone.ticking(game));
        MIDletBridge.getMIDletAccess().startApp();
        assertFalse(game.bpause);
        assertTrue(Phone.ticking(game));
    }

    @Test(timeout = 5000)
    public void test3QuitEndsTheMidlet() throws Exception {
        Phone.key(Phone.LEFT_SOFT);
        Phone.key(Phone.UP);
        // UP from the first item wraps to the last, index 4, the quit item.
        assertEquals(4, ((Integer) Phone.get(Phone.current(), "m_focusedIndex")).intValue());
        Phone.display().keyPressed(Phone.LEFT_SOFT);
        // The loop ends once the emulator's current MIDlet is no longer this one, and the timeout
        // fails the test if that never happens.
        while (MIDletBridge.getCurrentMIDlet() == plane) {
            Thread.sleep(10);
        }
    }
}
