/*
 * Draws a full-screen menu canvas with a tiled background, a title bar, a vertical list of string
 * items with one focused row, and an optional message box drawn on top. Items live in a Vector
 * that the add, set and remove methods edit. open shows the canvas, and close tells the listener
 * (-1, null) before returning to the displayable given to the constructor. Key and pointer
 * handlers move the focus and pass the focused index and text to the listener; while a message is
 * shown, the next key press or pointer release only dismisses it. Painting and tap hit-testing
 * share m_yItemsStart and a row pitch of font height plus 4.
 */
package solrevik;

import com.nokia.mid.ui.FullCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Menu extends FullCanvas
{
    /**
     * Encoded image bytes, decoded once in the constructor into m_ball, the bullet drawn beside
     * each item.
     */
    public static final byte[] BALL_IMG = new byte[]{-119,80,78,71,13,10,26,10,0,0,0,13,73,72,68,82,0,0,0,20,0,0,0,11,4,3,0,0,0,-115,39,-80,112,0,0,0,3,115,66,73,84,8,8,8,-37,-31,79,-32,0,0,0,39,80,76,84,69,51,0,0,51,-103,-1,0,0,-103,-128,-128,-128,85,85,85,-52,51,51,-1,-5,-16,0,102,-1,-128,0,0,-1,0,0,51,51,-1,0,0,-52,102,0,0,50,31,91,-7,0,0,0,13,116,82,78,83,-1,-1,-1,-1,-1,-1,0,-1,-1,-1,-1,-1,-1,-126,-36,-121,59,0,0,0,9,112,72,89,115,0,0,11,18,0,0,11,18,1,-46,-35,126,-4,0,0,0,32,116,69,88,116,83,111,102,116,119,97,114,101,0,77,97,99,114,111,109,101,100,105,97,32,70,105,114,101,119,111,114,107,115,32,77,88,-69,-111,42,36,0,0,0,22,116,69,88,116,67,114,101,97,116,105,111,110,32,84,105,109,101,0,48,55,47,49,50,47,48,51,-43,26,105,111,0,0,0,100,73,68,65,84,120,-100,99,72,-125,3,6,100,38,3,-125,89,90,-102,-110,-110,89,26,67,2,27,3,115,90,-110,-102,-110,114,26,67,-50,-103,51,-121,-35,-110,-108,-108,-108,-35,24,50,58,58,-102,-35,-78,119,-17,-34,12,101,102,-83,90,-75,-40,-115,33,53,52,52,-40,45,-67,-68,-68,-40,-115,33,121,-26,76,19,-73,100,65,65,19,55,-122,52,99,99,-105,52,48,-63,-112,-106,-30,-30,-106,6,38,0,97,100,39,-122,-121,62,34,-70,0,0,0,0,73,69,78,68,-82,66,96,-126};
    /**
     * Encoded image bytes, decoded in the constructor into m_back, the tile repeated across the
     * background.
     */
    public static final byte[] BACK_IMG = new byte[]{-119,80,78,71,13,10,26,10,0,0,0,13,73,72,68,82,0,0,0,30,0,0,0,30,4,3,0,0,0,-55,30,-77,-111,0,0,0,3,115,66,73,84,8,8,8,-37,-31,79,-32,0,0,0,48,80,76,84,69,-58,-33,-13,-51,-30,-11,-60,-30,-4,-47,-20,-1,-60,-27,-8,-36,-18,-1,-54,-30,-4,-63,-25,-4,-43,-25,-5,-34,-10,-1,-49,-26,-8,-59,-27,-2,-59,-33,-8,-42,-17,-1,-29,-8,-1,-50,-26,-2,-10,2,-16,-48,0,0,0,9,112,72,89,115,0,0,11,18,0,0,11,18,1,-46,-35,126,-4,0,0,0,32,116,69,88,116,83,111,102,116,119,97,114,101,0,77,97,99,114,111,109,101,100,105,97,32,70,105,114,101,119,111,114,107,115,32,77,88,-69,-111,42,36,0,0,0,22,116,69,88,116,67,114,101,97,116,105,111,110,32,84,105,109,101,0,48,55,47,49,50,47,48,51,-43,26,105,111,0,0,0,-48,73,68,65,84,120,-100,93,-113,-95,14,-62,48,16,-122,-9,8,123,-122,89,100,-125,-58,52,24,4,22,-119,58,51,18,12,73,-33,97,30,113,98,9,-70,72,-56,16,71,-78,4,-127,-38,11,76,44,40,44,102,9,110,41,-19,-62,-42,-21,126,-43,-17,-82,-9,-33,127,-111,82,74,58,-83,-88,87,-12,-57,-111,-119,-28,18,0,-74,-98,1,-10,-58,-60,3,23,-74,41,-26,-101,56,101,-116,120,-52,-50,-100,63,-17,-128,107,-58,-42,14,26,-60,-52,-5,23,32,-22,92,123,38,-70,8,-95,-125,124,90,-97,6,-66,-87,-125,45,68,81,-22,-1,95,109,-63,102,78,-110,97,-98,-86,-22,105,-41,0,-29,94,35,-33,39,60,-19,-69,80,108,94,-54,-75,49,-26,-21,-3,-88,20,66,48,127,106,17,3,-18,16,23,124,-66,-61,-4,21,112,-99,47,118,108,95,-37,52,-122,-17,47,-35,58,-10,-33,-34,55,-51,-5,72,102,-114,-35,83,74,119,125,-81,31,-100,-98,22,-57,73,-104,-52,116,0,0,0,0,73,69,78,68,-82,66,96,-126};
    private final String TITLE_STR = "=== 菜 单 ===";
    /**
     * Inset in pixels of content and of the message box from the drawing edges.
     */
    private final int LINE_W = 2;
    private MIDlet m_midlet;
    private Displayable m_dis;
    private Vector m_cmdItem;
    private int m_rightKey;
    private int m_leftKey;
    /**
     * Wraps within the list in keyPressed, but a tap below the last row leaves it out of range,
     * which is why the fire and release paths check it.
     */
    private int m_focusedIndex;
    private int m_fontHeight;
    /**
     * paintMsg uses this as one column's width when estimating how many characters fit in a
     * message row.
     */
    private int m_fontWidth;
    private int m_yItemsStart;
    private Image m_ball;
    private Image m_back;
    private Image m_offImg;
    private Graphics m_offG;
    private boolean m_showMsg;
    private boolean m_dispatch;
    private String m_title;
    private String m_content;
    private Font m_font;
    public MenuListener m_listener;
    
    /**
     * @param leftKey 菜单左键，一般是选择或确定
     * @param rightKey	菜单右键，一般是关闭菜单
     */
    public Menu(MIDlet m, Displayable dis, MenuListener ml, int leftKey, int rightKey)
    {
        m_midlet = m;
        m_dis = dis;
        m_listener = ml;
        m_rightKey = rightKey;
        m_leftKey = leftKey;
        m_focusedIndex = 0;
        m_showMsg = false;
        m_dispatch = true;
        m_cmdItem = new Vector();
        
        try
        {
            m_ball = Image.createImage(BALL_IMG, 0, BALL_IMG.length);
            m_back = Image.createImage(BACK_IMG, 0, BACK_IMG.length);
        }
        catch(Exception ex)
        {

        }
        // Applied through setFont so the row metrics exist before the first paint.
        m_font = Font.getDefaultFont();
        setFont(m_font);
    }

    public void setFont(Font font)
    {
    	m_font = font;
    	// With a 14-pixel font the first item row starts at y=25 and rows are 18 pixels apart.
    	m_fontHeight = m_font.getHeight();
        m_fontWidth = m_font.stringWidth("aa");
        // 菜单内容第一条开始的Y坐标，位于标题区域下方
        m_yItemsStart =  m_fontHeight + 11;
    }
    
    public void addItem(String menuItem)
    {
        // Null is ignored, so addItem never stores a null entry.
        if(menuItem == null)
            return;
        m_cmdItem.addElement(menuItem);    
    }

    public void setItem(int itemIndex, String item)
    {
        // An index at or past the end is ignored rather than appended.
        if(itemIndex >= m_cmdItem.size())
            return;
        m_cmdItem.setElementAt(item, itemIndex);
    }

    public void removeItem(String menuItem)
    {
        // Removes the first equal entry; the focus index is left as it was.
        m_cmdItem.removeElement(menuItem);
    }

    public void removeItem(int index)
    {
        if(index < 0 || index >= m_cmdItem.size())
            return;
        m_cmdItem.removeElementAt(index);
    }

    public int getItemsNum()
    {
        return m_cmdItem.size();
    }

    public void open()
    {
        Display.getDisplay(m_midlet).setCurrent(this);
    }

    public void close()
    {
        if(m_listener != null)
        {
        	// Per MenuListener, -1 with null means the menu is closing.
        	m_listener.menuAction(-1, null);
        }
        // Returns to the screen stored as m_dis, after the listener has been notified.
        Display.getDisplay(m_midlet).setCurrent(m_dis);
    }
	public void showMsg(String title, String content) 
	{
		m_title = title;
		m_content = content;
		m_showMsg = true;
		// The box appears on the next paint over the menu; keyPressed and pointerReleased clear
		// m_showMsg to dismiss it.
		m_dispatch = false;
		repaint();
	}
    public void paint(Graphics g) 
    {
    	// The canvas Graphics itself is the drawing target; m_offG just holds it for
    	// paintMenuItem, so paintMsg's g and m_offG are the same object.
    	m_offG = g;
    	m_offG.setFont(m_font);
    	paintMenuItem();
		paintMsg(g);
	}

    private void paintMenuItem()
	{
		int colorLine = 0x2222FF;
		int colorBack = 0xC8D0D4;
		int colorFont = 0xFFFFFF;
		int posY = 0;
		int posX = 0;
		// Uses <= so one extra tile covers any remainder: a 128-pixel width with 30-pixel tiles
		// gives 128/30=4, so five tiles, and the overflow is clipped.
		for (int y = 0; y <= getHeight() / m_back.getHeight(); y++)
		{
			for (int x = 0; x <= getWidth() / m_back.getWidth(); x++)
			{
				m_offG.drawImage(m_back, x * m_back.getWidth(), y * m_back.getHeight(), Graphics.TOP | Graphics.LEFT);
			}
		}

		// 绘制外边框
		m_offG.setColor(colorLine);
		m_offG.drawRect(posX, posY, getWidth() - 1, getHeight() - 1);

		posY = 0 + LINE_W;
		posX = 0 + LINE_W;

		// 绘制标题
		m_offG.setColor(colorLine);
		posY += 2;
		m_offG.drawString(TITLE_STR, getWidth() >> 1, posY, Graphics.TOP | Graphics.HCENTER);
		// The title rule ends at fontHeight+6, five pixels above m_yItemsStart.
		posY = posY + m_fontHeight + 2;

		// 绘制标题下面的横线
		m_offG.drawLine(0, posY, getWidth(), posY);

		posY = m_yItemsStart;
		// Left edge of the bullet is 2+5=7.
		posX += 5;

		// 绘制items
		int y = 0;
		for (int itemIndex = 0; itemIndex < m_cmdItem.size(); itemIndex++)
		{
			// Row top: with a 14-pixel font, row 2 starts at 25+2*18=61.
			y = posY + itemIndex * (m_fontHeight + 4);
			String itemStr = (String) m_cmdItem.elementAt(itemIndex);
			if (itemIndex == m_focusedIndex)
			{
				// The focused row moves down 2 pixels, gets a bar of the line colour from y-1 that
				// is fontHeight+2 tall, and red text.
				y += 2;
				m_offG.setColor(colorLine);
				m_offG.fillRect(0, y - 1, getWidth(), m_fontHeight + 2);
				m_offG.setColor(0xff0000);
				// 左边的小圆点
				m_offG.setClip(posX, y + 1, m_ball.getWidth() >> 1, m_ball.getHeight());
				m_offG.drawImage(m_ball, posX, y + 1, Graphics.TOP | Graphics.LEFT);
			}
			else
			{
				// Shifting the image left by half its width and clipping to (width+3)/2 shows its
				// right part instead.
				m_offG.setClip(posX, y + 1, m_ball.getWidth() + 3 >> 1, m_ball.getHeight());
				m_offG.drawImage(m_ball, posX - (m_ball.getWidth() >> 1), y + 1, Graphics.TOP | Graphics.LEFT);
				m_offG.setColor(0x0);
			}
			// Clip is reset so the text is not cut to the bullet area.
			m_offG.setClip(0, 0, getWidth(), getHeight());
			m_offG.drawString(itemStr, posX + (m_ball.getWidth() >> 1), y, Graphics.TOP | Graphics.LEFT);
		}
	}

	private void paintMsg(Graphics g) 
	{
		if (!m_showMsg)
			return;
		// Null title or content is replaced and written back to the fields.
		m_title = m_title == null ? "提示信息" : m_title;
		m_content = m_content == null ? "提示信息" : m_content;

		// Geometry comes from the current clip, which covers the whole canvas on a full repaint.
		int ltX = g.getClipX() + LINE_W;
		int ltY = g.getClipY() + LINE_W;
		int width = g.getClipWidth() - 4;
		int height = g.getClipHeight() - 4;

		// 长度为width；保证每行都要显示完整的中文字符
		int colCount = width / m_fontWidth - 1;
		int fontsCount = m_content.length();
		// Ceiling division: 20 characters with colCount 9 gives 19/9+1=3 rows, and boxHeight adds
		// two font heights for the title and margin.
		int rowCount = (fontsCount - 1) / colCount + 1;
		int boxHeight = (m_fontHeight) * (rowCount + 2);
		// Centres the box vertically inside the inset area.
		int startY = ltY + (height - boxHeight) / 2;

		// 填充矩形框
		g.setColor(0xAA3A78);
		g.fillRect(ltX + 1, startY + 1, width - LINE_W, boxHeight);
		// 矩形框线
		g.setColor(0x0);
		g.drawRect(ltX + 1, startY + 1, width - LINE_W, boxHeight);
		// 提示 横线
		g.drawLine(ltX, startY + m_fontHeight + LINE_W + 2, ltX + width, startY + m_fontHeight + LINE_W + 2);

		// 绘制标题
		g.setColor(0xFFFFFF);
		// Title x is width/2, not offset by ltX.
		g.drawString(m_title, width >> 1, startY + 2, Graphics.TOP | Graphics.HCENTER);

		// 绘制文本提示
		int strIndex = 0;
		int strBufLen = 0;
		int lineCount = 0;
		StringBuffer strBuf = new StringBuffer();
		// The line grows one character at a time and the growing buffer is redrawn at the same
		// spot each step; when it is full, lineCount advances and the buffer empties.
		while (strIndex < fontsCount)
		{
			String ch = m_content.substring(strIndex, strIndex + 1);
			strIndex++;
			strBuf.append(ch);
			strBufLen += m_font.stringWidth(ch);

			// Breaks once the width reaches width minus the last character's width: with width 124
			// and 12-pixel characters, the break comes after 10 characters (120 >= 112).
			if (strBufLen >= width - m_font.stringWidth(ch))
			{			
				m_offG.drawString(strBuf.toString(), ltX + 3, startY + m_fontHeight + 10 + lineCount*(m_fontHeight + 2), Graphics.TOP | Graphics.LEFT);
				lineCount++;
				strBufLen = 0;
				strBuf.delete(0, strBuf.length());
			}
			else
			{				
				m_offG.drawString(strBuf.toString(), ltX + 3, startY + m_fontHeight + 10 +lineCount*(m_fontHeight + 2), Graphics.TOP | Graphics.LEFT);
			}
		}

		// Restores dispatching once the message has been drawn.
		m_dispatch = true;
	}
    
    protected void keyPressed(int keyCode)
    {    	
    	// While a message is up, any key only clears it and repaints.
    	if(m_showMsg)
    	{
    		m_showMsg = false;
    	}
    	else
    	{
    		// Left key or FIRE fires the focused item; if the focus is out of range, control falls
    		// through to the switch and only repaints.
    		if ((keyCode == m_leftKey || getGameAction(keyCode) == FIRE) && m_listener != null)
    		{
    			// 直接触发菜单Action
    			if (m_focusedIndex >= 0 && m_focusedIndex < m_cmdItem.size())
    			{
					m_listener.menuAction(m_focusedIndex, (String) m_cmdItem.elementAt(m_focusedIndex));
    				return;
    			}
    		}
    		else if(keyCode == m_rightKey)
    		{
    			// close notifies the listener with -1 before leaving.
    			close();
    			return;
    		}
    		
    		int action = getGameAction(keyCode);     		
    		switch (action)
    		{
    			case Canvas.UP:
    			{
    				// Wraps from 0 to the last item; with an empty list it becomes -1.
    				--m_focusedIndex;
    				if (m_focusedIndex < 0)
    					m_focusedIndex = m_cmdItem.size() - 1;
    				break;
    			}
    			case Canvas.DOWN:
    			{
    				++m_focusedIndex;
    				// Wraps past the end to 0, which an empty list also yields.
    				if (m_focusedIndex >= m_cmdItem.size())
    					m_focusedIndex = 0;
    				break;
    			}
    		}
    	}
		repaint();
    }

    protected void pointerPressed(int x, int y)
    {
    	if(!m_showMsg)
    	{
    		// Taps at or above the first row are ignored; below it, y=70 with a 14-pixel font
    		// gives (70-25)/18=2, the third row.
    		if(y <= m_yItemsStart)
    			return;
    		
			// 与绘制时的行距一致
			m_focusedIndex = (y - m_yItemsStart) / (m_fontHeight + 4);
			repaint();
    	}
    }
    
    protected void pointerReleased(int x, int y)
    {
    	// Releasing the pointer dismisses a message without firing an item.
    	if(m_showMsg)
    	{
    		m_showMsg = false;
    		repaint();
    	}
    	else
    	{
			// A tap below the last row fires nothing.
			if (m_focusedIndex < 0 || m_focusedIndex >= m_cmdItem.size())
				return;

			// 直接触发菜单Action
			if (m_listener != null && m_focusedIndex>=0)
			{
				// A tap selects on press and fires on release, so one tap both focuses and
				// activates the item.
				m_listener.menuAction(m_focusedIndex, (String) m_cmdItem.elementAt(m_focusedIndex));
				return;
			}
    	}
    }
}
