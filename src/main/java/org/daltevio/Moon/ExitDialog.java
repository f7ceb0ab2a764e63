/*
 * Forwards dialog requests to a Handler: each show method packs the title and text into a
 * JniDialogMessage and posts it, using what 3 for a text dialog and what 2 for an exit dialog.
 */
package org.daltevio.Moon;

import android.os.Handler;
import android.os.Message;

public class ExitDialog
{
    /**
     * Null until init runs, so a show method called before init throws NullPointerException.
     */
    private static Handler mHandler = null;
    public static void init(Handler handler)
    {
    	mHandler = handler;
    }
    public static void showDialogText(String title, String msg)
    {
    	Message msg2 = mHandler.obtainMessage();
    	msg2.what = 3;
    	JniDialogMessage dialog = new JniDialogMessage();
    	dialog.title = title;
    	dialog.msg = msg;
    	msg2.obj = dialog;
    	msg2.sendToTarget();
    }
    public static void showExitDialog(String title, String msg)
    {
    	Message msg2 = mHandler.obtainMessage();
    	msg2.what = 2;
    	JniDialogMessage dialog = new JniDialogMessage();
    	dialog.title = title;
    	dialog.msg = msg;
    	msg2.obj = dialog;
    	msg2.sendToTarget();
    }
}
