/*
 * A vertical scrolling shooter for a Nokia MIDP phone keeps all game state in int arrays on one
 * canvas, with a background thread that advances it and paint that draws it. The thread's inner
 * loop runs only while bHidden is false, and the first key press after the logo calls InitParam,
 * which fills every array and clears bHidden, so no tick reads the arrays before they are set.
 * Each tick moves the player, moves enemies and lets them fire, moves bullets, ages explosions,
 * then runs MeetEnemy for hits, scoring, level and life changes. Every object slot keeps its image
 * index in element 0, and index 4, whose image is null, marks the slot as unused for both ticks
 * and paint. The soft keys pause ticks through mypause and open the Menu, whose choices come back
 * through menuAction.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import solrevik.Menu;
import solrevik.MenuListener;

import java.io.DataInputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Implements Runnable for its own tick thread and MenuListener so the in-game Menu can report
 * choices back through menuAction.
 */
public class GameCanvas extends FullCanvas implements MenuListener, Runnable {

    private MIDlet midlet;
    private Thread thread;

    //游戏区域的宽和高
    private int nWidth, nHeight;
    //飞机的宽和高
    private int nPlaneWidth, nPlaneHeight;
    //隐藏标记位
    private volatile boolean bHidden;
    //开始标记位
    private boolean bStart;
    //随机对象
    private Random random;
    //暂停标记位
    boolean bpause;
    //游戏关卡
    int nlevel;
    //每关的标准积分
    long nLevelStand[];
    //游戏积分
    private long nintegral;
    //飞机阵列
    private int[] Plane;
    //游戏结束标记位
    boolean bOverFlag;
    //向上的标记位
    boolean bUpFlag;
    //向右的标记位
    boolean bRightFlag;
    //向左的标记位
    boolean bLeftFlag;
    //向下的标记位
    boolean bDownFlag;
    //飞机生命数
    int nlife;
    //能量查标记位
    boolean bEnergy;
    //计数器
    int nTime;
    //生命的标准积分
    long nLifeStand;
    //子弹阵列
    private int[][] nBullet;
    //子弹的数量
    private int nBulletNum;
    //子弹计时
    private int nBulletTime;
    //敌机1阵列1
    private int[][] nEnemy1;
    //敌机2阵列2
    private int[][] nEnemy2;
    //敌机3阵列
    private int[] nEnemy3;
    //敌机子弹
    private int[][] nEnemyBullet;
    //敌机子弹的数量
    private int nEnemyBulletNum;
    //爆炸效果的阵列
    private int[][] Blast;
    //爆炸数
    private int nBlast;
    //保险参数
    int[] Insurance;
    //飞机,敌机,子弹的图片数组
    private Image[] image;
    //背景移动计数器
    private int nbackmove;
    //过关通知
    private String sOverLevel;
    //音效数组
    private Sound[] sound;
    //当前的音效
    private int currentSnd;
    //各个音效的编号
    private final int SOUND_BLAST = 0, SOUND_BOMB = 1;
    //启动画面
    private Image logo;
    //菜单界面
    private Menu m_menu;
    //音乐开关
    static boolean m_soundOn = false;
    //显示启动画面
    static boolean m_show_logo = true;

    //构造函数
    public GameCanvas(MIDlet midlet) {
        this.midlet = midlet;

        // The thread starts before images and arrays exist, but bHidden is true, so run loops
        // without ticking until InitParam clears it.
        thread = new Thread(this);
        bStart = false;
        bHidden = true;

        thread.start();

        random = new Random();

        // paint draws image[slot[0]], so these indices must match the values that the spawn, fire
        // and blast methods write into element 0. Index 4 stays null and serves as the inactive
        // marker that paint skips.
        image = new Image[32];
        try {
            image[0] = Image.createImage("/plane.png");
            image[4] = null;
            image[5] = Image.createImage("/enemy1.png");
            image[6] = Image.createImage("/enemy2.png");
            image[7] = Image.createImage("/enemy3.png");
            image[8] = Image.createImage("/enemy4.png");
            image[9] = Image.createImage("/enemy5.png");
            image[10] = Image.createImage("/enemy6.png");
            image[11] = Image.createImage("/enemy7.png");
            image[20] = Image.createImage("/bullet.png");
            image[21] = Image.createImage("/planelife.png");
            image[22] = Image.createImage("/hp.png");
            image[23] = Image.createImage("/bomb.png");
            image[24] = Image.createImage("/insurance.png");
            image[25] = Image.createImage("/blast1.png");
            image[26] = Image.createImage("/blast2.png");
            image[27] = Image.createImage("/back.png");
            image[28] = Image.createImage("/blast3.png");
            image[29] = Image.createImage("/blast4.png");
            image[30] = Image.createImage("/enemybullet.png");
            image[31] = Image.createImage("/gameover.png");

            logo = Image.createImage("/main.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        sound = new Sound[2];
        // getSound returns null when a resource cannot be read, and handleSound's catch then
        // absorbs the failed call.
        sound[SOUND_BLAST] = getSound("/blast.wav");
        sound[SOUND_BOMB] = getSound("/bomb.wav");

        nWidth = this.getWidth();
        nHeight = this.getHeight();

        // The sprite size sets the clamping margins in MovePlane and the plane's start height.
        nPlaneWidth = image[0].getWidth();
        nPlaneHeight = image[0].getHeight();

        // Plane: [0] image (0 shown, 4 hidden while blinking), [1] x and [2] y of the centre, [3]
        // hit points, drawn as up to ten bars.
        Plane = new int[6];
        // Player and enemy bullets share one layout: [0] image, [1] x, [2] y, [3] dx and [4] dy
        // per tick. Both are ring buffers written at nBulletNum and nEnemyBulletNum.
        nBullet = new int[30][5];
        // Enemy rows in nEnemy1 and nEnemy2: [0] image, [1] x, [2] y, [3] dx, [4] dy, [5] hits
        // left, [6] fire countdown, [7] the y an inactive row must pass before it respawns.
        nEnemy1 = new int[9][8];
        nEnemy2 = new int[5][8];
        // nEnemy3 is a single ship with the same first six fields, [6] as fire countdown and [7]
        // as respawn countdown in ticks.
        nEnemy3 = new int[8];
        nEnemyBullet = new int[60][5];
        // Blast rows: [0] frame image, [1] x, [2] y, [3] age in ticks.
        Blast = new int[30][4];
        // Insurance: [0] bomb sprite image (24 while flying, 4 otherwise), [1] its y, [2] bombs
        // left.
        Insurance = new int[3];
        // The index is the level being played; MeetEnemy calls OverLevel once the score exceeds
        // nLevelStand[nlevel].
        nLevelStand = new long[11];
        nLevelStand[1] = 1000;
        nLevelStand[2] = 2000;
        nLevelStand[3] = 3000;
        nLevelStand[4] = 4000;
        nLevelStand[5] = 5000;
        nLevelStand[6] = 6000;
        nLevelStand[7] = 7000;
        nLevelStand[8] = 8000;
        nLevelStand[9] = 9000;
        nLevelStand[10] = 10000;
        //创建菜单, 两个软键打开菜单
        m_menu = new Menu(midlet, this, this,
                -6, -7);
        // The order of these items is the itemIndex that menuAction switches on, so both must
        // change together.
        m_menu.addItem("返回游戏");
        m_menu.addItem("重新游戏");
        m_menu.addItem("游戏帮助");
        m_menu.addItem(m_soundOn ? "声音 : 开" : "声音 : 关");
        m_menu.addItem("退出游戏");
    }

    //重载键事件
    protected void keyPressed(int keyCode) {
        // The first key after the logo only dismisses it and starts a game through InitParam.
        // m_show_logo is static, so it stays false for the rest of the run.
        if (m_show_logo) {
            m_show_logo = false;
            InitParam();
            repaint();
            return;
        }
        if (keyCode == -6 || keyCode == -7) {
            //弹出菜单
            mypause = true;
            // These are the two codes given to the Menu constructor; the mypause set above stops
            // ticks until menuAction receives -1 when the menu closes.
            m_menu.open();
            return;
        }
        // Direction keys only set flags that MovePlane reads each tick, so a held key moves the
        // plane 5 px per tick until keyReleased clears it. FIRE drops a bomb at once from the key
        // thread.
        int gameKey = this.getGameAction(keyCode);
        switch (gameKey) {
            case Canvas.UP:
                bUpFlag = true;
                break;
            case Canvas.LEFT:
                bLeftFlag = true;
                break;
            case Canvas.RIGHT:
                bRightFlag = true;
                break;
            case Canvas.DOWN:
                bDownFlag = true;
                break;
            case Canvas.FIRE:
                ClearEnemy();
                break;
            default:
        }
    }
    //重载键事件

    protected void keyReleased(int keyCode) {
        // Clears the flags set in keyPressed; FIRE has no release action because a bomb is a
        // single event.
        int gameKey = this.getGameAction(keyCode);
        switch (gameKey) {
            case Canvas.UP:
                bUpFlag = false;
                break;
            case Canvas.LEFT:
                bLeftFlag = false;
                break;
            case Canvas.RIGHT:
                bRightFlag = false;
                break;
            case Canvas.DOWN:
                bDownFlag = false;
                break;
        }
    }

    //背景移动方法
    public void MoveBack(Graphics g) {
        int ntempheight = image[27].getHeight();
        int ntempwidth = image[27].getWidth();
        // nbackmove grows by one on each paint and wraps after one tile height, so the background
        // scrolls 1 px per frame, tied to repaint rather than to the tick.
        nbackmove++;
        if (nbackmove > ntempheight) {
            nbackmove = 0;
        }
        g.setClip(0, 0, nWidth, nHeight);
        // Tiles are drawn downward from one tile above the offset. getHeight()/h + 2 copies cover
        // the screen at any offset: a 208-px screen with a 100-px tile draws 4.
        for (int k = 0; k <= this.getHeight() / ntempheight + 1; k++) {
            g.drawImage(image[27], (nWidth - ntempwidth) / 2, nbackmove + (k - 1) * ntempheight, Graphics.TOP | Graphics.LEFT);
        }
    }
    /**
     * Set while the menu is open. Unlike bpause it does not end the inner loop of run, which keeps
     * checking it and skips ticks until it clears.
     */
    private volatile boolean mypause = false;

    //重写画图事件
    protected void paint(Graphics g) {

        // Until the first key press only the logo is drawn, centred on black.
        if (m_show_logo) {
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, this.getWidth(), this.getHeight());
            g.drawImage(logo,
                    (this.getWidth() - logo.getWidth()) / 2,
                    (this.getHeight() - logo.getHeight()) / 2,
                    Graphics.TOP | Graphics.LEFT);
            return;
        }
        // Drawing order is background, enemies, enemy bullets, blasts, player bullets, then the
        // plane, so later items cover earlier ones.
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(51, 138, 218);
        MoveBack(g);
        for (int i = 0; i < 9; i++) {
            if (nEnemy1[i][0] != 4) {
                g.drawImage(image[nEnemy1[i][0]], nEnemy1[i][1], nEnemy1[i][2], Graphics.HCENTER | Graphics.VCENTER);
            }
        }
        for (int j = 0; j < 5; j++) {
            if (nEnemy2[j][0] != 4) {
                g.drawImage(image[nEnemy2[j][0]], nEnemy2[j][1], nEnemy2[j][2], Graphics.HCENTER | Graphics.VCENTER);
            }
        }
        if (nEnemy3[0] != 4) {
            g.drawImage(image[nEnemy3[0]], nEnemy3[1], nEnemy3[2], Graphics.HCENTER | Graphics.VCENTER);
        }
        for (int k = 0; k < 60; k++) {
            if (nEnemyBullet[k][0] != 4) {
                g.drawImage(image[nEnemyBullet[k][0]], nEnemyBullet[k][1], nEnemyBullet[k][2], Graphics.HCENTER | Graphics.VCENTER);
            }
        }
        for (int i = 0; i < 30; i++) {
            if (Blast[i][0] != 4) {
                g.drawImage(image[Blast[i][0]], Blast[i][1], Blast[i][2], Graphics.HCENTER | Graphics.VCENTER);
            }
        }
        for (int i = 0; i < 30; i++) {
            if (nBullet[i][0] != 4) {
                g.drawImage(image[nBullet[i][0]], nBullet[i][1], nBullet[i][2], Graphics.HCENTER | Graphics.VCENTER);
            }
        }
        if (Plane[0] != 4) {
            g.drawImage(image[Plane[0]], Plane[1], Plane[2], Graphics.HCENTER | Graphics.VCENTER);
        }

        // paint also moves the bomb sprite: it climbs 10 px per frame from the screen bottom and
        // is hidden once above -10. Its x is half the plane x plus 35.
        if (Insurance[0] != 4) {
            g.drawImage(image[Insurance[0]], Plane[1] / 2 + 35, Insurance[1], Graphics.HCENTER | Graphics.VCENTER);
            Insurance[1] -= 10;
            if (Insurance[1] < -10) {
                Insurance[0] = 4;
            }
        }
        // nlife counts spare lives, so one more icon than nlife is drawn to include the plane in
        // play: nlife 2 shows three.
        for (int i = 0; i < nlife + 1; i++) {
            g.drawImage(image[21], 6 + 8 * i, 10, Graphics.TOP | Graphics.HCENTER);
        }
        for (int i = 0; i < Insurance[2]; i++) {
            g.drawImage(image[23], 1 + 8 * i, nHeight - 15, Graphics.TOP | Graphics.LEFT);
        }
        g.drawImage(image[21], 1, this.getHeight() - 7, Graphics.TOP | Graphics.LEFT);
        // One 4-px bar per hit point: ten at full and none once Plane[3] reaches 0.
        for (int i = 0; i < Plane[3]; i++) {
            g.drawImage(image[22], 10 + i * 4, this.getHeight() - 7, Graphics.TOP | Graphics.LEFT);
        }
        g.drawString(Long.toString(nintegral), 2, 0, Graphics.TOP | Graphics.LEFT);//显示积分

        // The blink after a new level or a lost life runs in paint: nTime counts frames, the plane
        // is hidden when nTime % 8 is 0 to 3, and after 51 frames it ends visible. Hit points are
        // held at 10 throughout, and MeetEnemy skips enemy bullets while Plane[0] is 4.
        if (bEnergy) {
            if (sOverLevel != null) {
                g.setFont(Font.getDefaultFont());
                g.drawString(sOverLevel, (nWidth - (sOverLevel.length())) / 2, nHeight / 2 - 10, Graphics.TOP | Graphics.HCENTER);
            }
            nTime++;
            if (nTime % 8 < 4) {
                Plane[0] = 4;
            } else {
                Plane[0] = 0;
            }
            if (nTime > 50) {
                nTime = 0;
                bEnergy = false;
                Plane[0] = 0;
            }
            Plane[3] = 10;
        }
        // The game-over image covers the screen; run keeps this frame up for 5 s before opening
        // the menu.
        if (bOverFlag) {
            g.drawImage(image[31], 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        if (bpause) {
            g.setFont(Font.getDefaultFont());
            g.drawString("游戏暂停", nWidth / 2, nHeight / 2, Graphics.TOP | Graphics.HCENTER);
        }
    }

    //多线程执行方法 不断刷新界面
    public void run() {
        // The outer loop keeps the thread alive while bHidden stops the inner one; clearing
        // bHidden in InitParam or pauseGame resumes ticking.
        while (!bStart) {
            while (!bHidden) {
                if (mypause) {
                    continue;
                }
                try {
                    // A bomb dropped from the key thread waits for the tick, and the tick for it.
                    synchronized (this) {
                        // Movement and firing come before MeetEnemy, so collisions test this
                        // tick's positions, and any reset done by OverLevel or ReducePlane is in
                        // place before repaint.
                        MovePlane();
                        AdjustEnemy2();
                        AdjustEnemy3();
                        Enemy1Fire();
                        MoveBullet();
                        OpenFire();
                        Blast();
                        MeetEnemy();
                    }
                    repaint();
                    // Every per-tick distance and countdown in this class counts ticks of this 20
                    // ms sleep plus the work above.
                    Thread.sleep(20);
                    // bpause ends the inner loop after the current tick; the second call of
                    // pauseGame resumes it.
                    if (bpause) {
                        HiddenFrame();
                    }
                    // On game over the last frame stays for 5 s, then ticks stop and the menu
                    // opens so the player can restart or quit.
                    if (bOverFlag) {
                        Thread.sleep(5000);
                        HiddenFrame();
                        //显示菜单界面
                        m_menu.open();
                        System.gc();
                    }
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }//end of while
        }
    }

    public void HiddenFrame() {
        bHidden = true;
    }

    //初初化参数
    public void InitParam() {
        bpause = false;
        // Clearing bHidden here is what lets run start ticking.
        bHidden = false;
        bStart = false;

        nlevel = 0;
        // OverLevel runs here with nlevel 0. It moves the game to level 1, spends a bonus bomb on
        // a screen clear and sets the blink and the message. The lines below then overwrite the
        // bomb record, bOverFlag, bEnergy and sOverLevel, so a new game starts at level 1 with 3
        // bombs, no message and no blink.
        OverLevel();

        nintegral = 0;

        // The bomb sprite is hidden and the game starts with 3 bombs.
        Insurance[0] = 4;
        Insurance[1] = nHeight;
        Insurance[2] = 3;

        bUpFlag = false;
        bRightFlag = false;
        bLeftFlag = false;
        bDownFlag = false;
        bOverFlag = false;
        // Two spare lives; nLifeStand of 5000 is the first score that earns another.
        nlife = 2;
        bEnergy = false;
        sOverLevel = null;
        nTime = 0;
        nLifeStand = 5000;

        // The plane starts at the bottom centre with full hit points.
        Plane[0] = 0;
        Plane[1] = nWidth / 2;
        Plane[2] = nHeight - nPlaneHeight;
        //血格
        Plane[3] = 10;

        // Each respawn routine runs so every row holds valid counters and thresholds, then element
        // 0 is set to 4. Ships appear only when their own trigger fires: an nEnemy1 row spawned at
        // y -20 moving 2 px per tick passes a threshold of 250 after 136 ticks.
        InitEnemy3();
        nEnemy3[0] = 4;

        for (int i = 0; i < 9; i++) {
            GeneralEnemy1(i);
            nEnemy1[i][0] = 4;
        }
        for (int j = 0; j < 5; j++) {

            InitnEnemy2(j);
            nEnemy2[j][0] = 4;
        }
        nEnemyBulletNum = 0;
        // Inactive enemy bullets still move in MoveBullet; only element 0 decides whether they are
        // drawn or hit anything.
        for (int k = 0; k < 60; k++) {
            nEnemyBullet[k][0] = 4;
            nEnemyBullet[k][1] = 20;
            nEnemyBullet[k][2] = 20;
            nEnemyBullet[k][3] = 1;
            nEnemyBullet[k][4] = 1;
        }
        for (int i = 0; i < 30; i++) {
            nBullet[i][0] = 4;
        }
        nBulletNum = 0;
        nBulletTime = 0;
        for (int i = 0; i < 30; i++) {
            Blast[i][0] = 4;
            Blast[i][3] = 0;
        }
        nBlast = 0;
    }

    //移动飞机
    public void MovePlane() {
        // Steps 5 px per tick and clamps the centre to half a sprite inside each edge, so the
        // whole plane stays on screen. Two flags together give diagonal movement.
        if (bLeftFlag) {
            Plane[1] -= 5;
            if (Plane[1] < nPlaneWidth / 2) {
                Plane[1] = nPlaneWidth / 2;
            }
        }
        if (bRightFlag) {
            Plane[1] += 5;
            if (Plane[1] > nWidth - nPlaneWidth / 2) {
                Plane[1] = nWidth - nPlaneWidth / 2;
            }
        }

        if (bUpFlag) {
            Plane[2] -= 5;
            if (Plane[2] < nPlaneHeight / 2) {
                Plane[2] = nPlaneHeight / 2;
            }
        }
        if (bDownFlag) {
            Plane[2] += 5;
            if (Plane[2] > nHeight - nPlaneHeight / 2) {
                Plane[2] = nHeight - nPlaneHeight / 2;
            }
        }
    }

    //调整敌机三
    public void AdjustEnemy3() {
        // While the ship is inactive, [7] counts down and then InitEnemy3 respawns it; before
        // level 3 InitEnemy3 changes nothing, so the ship stays hidden.
        if (nEnemy3[0] == 4) {
            nEnemy3[7]--;
            if (nEnemy3[7] < 0) {
                InitEnemy3();
            }
        }
        // x moves even while inactive, and dx flips sign once x leaves 0..nWidth, so the ship
        // sweeps side to side at 2 px per tick.
        nEnemy3[1] += nEnemy3[3];
        if (nEnemy3[1] > nWidth || nEnemy3[1] < 0) {
            nEnemy3[3] = -nEnemy3[3];
        }
        if (nEnemy3[0] == 7) {

            // Fires two straight-down shots 20 px apart every 31 ticks: the countdown fires when
            // it drops below 0 and restarts at 30.
            nEnemy3[6]--;
            if (nEnemy3[6] < 0) {
                nEnemy3[6] = 30;
                EnemyFire(nEnemy3[1] - 10, nEnemy3[2], 0, 3);
                EnemyFire(nEnemy3[1] + 10, nEnemy3[2], 0, 3);
            }
        }

    }
    //敌机

    public void GeneralEnemy1(int i) {
        // Spawns above the top at a random x, aimed toward the plane's current x: with the plane
        // at 88, a spawn at 28 and a divisor of 15 (range 15 to 64), dx is 60 / 15 = 4 px per
        // tick. Math.abs keeps a negative random remainder in 0..n-1.
        nEnemy1[i][0] = 5;
        nEnemy1[i][1] = Math.abs(random.nextInt() % nWidth);
        nEnemy1[i][2] = -20;
        nEnemy1[i][3] = (Plane[1] - nEnemy1[i][1]) / (Math.abs(random.nextInt() % 50) + 15);
        nEnemy1[i][4] = 2;
        nEnemy1[i][5] = 4;
        // [6] is the first-shot delay of 10 to 79 ticks; [7], from 230 to 299, is the y the row
        // must pass, active or not, before it respawns.
        nEnemy1[i][6] = Math.abs(random.nextInt() % 70) + 10;
        nEnemy1[i][7] = Math.abs(random.nextInt() % 70) + 230;
        // Rows 0 to 3 are type 5, 2 px down per tick and destroyed on the fifth hit; rows 4 to 8
        // are type 9, 3 px per tick and destroyed on the third. From level 7 every row takes seven
        // hits.
        if (i > 3) {
            nEnemy1[i][0] = 9;
            nEnemy1[i][3] = (Plane[1] - nEnemy1[i][1]) / (Math.abs(random.nextInt() % 50) + 15);
            nEnemy1[i][4] = 3;
            nEnemy1[i][5] = 2;
        }
        if (nlevel > 6) {
            nEnemy1[i][5] = 6;
        }
    }

    public void Enemy1Fire() {
        for (int i = 0; i < 9; i++) {
            // Every row moves whether active or not, because its y passing [7] is what triggers
            // the respawn.
            nEnemy1[i][1] += nEnemy1[i][3];
            nEnemy1[i][2] += nEnemy1[i][4];
            if (nEnemy1[i][0] == 5) {

                // Only type 5 shoots, once per life: after firing the countdown goes to 1000, and
                // the row respawns, which resets it, long before that runs out. The shot is aimed
                // at the plane like the spawn direction and falls 3 px per tick.
                nEnemy1[i][6]--;
                if (nEnemy1[i][6] < 0) {
                    nEnemy1[i][6] = 1000;
                    EnemyFire(nEnemy1[i][1], nEnemy1[i][2], (Plane[1] - nEnemy1[i][1]) / (Math.abs(random.nextInt() % 20) + 15), 3);
                }
            }
            // Leaving the screen only hides the row; the respawn still waits for [7].
            if (nEnemy1[i][2] > nHeight || nEnemy1[i][1] > nWidth || nEnemy1[i][1] < -10) {
                nEnemy1[i][0] = 4;
            }
            if (nEnemy1[i][2] > nEnemy1[i][7]) {
                GeneralEnemy1(i);
            }
        }
    }

    //初始化敌机

    public void InitnEnemy2(int i) {
        // Slot roles by index: 0 and 1 are type 6 from level 2, 2 is type 8 from level 5, 3 is
        // type 10 from level 4 and 4 is type 11 from level 6. Below those levels the slot keeps
        // its old values.
        if (nlevel > 1 && i < 2) {
            nEnemy2[i][0] = 6;
            nEnemy2[i][2] = -20;
            nEnemy2[i][1] = Math.abs(random.nextInt() % nWidth);
            nEnemy2[i][3] = 0;
            nEnemy2[i][4] = 2;
            nEnemy2[i][5] = 8;
            nEnemy2[i][6] = Math.abs(random.nextInt() % 50) + 10;
            // [7], from 340 to 489, sets the delay below the screen: from y 230 to 340 at 2 px per
            // tick is 55 ticks.
            nEnemy2[i][7] = Math.abs(random.nextInt() % 150) + 340;

        }
        if (i == 2 && nlevel > 4) {
            nEnemy2[i][0] = 8;
            nEnemy2[i][1] = Math.abs(random.nextInt() % nWidth);
            nEnemy2[i][2] = -20;
            nEnemy2[i][3] = 0;
            nEnemy2[i][4] = 1;
            nEnemy2[i][5] = 20;
            nEnemy2[i][7] = Math.abs(random.nextInt() % 100) + 340;

        }
        if (i == 3 && nlevel > 3) {
            nEnemy2[i][0] = 10;
            nEnemy2[i][1] = Math.abs(random.nextInt() % (nWidth - 40)) + 20;
            // Types 10 and 11 enter at y 230 and climb, so their [7] is negative: from -20 to -600
            // at 3 px per tick takes 194 ticks.
            nEnemy2[i][2] = 230;
            nEnemy2[i][3] = 0;
            nEnemy2[i][4] = -3;
            nEnemy2[i][5] = 5;
            nEnemy2[i][6] = 10;
            nEnemy2[i][7] = -(Math.abs(random.nextInt() % 200)) - 600;
        }
        if (i == 4 && nlevel > 5) {
            nEnemy2[i][0] = 11;
            nEnemy2[i][1] = Math.abs(random.nextInt() % nWidth);
            nEnemy2[i][2] = 230;
            nEnemy2[i][3] = 0;
            nEnemy2[i][4] = -2;
            nEnemy2[i][5] = 5;
            nEnemy2[i][6] = Math.abs(random.nextInt() % 50) + 30;
            nEnemy2[i][7] = -(Math.abs(random.nextInt() % 200)) - 300;
        }
    }

    //调整敌机
    public void AdjustEnemy2() {
        for (int i = 0; i < 5; i++) {
            nEnemy2[i][1] += nEnemy2[i][3];
            nEnemy2[i][2] += nEnemy2[i][4];
            // Type 6 fires one shot straight down and two diagonal ones every 41 ticks.
            if (nEnemy2[i][0] == 6) {

                nEnemy2[i][6]--;
                if (nEnemy2[i][6] < 0) {
                    nEnemy2[i][6] = 40;
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], 0, 3);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], 2, 2);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], -2, 2);
                }
            }
            // Type 8 fires six shots every 41 ticks, at 2 px per axis, down, level and up on both
            // sides.
            if (nEnemy2[i][0] == 8) {
                nEnemy2[i][6]--;
                if (nEnemy2[i][6] < 0) {
                    nEnemy2[i][6] = 40;
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], 2, 2);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], -2, 2);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], 2, 0);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], -2, 0);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], 2, -2);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], -2, -2);
                }
            }
            // Type 10 drops a slow straight shot, 1 px per tick, every 16 ticks.
            if (nEnemy2[i][0] == 10) {
                nEnemy2[i][6]--;
                if (nEnemy2[i][6] < 0) {
                    nEnemy2[i][6] = 15;
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], 0, 1);
                }
            }
            // Type 11 waits 30 to 79 ticks, sends eight 1-px shots in every direction, shows a
            // blast and removes itself without adding score.
            if (nEnemy2[i][0] == 11) {
                nEnemy2[i][6]--;
                if (nEnemy2[i][6] < 0) {
                    nEnemy2[i][6] = 1000;
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], 0, 1);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], 0, -1);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], 1, 0);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], -1, 0);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], 1, 1);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], 1, -1);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], -1, 1);
                    EnemyFire(nEnemy2[i][1], nEnemy2[i][2], -1, -1);
                    InitBlast(nEnemy2[i][1], nEnemy2[i][2]);
                    nEnemy2[i][0] = 4;
                }
            }
            // Slots 0 to 2 become inactive below y 230 and wait for their [7]; slots 3 and 4
            // become inactive above -20 and wait for their negative [7].
            if (i < 2 && nEnemy2[i][2] > 230) {
                nEnemy2[i][0] = 4;
                if (nEnemy2[i][2] > nEnemy2[i][7]) {
                    InitnEnemy2(i);
                }
            }
            if (i == 2 && nEnemy2[i][2] > 230) {
                nEnemy2[i][0] = 4;
                if (nEnemy2[i][2] > nEnemy2[i][7]) {
                    InitnEnemy2(i);
                }
            }
            if (i == 3 && nEnemy2[i][2] < -20) {
                nEnemy2[i][0] = 4;
                if (nEnemy2[i][2] < nEnemy2[i][7]) {
                    InitnEnemy2(i);
                }
            }
            if (i == 4 && nEnemy2[i][2] < -20) {
                nEnemy2[i][0] = 4;
                if (nEnemy2[i][2] < nEnemy2[i][7]) {
                    InitnEnemy2(i);
                }
            }
        }
    }

    //敌机发子弹

    public void EnemyFire(int x, int y, int dx, int dy) {
        // Overwrites the oldest entry once all 60 are used, so a burst always fits but can remove
        // a live shot from the screen.
        nEnemyBullet[nEnemyBulletNum][0] = 30;
        nEnemyBullet[nEnemyBulletNum][2] = y;
        nEnemyBullet[nEnemyBulletNum][1] = x;
        nEnemyBullet[nEnemyBulletNum][3] = dx;
        nEnemyBullet[nEnemyBulletNum][4] = dy;
        nEnemyBulletNum++;
        if (nEnemyBulletNum >= 60) {
            nEnemyBulletNum = 0;
        }
    }

    //敌机子弹移动

    public void MoveBullet() {
        for (int i = 0; i < 60; i++) {
            nEnemyBullet[i][1] += nEnemyBullet[i][3];
            nEnemyBullet[i][2] += nEnemyBullet[i][4];
            // A shot is hidden once y leaves -10..220 or x leaves -10..186; these are fixed
            // numbers rather than nHeight and nWidth.
            if (nEnemyBullet[i][2] > 220 || nEnemyBullet[i][2] < -10 || nEnemyBullet[i][1] > 186 || nEnemyBullet[i][1] < -10) {
                nEnemyBullet[i][0] = 4;
            }
        }
    }

    //初始化敌机3

    public void InitEnemy3() {
        // From level 3 only: the ship starts near the top left at y 20, moving right 2 px per
        // tick, takes 31 hits, first fires after 26 ticks, and [7] of 300 is the wait before its
        // next respawn.
        if (nlevel > 2) {
            nEnemy3[0] = 7;
            nEnemy3[2] = 20;
            nEnemy3[1] = 1;
            nEnemy3[3] = 2;
            nEnemy3[4] = 0;
            nEnemy3[5] = 30;
            nEnemy3[6] = 25;
            nEnemy3[7] = 300;
        }
    }
    //打开火力

    public void OpenFire() {
        for (int i = 0; i < 30; i++) {
            nBullet[i][1] += nBullet[i][3];
            nBullet[i][2] += nBullet[i][4];
            // Player bullets fly straight up 5 px per tick and are hidden only after passing y
            // -10.
            if (nBullet[i][2] < -10) {
                nBullet[i][0] = 4;
            }
        }
        // A pair fires on every fourth tick, 5 px either side of the plane centre. With the plane
        // at y 190 a shot lives 40 ticks, so about ten pairs, 20 of the 30 ring slots, are in
        // flight.
        nBulletTime++;
        if (nBulletTime > 3) {
            InitBullet(Plane[1] + 5);
            InitBullet(Plane[1] - 5);
            nBulletTime = 0;
        }
    }

    //初始化子弹

    public void InitBullet(int x) {
        nBullet[nBulletNum][0] = 20;
        nBullet[nBulletNum][1] = x;
        nBullet[nBulletNum][2] = Plane[2];
        nBullet[nBulletNum][3] = 0;
        nBullet[nBulletNum][4] = -5;
        nBulletNum++;
        if (nBulletNum >= 30) {
            nBulletNum = 0;
        }
    }

    //爆炸效果

    public void Blast() {
        for (int i = 0; i < 30; i++) {
            if (Blast[i][0] != 4) {
                // Age picks the frame: ticks 1 to 4 show image 25, 5 to 8 image 26, 9 to 12 image
                // 28, 13 to 16 image 29, and at 17 the slot is freed, so each blast lasts 16
                // ticks.
                Blast[i][3]++;
                if (Blast[i][3] > 0) {
                    Blast[i][0] = 25;
                }
                if (Blast[i][3] > 4) {
                    Blast[i][0] = 26;
                }
                if (Blast[i][3] > 8) {
                    Blast[i][0] = 28;
                }
                if (Blast[i][3] > 12) {
                    Blast[i][0] = 29;
                }
                if (Blast[i][3] > 16) {
                    Blast[i][0] = 4;
                }
            }
        }
    }

    //初始爆炸

    public void InitBlast(int x, int y) {
        // A ring of 30 slots; when many start together, such as the 15 from one bomb, older blasts
        // can be cut short.
        Blast[nBlast][0] = 25;
        Blast[nBlast][1] = x;
        Blast[nBlast][2] = y;
        Blast[nBlast][3] = 0;
        nBlast++;
        if (nBlast >= 30) {
            nBlast = 0;
        }
    }

    //遇到敌机

    public void MeetEnemy() {
        // Bullets test boxes around ship centres: ±10 px for nEnemy1 and ±15 by ±10 for nEnemy2
        // and nEnemy3. A ship is destroyed when its hits left drop below 0, so a [5] of 4 takes
        // five hits.
        for (int i = 0; i < 30; i++) {
            if (nBullet[i][0] != 4) {
                for (int j = 0; j < 9; j++) {
                    if (nEnemy1[j][0] != 4 && nBullet[i][1] > nEnemy1[j][1] - 10 && nBullet[i][1] < nEnemy1[j][1] + 10 && nBullet[i][2] > nEnemy1[j][2] - 10 && nBullet[i][2] < nEnemy1[j][2] + 10) {
                        nBullet[i][0] = 4;
                        nEnemy1[j][5]--;
                        if (nEnemy1[j][5] < 0) {
                            InitBlast(nEnemy1[j][1], nEnemy1[j][2]);
                            handleSound(SOUND_BLAST, false);
                            nEnemy1[j][0] = 4;
                            //瞬间消失
                            nintegral += 10;
                        }
                    }
                }
                for (int k = 0; k < 5; k++) {
                    if (nEnemy2[k][0] != 4 && nBullet[i][1] > nEnemy2[k][1] - 15 && nBullet[i][1] < nEnemy2[k][1] + 15 && nBullet[i][2] > nEnemy2[k][2] - 10 && nBullet[i][2] < nEnemy2[k][2] + 10) {
                        nBullet[i][0] = 4;
                        nEnemy2[k][5]--;
                        if (nEnemy2[k][5] < 0) {
                            InitBlast(nEnemy2[k][1] - 5, nEnemy2[k][2] - 5);
                            InitBlast(nEnemy2[k][1] + 5, nEnemy2[k][2] + 5);
                            nEnemy2[k][0] = 4;
                            //轰然倒塌
                            nintegral += 50;
                            // nEnemy2 slots 2 to 4 are worth 80 points, slots 0 and 1 are worth
                            // 50.
                            if (k > 1) {
                                nintegral += 30;
                            }
                        }
                    }
                }
                if (nEnemy3[0] != 4 && nBullet[i][1] > nEnemy3[1] - 15 && nBullet[i][1] < nEnemy3[1] + 15 && nBullet[i][2] > nEnemy3[2] - 10 && nBullet[i][2] < nEnemy3[2] + 10) {
                    nBullet[i][0] = 4;
                    nEnemy3[5]--;
                    if (nEnemy3[5] < 0) {
                        InitBlast(nEnemy3[1] - 5, nEnemy3[2] - 5);
                        InitBlast(nEnemy3[1] + 5, nEnemy3[2] - 5);
                        InitBlast(nEnemy3[1], nEnemy3[2] + 5);
                        handleSound(SOUND_BLAST, false);
                        nEnemy3[0] = 4;
                        nintegral += 100;
                    }
                }
            }
        }
        // Each enemy shot that reaches the plane costs one hit point; shots are skipped while the
        // sprite is hidden during the blink.
        for (int b = 0; b < 60; b++) {
            if (nEnemyBullet[b][0] != 4 && Plane[0] != 4) {
                if (nEnemyBullet[b][1] > Plane[1] - 10 && nEnemyBullet[b][1] < Plane[1] + 10 && nEnemyBullet[b][2] > Plane[2] - 10 && nEnemyBullet[b][2] < Plane[2] + 10) {
                    nEnemyBullet[b][0] = 4;
                    Plane[3]--;
                    if (Plane[3] < 0) {
                        InitBlast(Plane[1], Plane[2]);
                    }
                }
            }
        }

        // Ramming checks whether either plane edge, centre ±10, lies strictly inside the ship's
        // ±12 span on each axis: a plane at x 100 against a ship at 115 has 110 inside 103..127.
        // Ramming destroys and scores the ship and costs 2, 3 or 5 hit points by kind.
        for (int e1 = 0; e1 < 9; e1++) {
            if (nEnemy1[e1][0] == 4) {
                continue;
            }
            if (((Plane[1] - 10 > nEnemy1[e1][1] - 12 && Plane[1] - 10 < nEnemy1[e1][1] + 12) || (Plane[1] + 10 > nEnemy1[e1][1] - 12 && Plane[1] + 10 < nEnemy1[e1][1] + 12)) && ((Plane[2] - 10 > nEnemy1[e1][2] - 12 && Plane[2] - 10 < nEnemy1[e1][2] + 12) || (Plane[2] + 10 > nEnemy1[e1][2] - 12 && Plane[2] + 10 < nEnemy1[e1][2] + 12))) {
                Plane[3] -= 2;
                nEnemy1[e1][0] = 4;
                InitBlast(nEnemy1[e1][1], nEnemy1[e1][2]);
                handleSound(SOUND_BLAST, false);
                nintegral += 10;
            }
        }
        for (int e2 = 0; e2 < 5; e2++) {
            if (nEnemy2[e2][0] == 4) {
                continue;
            }
            if (((Plane[1] - 10 > nEnemy2[e2][1] - 12 && Plane[1] - 10 < nEnemy2[e2][1] + 12) || (Plane[1] + 10 > nEnemy2[e2][1] - 12 && Plane[1] + 10 < nEnemy2[e2][1] + 12)) && ((Plane[2] - 10 > nEnemy2[e2][2] - 12 && Plane[2] - 10 < nEnemy2[e2][2] + 12) || (Plane[2] + 10 > nEnemy2[e2][2] - 12 && Plane[2] + 10 < nEnemy2[e2][2] + 12))) {
                Plane[3] -= 3;
                nEnemy2[e2][0] = 4;
                InitBlast(nEnemy2[e2][1] - 5, nEnemy2[e2][2] - 5);
                InitBlast(nEnemy2[e2][1] + 5, nEnemy2[e2][2] + 5);
                nintegral += 50;
                if (e2 > 1) {
                    nintegral += 30;
                }
            }
        }
        if (nEnemy3[0] != 4) {

            if (((Plane[1] - 10 > nEnemy3[1] - 12 && Plane[1] - 10 < nEnemy3[1] + 12) || (Plane[1] + 10 > nEnemy3[1] - 12 && Plane[1] + 10 < nEnemy3[1] + 12)) && ((Plane[2] - 10 > nEnemy3[2] - 12 && Plane[2] - 10 < nEnemy3[2] + 12) || (Plane[2] + 10 > nEnemy3[2] - 12 && Plane[2] + 10 < nEnemy3[2] + 12))) {
                Plane[3] -= 5;
                nEnemy3[0] = 4;
                InitBlast(nEnemy3[1] - 5, nEnemy3[2] - 5);
                InitBlast(nEnemy3[1] + 5, nEnemy3[2] - 5);
                InitBlast(nEnemy3[1], nEnemy3[2] + 5);
                handleSound(SOUND_BLAST, false);
                nintegral += 100;
            }
        }
        // OverLevel increments nlevel, so the next check uses the next threshold, 1000 higher.
        if (nintegral > nLevelStand[nlevel]) {
            OverLevel();
        }
        // Each extra life triples the next threshold: 5000, then 15000, then 45000.
        if (nintegral > nLifeStand) {
            nLifeStand += nLifeStand * 2;
            nlife++;
        }
        // Hit points below 0 cost a life; ReducePlane either respawns the plane or sets game over.
        if (Plane[3] < 0) {
            InitBlast(Plane[1] + 10, Plane[2] - 5);
            InitBlast(Plane[1] - 10, Plane[2] - 5);
            InitBlast(Plane[1], Plane[2] + 10);
            ReducePlane();
            handleSound(SOUND_BLAST, false);
        }
    }
    //清除敌机

    public synchronized void ClearEnemy() {
        // Synchronized with the tick block in run, so a bomb from the key thread cannot interleave
        // with a tick. One bomb hides every ship and enemy shot and puts a blast at each ship
        // slot's stored position, inactive slots included, with no score.
        if (Insurance[2] > 0) {
            handleSound(SOUND_BOMB, false);
            Insurance[0] = 24;
            Insurance[1] = nHeight;
            Insurance[2]--;
            for (int i = 0; i < 9; i++) {
                nEnemy1[i][0] = 4;
                InitBlast(nEnemy1[i][1], nEnemy1[i][2]);
            }
            for (int i = 0; i < 5; i++) {
                nEnemy2[i][0] = 4;
                InitBlast(nEnemy2[i][1], nEnemy2[i][2]);
            }
            nEnemy3[0] = 4;
            InitBlast(nEnemy3[1], nEnemy3[2]);
            for (int b = 0; b < 60; b++) {
                nEnemyBullet[b][0] = 4;
            }
        }
    }
    //过一关

    public void OverLevel() {
        // The count is raised first because ClearEnemy spends one bomb, so the total is unchanged
        // while the screen is cleared. The message uses nlevel before the increment, the level
        // just passed.
        Insurance[2]++;
        ClearEnemy();
        sOverLevel = "恭喜你！";
        sOverLevel = sOverLevel + "你已经闯过第" + nlevel + "关！";
        nlevel++;
        // Passing level 10 sets bOverFlag, the same flag ReducePlane sets when lives run out.
        if (nlevel > 10) {
            bOverFlag = true;
            return;
        }

        // Starts the blink and refills hit points; every slot is re-initialised for the new level,
        // so newly unlocked types appear as each slot respawns.
        bEnergy = true;
        Plane[3] = 10;

        InitEnemy3();
        nEnemy3[0] = 4;
        for (int i = 0; i < 9; i++) {
            GeneralEnemy1(i);
            nEnemy1[i][0] = 4;
        }
        for (int i = 0; i < 5; i++) {

            InitnEnemy2(i);
            nEnemy2[i][0] = 4;
        }


    }
    //飞机机数-1

    public void ReducePlane() {
        // With a spare life the plane returns to the bottom centre with 10 hit points, bombs reset
        // to 3 and a blink without message; otherwise the game ends with no bombs.
        if (nlife > 0) {
            nlife--;
            bEnergy = true;
            sOverLevel = null;
            Insurance[2] = 3;
            Plane[1] = nWidth / 2;
            Plane[2] = nHeight - nPlaneHeight;
            Plane[3] = 10;
        } else {
            bOverFlag = true;
            Insurance[2] = 0;
        }
    }

    //获取声音
    protected Sound getSound(String fileName) {
        DataInputStream datainputstream;
        Sound sd = null;
        try {
            // Reads the RIFF header first: skips the 4-byte tag and reads the little-endian chunk
            // size, then reopens the resource to read exactly the whole file into the Sound. Any
            // failure returns null.
            datainputstream = new DataInputStream(getClass().getResourceAsStream(fileName));
            datainputstream.readInt();
            int b0 = datainputstream.read();
            int b1 = datainputstream.read();
            int b2 = datainputstream.read();
            int b3 = datainputstream.read();
            // The 8 added bytes are the tag and size fields themselves: size bytes 36, 16, 0, 0
            // give 36 + 16 * 256 = 4132, so 4140 bytes are read.
            int length = (b3 << 24) + (b2 << 16) + (b1 << 8) + (b0 << 0) + 8;
            datainputstream.close();
            datainputstream = new DataInputStream(getClass().getResourceAsStream(fileName));
            byte data[] = new byte[length];
            datainputstream.readFully(data, 0, length);
            datainputstream.close();
            sd = new Sound(data, Sound.FORMAT_WAV);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return sd;
    }

    //声音控制
    public void handleSound(int sndNum, boolean loop) {
        if (!m_soundOn) {
            return;
        }
        try {
            // Stops the previous sound before the new one; currentSnd starts at 0, so the first
            // call stops sound 0. A looped sound plays five times, not without end. Exceptions,
            // including a null Sound, are dropped so they do not reach the tick in run.
            if (currentSnd >= 0) {
                sound[currentSnd].stop();
            }
            if (sndNum >= 0) {
                if (loop) {
                    sound[sndNum].play(5);
                } else {
                    sound[sndNum].play(1);
                }
            }
            currentSnd = sndNum;
        } catch (Exception e) {
        }
    }

    //暂停游戏
    public void pauseGame() {
        // Toggles pause; resuming clears bHidden so run's inner loop starts again.
        if (bpause) {
            bHidden = false;
            bpause = false;
        } else {
            bpause = true;
        }
    }

    public void menuAction(int itemIndex, String itemLabel) {
        switch (itemIndex) {
            // -1 comes when the menu closes and lets ticks resume.
            case -1://菜单关闭
                mypause = false;
                break;
            case 0:
                m_menu.close();
                break;
            // Restarting resets all state through InitParam, the same path as the first key press.
            case 1:
                //重新开始游戏
                InitParam();
                m_menu.close();
                break;
            case 2:
                m_menu.showMsg("游戏帮助",
                        "著名雷电游戏的重现."
                        + "通过方向键控制太空战机运动, 战机会自动连续发射子弹. 发射键可以无敌保险.");
                break;
            case 3:
                // Flips the static sound switch and relabels the item so the menu shows the new
                // state.
                m_soundOn = !m_soundOn;
                m_menu.setItem(3, m_soundOn ? "声音 : 开" : "声音 : 关");
                m_menu.repaint();
                break;
            // Exits through the MIDlet cast to Plane, then falls through into default.
            case 4:
                //退出游戏
                ((Plane) midlet).exit();
            default:
                break;
        }
    }
}
