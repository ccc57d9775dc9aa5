/*
 * Stand-in for the phone maker's com.nokia.mid.ui.FullCanvas, which no registry serves:
 * a Canvas that takes the whole screen. Only what the game's classes use.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas
{
    protected FullCanvas()
    {
        setFullScreenMode(true);
    }
}
