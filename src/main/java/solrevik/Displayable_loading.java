/*
 * Draws a full-screen loading screen made of a logo image, a line of text and one of three
 * animated indicators: a filling bar, a bouncing block or a growing pie. A java.util.Timer runs
 * the nested TimerTask every 500 ms. The task advances the shared now_position and color_tmp and
 * calls repaint, and paint reads those fields to draw the frame. Callers construct the canvas,
 * show it, call start once, and later call stop, which blocks until the current pass ends and then
 * cancels the timer. The constructor works out layout and colour steps from the screen size and
 * its arguments before any drawing.
 */
package solrevik;

import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Displayable_loading extends FullCanvas {

    /**
     * style picks STYLE_SCROLL, STYLE_FLY or STYLE_CLOCK. l_width and l_height size the bar or
     * pie, and l_fly_width is the moving block's width in FLY. l_step is the pixels, or degrees
     * for CLOCK, moved per tick. A zero colour selects the default frame or fill colour, and an
     * empty text selects the default message; l_txt must not be null because equals is called on
     * it.
     */
    public Displayable_loading(int l_style, int l_width, int l_height,int l_fly_width,int l_step, int l_color_frame, int l_color_fill,
                               String l_txt) {
        style = l_style;
        all_width = l_width;
        all_height = l_height;
        fly_width=l_fly_width;
        step_length = l_step;
        // now_position starts one step before 0 so that the first tick lands on 0 in every style.
        // For example, step 10 gives -10; the min in SCROLL and FLY then yields 0, and the
        // addition in CLOCK gives 0.
        now_position = -step_length;
        color_out = (l_color_frame == 0) ? 0xff0000 : l_color_frame;
        color_in = (l_color_fill == 0) ? 0x4851cd : l_color_fill;
        str_Text = l_txt.equals("")?"Loading......":l_txt;
        // initPara reads style, the sizes and color_in, so it must stay after the assignments
        // above.
        initPara();
        jbInit();
    }

    /**
     * No repaint is requested here, so the new text appears on the next timer tick or other
     * repaint.
     */
    public void setShowMsg(String str){
       this.str_Text=str;
    }

    private void initPara() {
        // step_num is the number of ticks in one pass. A step_length of 0 throws
        // ArithmeticException here. A step_num of 0, as when all_width is smaller than
        // step_length, makes the divisions below throw.
        if (style == STYLE_CLOCK)
            step_num =  360/ (step_length);
        else
            step_num =  all_width / (step_length);
        // Each channel step spreads the distance from color_in to the light target (0xdd, 0xef,
        // 0xef) over step_num ticks. With the default 0x4851cd, all_width 100 and step 10,
        // step_num is 10, red is (221-72)/10=14, green (239-81)/10=15 and blue (239-205)/10=3.
        this.color_r_step = ((0xdd - ((color_in & 0xff0000) >> 16)) / step_num);
        this.color_g_step = ((0xef - ((color_in & 0x00ff00) >> 8)) / step_num);
        this.color_b_step = ((0xef - (color_in & 0xff)) / step_num);
       
        // Packs the three steps into one int so that a tick changes all channels with one
        // addition; the example above gives 0x0e0f03. A negative channel step, from a channel
        // above its target, borrows from the channel above it when added.
        this.color_step= (color_r_step<<16)+ (color_g_step<<8)+color_b_step;
        this.color_tmp = color_in;
        // Centres the indicator horizontally; on a 176-pixel-wide screen a 100-wide bar gets x =
        // 38.
        this.x = ((this.getWidth() - all_width) / 2);
        // Places the indicator 2*all_height below the vertical centre. A height of 208 and
        // all_height 10 give y = 124, and paint puts the text at y - 20 = 104.
        this.y = (this.getHeight() +all_height*4)/2;
    }

    private void jbInit() {
        try {
            // Builds the logo from the embedded LOGO_IMG bytes; any exception is swallowed and
            // img_logo stays null.
            this.img_logo = Image.createImage(LOGO_IMG, 0, LOGO_IMG.length);
        } catch (Exception e) {

        }
    }

    protected void paint(Graphics g) {
        // The logo is centred horizontally, and its top sits at (height - 3*imageHeight)/2, one
        // image height above the point that would centre it.
        g.drawImage(img_logo,((this.getWidth()-img_logo.getWidth()) / 2),
                ((this.getHeight()-img_logo.getHeight()*3) / 2),Graphics.TOP|Graphics.LEFT);
        g.setFont(myfont);
        // Clears the text's line first, so a text set by setShowMsg doesn't land on the old one.
        g.setColor(color_bg);
        g.fillRect(0, y-all_height*2, this.getWidth(), myfont.getHeight());
        g.setColor(0);
        g.drawString(str_Text,x,y-all_height*2,Graphics.TOP|Graphics.LEFT);
        // Only the branch for the current style draws, so an unknown style shows just the logo and
        // text.
        switch (style) {
            case STYLE_SCROLL:
                g.setColor(color_out);
                g.drawRect(x - 1, y - 1, all_width + 1, all_height + 1);
                // SCROLL never clears the interior between ticks, so each step's segment stays and
                // the bar fills up as a colour ramp. The interior is wiped only when the position
                // is back at 0, which starts a new pass.
                if(now_position==0){
                g.setColor(color_bg);
                g.fillRect(x, y, all_width, all_height);
                }
                // A paint before the first tick sees the starting -step_length, and clamping to 0
                // keeps the segment inside the frame.
                if(now_position<0)now_position=0;
                g.setColor(color_tmp);
                g.fillRect(x + now_position, y, step_length, all_height);
                break;
             case STYLE_FLY:
                g.setColor(color_out);
                g.drawRect(x - 1, y - 1, all_width + 1, all_height + 1);
                // FLY clears the whole interior every frame, so only the single fly_width block at
                // now_position is visible.
                g.setColor(color_bg);
                g.fillRect(x, y, all_width, all_height);
                g.setColor(color_tmp);
                g.fillRect(x + now_position, y, fly_width, all_height);
               break;
            case STYLE_CLOCK:
                g.setColor(color_bg);
                // The background pie is 2 pixels larger on each side so it erases the previous
                // frame, and its 450-degree sweep covers the whole circle.
                g.fillArc(x-2, y-2, all_width+4, all_height+4,90,450);
                g.setColor(color_in);
                // The pie starts at 90 degrees, straight up, and sweeps counter-clockwise by
                // now_position degrees. It is drawn in the fixed color_in, not color_tmp.
                g.fillArc(x, y, all_width, all_height,90,now_position );
                
                break;
            default:
                break;
        }
    }

    public void start() {
        // Runs the task at once and then every 500 ms on the timer's own thread. start may be
        // called only once, because a TimerTask cannot be scheduled twice and stop leaves both the
        // timer and the task null.
        this.timer.schedule(m_task, 0, 500);
    }

    /**
     * This spins on the caller's thread until the timer thread moves now_position to the end of
     * the current pass, so the animation finishes a full pass before it stops. For CLOCK the
     * position must reach 450.
     */
    public void stop() {
        // busy-wait until the animation reaches its end position
        switch (style) {
            case STYLE_SCROLL:
                while (now_position < all_width - step_length) ;
                break;
            case STYLE_FLY:
                while (now_position < all_width - fly_width) ;
                break;
            case STYLE_CLOCK:
                while (now_position < 450) ;
                break;
            default:
                break;
        }
        // Cancelling the task and then the timer ends the timer thread. Nulling the fields leaves
        // the canvas holding neither.
        m_task.cancel();
        timer.cancel();
        m_task = null;
        timer=null;
    }
    /**
     * Runs on the timer thread and writes the owner's fields directly, then asks for a repaint;
     * static with an explicit owner reference rather than an inner class.
     */
    private static class Task_loading extends TimerTask {
         private final Displayable_loading owner;
        public Task_loading(Displayable_loading owner){
            this.owner=owner;
        }
        public void run() {
            switch (owner.style) {
                case STYLE_SCROLL:
                    // At the right end the fill wraps back to 0 and the colour resets, so the bar
                    // restarts from color_in. The last step stops at the last slot, so the segment
                    // stays inside the frame.
                    if ((owner.now_position >= (owner.all_width - owner.step_length))) {
                        owner.color_tmp = owner.color_in;
                        // Trace with all_width 100 and step 10: the position runs -10, 0, 10, ...,
                        // 90, then resets to 0.
                        owner.now_position = 0;
                    } else {
                        owner.color_tmp += owner.color_step;
                        // The min keeps the last slot in the frame when the width is not a
                        // multiple of the step. With all_width 95 and step 10 the position goes
                        // 80, then min(90, 85) = 85, then resets.
                        owner.now_position = Math.min(owner.now_position + owner.step_length, owner.all_width - owner.step_length);
                    }
                    break;
              case STYLE_FLY:
                    // The two checks set a direction flag, so the block bounces between 0 and
                    // all_width - fly_width. Direction 0 moves right and lightens; direction 1
                    // moves left and darkens by the same step. A move stops at either end.
                    if (owner.now_position >= (owner.all_width-  owner.fly_width))
                        owner.roll_direction = 1;
                    if (owner.now_position <= 0)
                        owner.roll_direction = 0;

                    if (owner.roll_direction == 0) {
                        // Trace with all_width 100, fly_width 20 and step 30: the position goes 0,
                        // 30, 60, 80 (clamped), then back 50, 20, 0 (clamped), then right again.
                        owner.now_position = Math.min(owner.now_position + owner.step_length, owner.all_width - owner.fly_width);
                        owner.color_tmp += owner.color_step;
                    }

                   if (owner.roll_direction == 1) {
                        owner.now_position = Math.max(owner.now_position - owner.step_length, 0);
                        owner.color_tmp -= owner.color_step;
                    }

                    break;
                 case STYLE_CLOCK:
                    // With step 30 the position runs -30, 0, 30, ..., 450, then resets to 0. A
                    // step that does not divide 480 overshoots, so step 40 reaches 480 before the
                    // reset. step_num is based on 360 although the position runs to 450.
                    if ((owner.now_position >= 450)) {
                        owner.color_tmp = owner.color_in;
                        owner.now_position = 0;
                    } else {
                        owner.color_tmp += owner.color_step;
                        owner.now_position += owner.step_length;
                    }
                    break;
                default:
                    break;
            }       
             
             
            // repaint only queues a paint on the UI thread, so these fields may change again
            // before paint reads them.
            owner.repaint();
        }
    }

    /**
     * Values for style; any other value animates nothing.
     */
    public static final int STYLE_SCROLL = 0;
    public static final int STYLE_FLY = 1;
    public static final int STYLE_CLOCK = 2;
    public int all_width;
    public int all_height;
    public int fly_width;
    public int step_length;
    public int color_out;
    public int color_in;
    public int style;
    private String str_Text = "";
    private int step_num;
    private int color_r_step;
    private int color_g_step;
    private int color_b_step;
    private int color_step;
    private int color_tmp;
    private int x;
    private int y;
    /**
     * volatile because stop spins reading it on the caller's thread while the timer thread writes
     * it; without that the loop might never see the updates.
     */
    private volatile int now_position = 0;
    /**
     * 0 moves the FLY block right and 1 moves it left; no other style reads it.
     */
    private int roll_direction = 0;
    /**
     * Erases the text line, the bar interior and the pie between frames.
     */
    private int color_bg = 0xffffff;
    private Font myfont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
    private Timer timer = new Timer();
    private Task_loading m_task = new Task_loading(this);
    private Image img_logo;
    /**
     * Encoded image data passed to Image.createImage in jbInit, which is the only place it is
     * read.
     */
    public final  byte[] LOGO_IMG={
(byte)-119,(byte)80,(byte)78,(byte)71,(byte)13,(byte)10,(byte)26,(byte)10,(byte)0,(byte)0,(byte)0,(byte)13,(byte)73,(byte)72,(byte)68,(byte)82,(byte)0,(byte)0,
(byte)0,(byte)100,(byte)0,(byte)0,(byte)0,(byte)35,(byte)4,(byte)3,(byte)0,(byte)0,(byte)0,(byte)-112,(byte)-111,(byte)-78,(byte)-77,(byte)0,(byte)0,(byte)0,(byte)48,
(byte)80,(byte)76,(byte)84,(byte)69,(byte)36,(byte)34,(byte)28,(byte)-100,(byte)-102,(byte)-100,(byte)-36,(byte)-34,(byte)-28,(byte)-12,(byte)42,(byte)44,(byte)-20,(byte)-98,(byte)-92,(byte)100,(byte)98,(byte)100,
(byte)-12,(byte)-14,(byte)-12,(byte)-28,(byte)86,(byte)92,(byte)-52,(byte)-54,(byte)-52,(byte)-28,(byte)126,(byte)-124,(byte)-68,(byte)-74,(byte)-76,(byte)60,(byte)62,(byte)60,(byte)124,(byte)126,(byte)124,(byte)-12,(byte)-66,(byte)-68,(byte)-4,(byte)-38,(byte)-36,(byte)-4,(byte)-2,(byte)-4,(byte)110,(byte)53,(byte)-79,(byte)115,
(byte)0,(byte)0,(byte)0,(byte)7,(byte)116,(byte)73,(byte)77,(byte)69,(byte)7,(byte)-45,(byte)8,(byte)18,(byte)6,(byte)58,(byte)39,(byte)22,(byte)48,(byte)7,(byte)84,(byte)0,(byte)0,(byte)3,(byte)57,(byte)73,(byte)68,(byte)65,(byte)84,(byte)120,(byte)-100,
(byte)-107,(byte)-109,(byte)95,(byte)72,(byte)83,(byte)113,(byte)20,(byte)-57,(byte)-49,(byte)30,(byte)46,(byte)-124,(byte)119,(byte)15,(byte)75,(byte)80,(byte)-60,(byte)34,(byte)-1,(byte)-112,(byte)22,(byte)-88,(byte)12,(byte)-6,(byte)5,(byte)-105,(byte)-7,
(byte)-24,(byte)70,(byte)-30,(byte)-61,(byte)106,(byte)9,(byte)-118,(byte)-120,(byte)15,(byte)89,(byte)-70,(byte)-26,(byte)-33,(byte)11,(byte)-101,(byte)52,(byte)111,(byte)79,(byte)6,(byte)106,(byte)-103,(byte)15,(byte)-125,(byte)20,(byte)-25,(byte)45,(byte)-116,
(byte)105,(byte)104,(byte)61,(byte)20,(byte)94,(byte)125,(byte)-120,(byte)81,(byte)61,(byte)76,(byte)-95,(byte)17,(byte)36,(byte)4,(byte)41,(byte)-119,(byte)15,(byte)123,(byte)-87,(byte)-95,(byte)-12,(byte)-32,(byte)68,(byte)89,(byte)87,(byte)-109,(byte)118,
(byte)127,(byte)-99,(byte)-33,(byte)-92,(byte)96,(byte)119,(byte)83,(byte)-39,(byte)-127,(byte)-19,(byte)-100,(byte)31,(byte)-9,(byte)126,(byte)-50,(byte)-65,(byte)-33,(byte)-9,(byte)2,(byte)-51,(byte)-38,(byte)32,(byte)-11,(byte)40,(byte)-86,(byte)-39,(byte)34,
(byte)61,(byte)117,(byte)-14,(byte)-11,(byte)-20,(byte)16,(byte)-51,(byte)22,(byte)-119,(byte)69,(byte)-65,(byte)101,(byte)-123,(byte)-12,(byte)86,(byte)-39,(byte)-20,(byte)59,(byte)-67,(byte)98,(byte)86,(byte)-115,(byte)-59,(byte)-74,(byte)99,(byte)-79,(byte)-20,(byte)26,(byte)-93,
(byte)90,(byte)36,(byte)-78,(byte)-103,(byte)37,(byte)-94,(byte)-86,(byte)-12,(byte)-76,(byte)-74,(byte)-46,(byte)-106,(byte)28,(byte)-3,(byte)-86,(byte)123,(byte)-98,(byte)33,(byte)-125,(byte)110,(byte)-55,(byte)68,(byte)48,(byte)31,(byte)69,(byte)-111,(byte)-104,(byte)-99,(byte)-67,
(byte)-67,(byte)29,(byte)89,(byte)-101,(byte)98,(byte)-57,(byte)-60,(byte)115,(byte)-10,(byte)-81,(byte)69,(byte)-42,(byte)-20,(byte)59,(byte)58,(byte)-28,(byte)46,(byte)33,(byte)19,(byte)-55,(byte)64,(byte)-109,(byte)-67,(byte)94,(byte)55,(byte)122,(byte)-85,(byte)-33,(byte)50,
(byte)-55,(byte)72,(byte)-39,(byte)54,(byte)-123,(byte)25,(byte)-30,(byte)22,(byte)-39,(byte)63,(byte)-111,(byte)-118,(byte)-88,(byte)86,(byte)66,(byte)-18,(byte)29,(byte)33,(byte)118,(byte)-71,(byte)-113,(byte)33,(byte)27,(byte)61,(byte)62,(byte)118,(byte)-76,(byte)74,(byte)54,(byte)47,(byte)6,(byte)-15,(byte)-66,
(byte)113,(byte)-101,(byte)89,(byte)87,(byte)101,(byte)-20,(byte)127,(byte)21,(byte)-31,(byte)98,(byte)127,(byte)57,(byte)58,(byte)-87,(byte)86,(byte)-70,(byte)-58,(byte)-6,(byte)-86,(byte)-75,(byte)48,(byte)-73,(byte)111,(byte)-11,(byte)75,(byte)58,(byte)68,(byte)-11,(byte)-4,
(byte)67,(byte)-88,(byte)116,(byte)-119,(byte)5,(byte)-102,(byte)-51,(byte)42,(byte)-43,(byte)-96,(byte)-81,(byte)93,(byte)-105,(byte)-6,(byte)-47,(byte)109,(byte)-67,(byte)24,(byte)-13,(byte)-21,(byte)16,(byte)-115,(byte)16,(byte)50,(byte)-97,(byte)-116,(byte)18,(byte)22,
(byte)-103,(byte)-51,(byte)64,(byte)55,(byte)70,(byte)100,(byte)-26,(byte)-74,(byte)6,(byte)71,(byte)-26,(byte)24,(byte)41,(byte)121,(byte)-11,(byte)85,(byte)-38,(byte)8,(byte)17,(byte)-54,(byte)-99,(byte)44,(byte)90,(byte)127,(byte)-23,
(byte)-10,(byte)-93,(byte)-5,(byte)45,(byte)73,(byte)15,(byte)49,(byte)-121,(byte)86,(byte)-21,(byte)-15,(byte)-34,(byte)-64,(byte)-93,(byte)-9,(byte)-115,(byte)44,(byte)-119,(byte)-87,(byte)-56,(byte)62,(byte)33,(byte)22,(byte)-65,
(byte)-60,(byte)-18,(byte)-1,(byte)123,(byte)-101,(byte)121,(byte)27,(byte)87,(byte)-92,(byte)85,(byte)77,(byte)106,(byte)-72,(byte)117,(byte)109,(byte)-36,(byte)102,(byte)99,(byte)-77,(byte)-44,(byte)-48,(byte)68,
(byte)77,(byte)-22,(byte)-67,(byte)-88,(byte)63,(byte)-80,(byte)10,(byte)33,(byte)87,(byte)-24,(byte)-55,(byte)-106,(byte)82,(byte)101,(byte)-107,(byte)48,(byte)-77,(byte)-100,(byte)-94,
(byte)-103,(byte)36,(byte)-110,(byte)-4,(byte)20,(byte)93,(byte)13,(byte)-31,(byte)49,(byte)29,(byte)-46,(byte)-38,(byte)-20,(byte)106,(byte)73,
(byte)-25,(byte)17,(byte)81,(byte)-93,(byte)50,(byte)126,(byte)86,(byte)106,(byte)8,(byte)-22,(byte)61,(byte)58,(byte)36,(byte)96,(byte)-20,(byte)-126,(byte)-7,(byte)12,(byte)-120,(byte)-6,(byte)-109,(byte)-112,
(byte)-85,(byte)-108,(byte)-2,(byte)2,(byte)-72,(byte)-128,(byte)-93,(byte)-8,(byte)9,(byte)-87,(byte)-90,(byte)-30,(byte)17,(byte)-92,(byte)6,(byte)-34,(byte)-75,(byte)127,(byte)48,(byte)39,(byte)-11,(byte)-99,(byte)-4,(byte)-95,(byte)70,(byte)-103,
(byte)67,(byte)-60,(byte)-45,(byte)55,(byte)-122,(byte)111,(byte)-103,(byte)-128,(byte)31,(byte)36,(byte)-92,(byte)63,(byte)78,(byte)-120,(byte)-37,(byte)-11,(byte)-79,(byte)89,(byte)-20,(byte)94,(byte)114,(byte)-83,(byte)12,(byte)-25,(byte)-123,
(byte)-121,(byte)-102,(byte)89,(byte)127,(byte)13,(byte)5,(byte)-22,(byte)108,(byte)75,(byte)57,(byte)-19,(byte)108,(byte)104,(byte)-54,(byte)-69,(byte)-55,(byte)-106,(byte)-36,(byte)33,(byte)-116,(byte)8,(byte)115,(byte)-67,(byte)-101,(byte)-64,(byte)-25,(byte)-94,(byte)40,(byte)-25,(byte)59,
(byte)-16,(byte)-2,(byte)67,(byte)0,(byte)69,(byte)1,(byte)-82,(byte)18,(byte)94,(byte)65,(byte)125,(byte)40,(byte)7,(byte)-121,(byte)84,(byte)32,(byte)88,(byte)6,(byte)16,(byte)84,(byte)29,(byte)-128,(byte)-10,(byte)5,(byte)17,
(byte)-21,(byte)125,(byte)-49,(byte)19,(byte)-70,(byte)-11,(byte)20,(byte)56,(byte)-15,(byte)14,(byte)74,(byte)127,(byte)-107,(byte)8,(byte)-107,(byte)-64,(byte)-61,(byte)91,(byte)-109,(byte)-95,(byte)-99,(byte)47,(byte)-127,(byte)92,(byte)101,
(byte)-111,(byte)-46,(byte)81,(byte)-32,(byte)103,(byte)20,(byte)30,(byte)-116,(byte)-35,(byte)-16,(byte)30,(byte)-97,(byte)44,(byte)34,(byte)-30,(byte)33,(byte)-43,(byte)98,(byte)-113,(byte)103,(byte)22,(byte)114,(byte)112,(byte)-57,(byte)22,
(byte)39,(byte)-98,(byte)2,(byte)-36,(byte)35,(byte)37,(byte)-24,(byte)8,(byte)22,(byte)115,(byte)101,(byte)-4,(byte)99,(byte)8,(byte)83,(byte)-43,(byte)-79,(byte)80,(byte)-38,(byte)13,(byte)-53,(byte)38,(byte)-29,(byte)0,(byte)55,(byte)4,
(byte)5,(byte)74,(byte)61,(byte)5,(byte)-115,(byte)8,(byte)62,(byte)-43,(byte)42,(byte)124,(byte)-122,(byte)32,(byte)-22,(byte)-72,(byte)58,(byte)-39,(byte)87,(byte)-50,(byte)109,(byte)-91,(byte)73,(byte)105,
(byte)52,(byte)25,(byte)42,(byte)-72,(byte)18,(byte)40,(byte)-94,(byte)7,(byte)-120,(byte)85,(byte)112,(byte)78,(byte)-109,(byte)-127,(byte)21,(byte)-66,(byte)12,(byte)-115,(byte)20,(byte)-30,(byte)-92,(byte)-122,(byte)-82,(byte)-109,(byte)103,
(byte)0,(byte)-7,(byte)88,(byte)-49,(byte)-115,(byte)125,(byte)13,(byte)59,(byte)12,(byte)67,(byte)80,(byte)8,(byte)77,(byte)74,(byte)48,(byte)96,(byte)108,(byte)-25,(byte)125,(byte)-91,(byte)-121,(byte)16,(byte)-100,(byte)31,
(byte)-32,(byte)-89,(byte)89,(byte)-31,(byte)1,(byte)-82,(byte)21,(byte)115,(byte)64,(byte)-62,(byte)34,(byte)70,(byte)-79,(byte)25,(byte)-32,(byte)-52,(byte)-88,(byte)-29,(byte)73,(byte)-74,(byte)98,(byte)-100,(byte)-98,(byte)115,(byte)-31,(byte)-96,(byte)-31,(byte)80,
(byte)78,(byte)49,(byte)87,(byte)-62,(byte)99,(byte)120,(byte)-90,(byte)11,(byte)112,(byte)59,(byte)-84,(byte)48,(byte)-26,(byte)-96,(byte)-96,(byte)-30,(byte)85,(byte)8,(byte)-66,(byte)16,(byte)-65,(byte)76,(byte)113,(byte)-65,
(byte)94,(byte)-10,(byte)-67,(byte)-116,(byte)2,(byte)44,(byte)-29,(byte)118,(byte)-116,(byte)78,(byte)101,(byte)49,(byte)96,(byte)-68,(byte)-59,(byte)-101,(byte)67,(byte)96,(byte)-40,(byte)5,(byte)88,(byte)56,(byte)-124,(byte)-80,(byte)3,
(byte)115,(byte)48,(byte)-15,(byte)99,(byte)47,(byte)115,(byte)52,(byte)-81,(byte)64,(byte)-92,(byte)9,(byte)89,(byte)-82,(byte)-109,(byte)-57,(byte)-51,(byte)116,(byte)-17,(byte)60,(byte)30,(byte)90,(byte)87,(byte)-122,
(byte)15,(byte)-96,(byte)-15,(byte)65,(byte)-63,(byte)-18,(byte)39,(byte)-38,(byte)-71,(byte)50,(byte)67,(byte)95,(byte)47,(byte)-103,(byte)15,(byte)-50,(byte)-6,(byte)-90,(byte)-13,(byte)75,(byte)10,(byte)-39,(byte)-67,
(byte)104,(byte)-111,(byte)-31,(byte)-116,(byte)-22,(byte)-37,(byte)59,(byte)-57,(byte)-89,(byte)-117,(byte)37,(byte)77,(byte)-55,(byte)41,(byte)-10,(byte)7,(byte)22,(byte)50,(byte)75,(byte)-6,(byte)120,
(byte)100,(byte)-73,(byte)37,(byte)115,(byte)-11,
(byte)19,(byte)-112,(byte)99,(byte)-19,(byte)47,(byte)-52,(byte)31,(byte)47,(byte)100,(byte)-67,(byte)-33,(byte)41,(byte)-6,(byte)0,(byte)0,(byte)0,(byte)0,(byte)73,(byte)69,
(byte)78,(byte)68,(byte)-82,(byte)66,(byte)96,(byte)-126,
};

}
