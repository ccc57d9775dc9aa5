/*
 * Tests the Menu widget, with this test class as its MenuListener. Before each test, openMenu puts
 * a fresh three-item menu over the current screen and keeps that screen for the close check.
 * menuAction records each callback in calls as "index:text". The tests send keys and taps through
 * Phone, then check those records and the menu's private fields.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import solrevik.Menu;
import solrevik.MenuListener;

/** solrevik.Menu as a calling MIDlet uses it. */
public class MenuTest implements MenuListener {

    private static Plane midlet;
    private Displayable previous;
    private Menu menu;
    private Vector calls = new Vector();

    @BeforeClass
    public static void startPhone() {
        midlet = Phone.start();
    }

    @Before
    public void openMenu() {
        previous = Phone.current();
        menu = new Menu(midlet, previous, this, Phone.LEFT_SOFT, Phone.RIGHT_SOFT);
        menu.addItem("a");
        menu.addItem("b");
        menu.addItem("c");
        menu.open();
        assertSame(menu, Phone.current());
    }

    /**
     * A close arrives as index -1 with null text.
     */
    public void menuAction(int cmd, String str) {
        calls.addElement(cmd + ":" + str);
    }

    @Test
    public void keysMoveFocusWithWrapAndSelect() {
        // UP from item 0 wraps focus to item 2, "c".
        Phone.key(Phone.UP);
        Phone.key(Phone.LEFT_SOFT);
        Phone.key(Phone.DOWN);
        // FIRE selects just as the left soft key does, and selecting leaves the menu open.
        Phone.key(Phone.FIRE);
        Phone.key(Phone.DOWN);
        Phone.key(Phone.LEFT_SOFT);
        assertEquals("[2:c, 0:a, 1:b]", calls.toString());
        assertSame(menu, Phone.current());
    }

    @Test
    public void rightSoftKeyClosesBackToPreviousScreen() {
        Phone.key(Phone.RIGHT_SOFT);
        assertEquals("[-1:null]", calls.toString());
        assertSame(previous, Phone.current());
    }

    @Test
    public void keyOnMessageOnlyDismissesIt() throws Exception {
        menu.showMsg("title", "text");
        // While a message shows, the first key only hides it and sends no callback.
        Phone.key(Phone.LEFT_SOFT);
        assertFalse(((Boolean) Phone.get(menu, "m_showMsg")).booleanValue());
        assertEquals(0, calls.size());
        Phone.key(Phone.LEFT_SOFT);
        assertEquals("[0:a]", calls.toString());
    }

    @Test
    public void tapFocusesRowAndReleaseSelectsIt() throws Exception {
        int rowHeight = ((Integer) Phone.get(menu, "m_fontHeight")).intValue() + 4;
        int top = ((Integer) Phone.get(menu, "m_yItemsStart")).intValue();
        Phone.key(Phone.DOWN);
        Phone.display().pointerPressed(10, top);
        Phone.sync();
        assertEquals(1, ((Integer) Phone.get(menu, "m_focusedIndex")).intValue());
        // Rows are the font height + 4 tall from m_yItemsStart, so top + 1 + 2 * rowHeight lands
        // in row 2.
        Phone.tap(10, top + 1 + 2 * rowHeight);
        assertEquals("[2:c]", calls.toString());
        menu.showMsg(null, null);
        // A message with null title and text still shows, and a tap only dismisses it.
        Phone.tap(10, top + 1);
        assertEquals(1, calls.size());
        assertFalse(((Boolean) Phone.get(menu, "m_showMsg")).booleanValue());
    }

    @Test
    public void editsPastTheEndLeaveTheListAlone() throws Exception {
        menu.setItem(3, "x");
        menu.removeItem(3);
        menu.removeItem(-1);
        assertEquals("[a, b, c]", Phone.get(menu, "m_cmdItem").toString());
        menu.addItem("a");
        // The list is [a, b, c, a], and removing "a" takes the first one, leaving [b, c, a];
        // setItem(0, "x") then gives [x, c, a].
        menu.removeItem("a");
        menu.setItem(0, "x");
        assertEquals("[x, c, a]", Phone.get(menu, "m_cmdItem").toString());
        menu.removeItem(1);
        assertEquals(2, menu.getItemsNum());
    }
}
