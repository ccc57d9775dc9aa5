/*
 * Runs the game as a MIDlet: the first startApp shows a scrolling loading screen while the
 * GameCanvas is built, stops it and makes the canvas current. A later startApp, like pauseApp,
 * only calls canvas.pauseGame, and exit ends the MIDlet.
 */
import solrevik.Displayable_loading;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

//游戏的MIDlet, 手机从这里启动游戏
public class Plane extends MIDlet {

    private GameCanvas canvas;

    protected void startApp() {
        if (canvas != null) {
            //暂停后恢复游戏
            canvas.pauseGame();
            return;
        }
        //加载画面
        Displayable_loading loading = new Displayable_loading(Displayable_loading.STYLE_SCROLL,
                100, 10, 0, 10, 0, 0, "");
        Display.getDisplay(this).setCurrent(loading);
        loading.start();
        // The canvas is built while the loading screen is current and started, so the bar moves
        // during this step.
        canvas = new GameCanvas(this);
        // Returns at the end of the bar's pass.
        loading.stop();
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
        canvas.pauseGame();
    }

    protected void destroyApp(boolean unconditional) {
    }

    //退出游戏
    public void exit() {
        destroyApp(true);
        notifyDestroyed();
    }
}
