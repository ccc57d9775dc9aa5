/*
 * Tests the game's rules and its menu against one GameCanvas that the real MIDlet started through
 * Phone. Before each test, setting the private mypause flag stops the game thread and InitParam
 * starts a fresh game. Each test then calls the canvas's step methods by hand and reads or writes
 * its private arrays through Phone.get and Phone.set. In those records, entry 0 is a state where 4
 * marks a free slot. For the plane, entry 1 is x, entry 2 is y and entry 3 is health.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import solrevik.Menu;

/** The game's rules and its menu, in a game that Plane started. */
public class GameTest {

    /**
     * Shared by every test, so any state a test leaves behind, such as the static m_soundOn,
     * carries into later tests.
     */
    private static GameCanvas game;

    @BeforeClass
    public static void startGame() {
        Phone.start();
        game = (GameCanvas) Phone.current();
        // Pressing '5' leaves the logo screen, as PlaneTest checks through m_show_logo.
        Phone.key('5');
    }

    /** Holds the game thread as the open menu does and starts a new game; tests tick by hand. */
    @Before
    public void newGame() throws Exception {
        Phone.set(game, "mypause", Boolean.TRUE);
        // The pause gives a tick that was already under way time to end before InitParam resets
        // the arrays it would write.
        Thread.sleep(50);
        game.InitParam();
    }

    @Test
    public void heldArrowMovesFivePixelsATickUpToTheEdge() throws Exception {
        int x = plane()[1];
        Phone.display().keyPressed(Phone.RIGHT);
        // The key event must reach the canvas before MovePlane reads the held key.
        Phone.sync();
        game.MovePlane();
        assertEquals(x + 5, plane()[1]);
        for (int i = 0; i < 20; i++) {
            game.MovePlane();
        }
        // Twenty more 5-px steps outrun any start point, so x ends clamped at width - 10.
        assertEquals(game.getWidth() - 10, plane()[1]);
        Phone.display().keyReleased(Phone.RIGHT);
        Phone.sync();
        // After the release, a plane put back at x stays there, so moving needs the key held.
        plane()[1] = x;
        game.MovePlane();
        assertEquals(x, plane()[1]);
    }

    @Test
    public void aBackgroundTileShorterThanTheScreenReachesItsBottom() throws Exception {
        Image[] images = (Image[]) Phone.get(game, "image");
        Image back = images[27];
        // A new mutable image is white: a 10-px tile against a black screen.
        images[27] = Image.createImage(game.getWidth(), 10);
        Image screen = Image.createImage(game.getWidth(), game.getHeight());
        Graphics g = screen.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, screen.getWidth(), screen.getHeight());
        try {
            Phone.paint(game, g);
        } finally {
            images[27] = back;
        }
        int[] corner = new int[1];
        screen.getRGB(corner, 0, 1, screen.getWidth() - 1, screen.getHeight() - 1, 1, 1);
        // The bottom-right pixel is white only if the 10-px tile is repeated down to the screen's
        // last row; the mask drops the alpha byte.
        assertEquals(0xffffff, corner[0] & 0xffffff);
    }

    @Test
    public void twoBulletsLeaveEveryFourthTick() throws Exception {
        int[][] bullets = (int[][]) Phone.get(game, "nBullet");
        for (int i = 0; i < 3; i++) {
            game.OpenFire();
        }
        // The first three OpenFire calls launch nothing, the fourth launches a pair at plane x + 5
        // and x - 5, and four more calls add one more pair.
        assertEquals(0, active(bullets));
        game.OpenFire();
        assertEquals(2, active(bullets));
        assertEquals(plane()[1] + 5, bullets[0][1]);
        assertEquals(plane()[1] - 5, bullets[1][1]);
        for (int i = 0; i < 4; i++) {
            game.OpenFire();
        }
        assertEquals(4, active(bullets));
    }

    @Test
    public void killsTakeTheirHitsAndScore() throws Exception {
        int[][] first = (int[][]) Phone.get(game, "nEnemy1");
        int[][] second = (int[][]) Phone.get(game, "nEnemy2");
        game.GeneralEnemy1(0);
        // The score steps traced here are +10 for an nEnemy1 kill, +50 for nEnemy2 slot 0, +80 for
        // slot 3 and +100 for nEnemy3: 10, 60, 140, 240.
        assertEquals(5, hitsToKill(first[0]));
        assertEquals(10, score());
        game.nlevel = 6;
        game.InitnEnemy2(0);
        hitsToKill(second[0]);
        assertEquals(60, score());
        game.InitnEnemy2(3);
        hitsToKill(second[3]);
        assertEquals(140, score());
        game.InitEnemy3();
        hitsToKill((int[]) Phone.get(game, "nEnemy3"));
        assertEquals(240, score());
    }

    @Test
    public void ramsAndEnemyBulletsCostHealth() throws Exception {
        int[] enemy = ((int[][]) Phone.get(game, "nEnemy1"))[0];
        game.GeneralEnemy1(0);
        // This puts the enemy 5 px right of the plane at the same height, so the two overlap.
        enemy[1] = plane()[1] + 5;
        enemy[2] = plane()[2];
        game.MeetEnemy();
        // A ram costs 2 health (10 to 8) yet still kills the enemy and scores 10; the enemy bullet
        // fired at the plane then costs 1 more.
        assertEquals(8, plane()[3]);
        assertEquals(4, enemy[0]);
        assertEquals(10, score());
        game.EnemyFire(plane()[1], plane()[2], 0, 0);
        game.MeetEnemy();
        assertEquals(7, plane()[3]);
    }

    @Test
    public void fireSpendsABombOnEveryEnemyAndEnemyBullet() throws Exception {
        int[][] enemies = (int[][]) Phone.get(game, "nEnemy1");
        int[][] shots = (int[][]) Phone.get(game, "nEnemyBullet");
        game.GeneralEnemy1(0);
        game.EnemyFire(10, 10, 0, 1);
        Phone.key(Phone.FIRE);
        // FIRE spends one bomb (3 to 2) and clears both the enemy and the enemy bullet.
        assertEquals(2, game.Insurance[2]);
        assertEquals(0, active(enemies) + active(shots));
        game.Insurance[2] = 0;
        game.GeneralEnemy1(0);
        Phone.key(Phone.FIRE);
        // With no bombs left, FIRE leaves the enemy alone and the count stays at 0.
        assertEquals(1, active(enemies));
        assertEquals(0, game.Insurance[2]);
    }

    @Test
    public void eachThousandPointsIsALevelAndLevelTenEndsTheGame() throws Exception {
        Phone.set(game, "nintegral", Long.valueOf(1001));
        game.MeetEnemy();
        // A score of 1001 moves level 1 to 2, sets the level-passed message and sets bEnergy
        // without ending the game.
        assertEquals(2, game.nlevel);
        assertEquals("恭喜你！你已经闯过第1关！", Phone.get(game, "sOverLevel"));
        assertTrue(game.bEnergy);
        assertFalse(game.bOverFlag);
        game.nlevel = 10;
        Phone.set(game, "nintegral", Long.valueOf(10001));
        game.MeetEnemy();
        // At level 10, a score of 10001 ends the game instead of raising the level.
        assertTrue(game.bOverFlag);
    }

    @Test
    public void healthBelowZeroCostsALifeUntilNoneAreLeft() throws Exception {
        game.Insurance[2] = 1;
        plane()[1] = 20;
        plane()[3] = -1;
        game.MeetEnemy();
        // Health -1 with 2 lives gives 1 life, health 10, bombs back to 3 and the plane centred at
        // width / 2.
        assertEquals(1, game.nlife);
        assertEquals(10, plane()[3]);
        assertEquals(3, game.Insurance[2]);
        assertEquals(game.getWidth() / 2, plane()[1]);
        assertFalse(game.bOverFlag);
        game.nlife = 0;
        plane()[3] = -1;
        game.MeetEnemy();
        assertTrue(game.bOverFlag);
    }

    @Test
    public void extraLivesAtFiveAndFifteenThousand() throws Exception {
        Phone.set(game, "nintegral", Long.valueOf(5001));
        game.MeetEnemy();
        // The second call adds no further life, so the 5000-point bonus counts once: 2 lives
        // become 3, and 15001 gives the fourth.
        game.MeetEnemy();
        assertEquals(3, game.nlife);
        Phone.set(game, "nintegral", Long.valueOf(15001));
        game.MeetEnemy();
        assertEquals(4, game.nlife);
    }

    @Test
    public void eitherSoftKeyOpensTheMenuAndHoldsTheGame() throws Exception {
        // The game thread runs again here so the test can see the menu stop it and closing resume
        // it.
        Phone.set(game, "mypause", Boolean.FALSE);
        Phone.key(Phone.RIGHT_SOFT);
        assertTrue(Phone.current() instanceof Menu);
        assertFalse(Phone.ticking(game));
        Phone.key(Phone.RIGHT_SOFT);
        assertSame(game, Phone.current());
        assertTrue(Phone.ticking(game));
        Phone.key(Phone.LEFT_SOFT);
        assertTrue(Phone.current() instanceof Menu);
        // Closes the menu so later tests start from the game screen.
        Phone.key(Phone.RIGHT_SOFT);
    }

    @Test
    public void backToGameGoesOnTicking() throws Exception {
        choose(0);
        assertSame(game, Phone.current());
        assertTrue(Phone.ticking(game));
    }

    @Test
    public void newGameStartsFromScoreZero() throws Exception {
        Phone.set(game, "nintegral", Long.valueOf(500));
        // Item 1 is the new game; a score of 500 drops to 0.
        choose(1);
        assertEquals(0, score());
        assertSame(game, Phone.current());
    }

    @Test
    public void helpShowsItsTextUntilAKey() throws Exception {
        Menu menu = choose(2);
        assertTrue(((Boolean) Phone.get(menu, "m_showMsg")).booleanValue());
        assertEquals("游戏帮助", Phone.get(menu, "m_title"));
        assertTrue(((String) Phone.get(menu, "m_content")).indexOf("方向键") > 0);
        // The first key only hides the help text and keeps the menu current; the right soft key
        // then closes the menu.
        Phone.key('5');
        assertFalse(((Boolean) Phone.get(menu, "m_showMsg")).booleanValue());
        assertSame(menu, Phone.current());
        Phone.key(Phone.RIGHT_SOFT);
    }

    @Test
    public void soundItemTogglesSoundAndItsLabel() throws Exception {
        Menu menu = choose(3);
        // After this first selection sound is on; selecting item 3 again turns it off and relabels
        // it, and the test leaves it off.
        assertTrue(GameCanvas.m_soundOn);
        assertEquals("声音 : 开", ((java.util.Vector) Phone.get(menu, "m_cmdItem")).elementAt(3));
        Phone.key(Phone.LEFT_SOFT);
        assertFalse(GameCanvas.m_soundOn);
        assertEquals("声音 : 关", ((java.util.Vector) Phone.get(menu, "m_cmdItem")).elementAt(3));
        Phone.key(Phone.RIGHT_SOFT);
    }

    private static int[] plane() throws Exception {
        return (int[]) Phone.get(game, "Plane");
    }

    private static long score() throws Exception {
        return ((Long) Phone.get(game, "nintegral")).longValue();
    }

    private static int active(int[][] records) {
        int count = 0;
        for (int i = 0; i < records.length; i++) {
            // State 4 marks a free slot; every other value counts as active.
            if (records[i][0] != 4) {
                count++;
            }
        }
        return count;
    }

    /** Shoots the enemy record at (60, 60) one bullet a tick until it dies. */
    private static int hitsToKill(int[] enemy) throws Exception {
        int[][] bullets = (int[][]) Phone.get(game, "nBullet");
        enemy[1] = 60;
        enemy[2] = 60;
        int hits = 0;
        // The cap of 100 ends the loop if the enemy never dies, so the test fails on the count
        // instead of hanging.
        while (enemy[0] != 4 && hits < 100) {
            // Slot 0 gets a fresh bullet each time, state 20 at the enemy's (60, 60), so each
            // MeetEnemy call scores one hit.
            bullets[0] = new int[] {20, 60, 60, 0, -5};
            game.MeetEnemy();
            hits++;
        }
        return hits;
    }

    /** Opens the menu with the left soft key and selects an item. */
    private static Menu choose(int item) throws Exception {
        Phone.key(Phone.LEFT_SOFT);
        Menu menu = (Menu) Phone.current();
        // DOWN moves focus one row at a time, and MenuTest shows it wrapping from the last row to
        // the first.
        while (((Integer) Phone.get(menu, "m_focusedIndex")).intValue() != item) {
            Phone.key(Phone.DOWN);
        }
        Phone.key(Phone.LEFT_SOFT);
        return menu;
    }
}
