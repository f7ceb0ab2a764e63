/*
 * Starts the game activity: the native "game" library is loaded when the class loads, and onCreate
 * stores the activity in myFuFei.acty and hands jniHandler to ExitDialog. Other code then drives
 * the UI by posting numbered messages to that handler: 1 exits, 2 and 3 show dialogs built from a
 * JniDialogMessage, 4 shows the about box, 5 runs a purchase and reports its result through
 * myFuFei, and 3000 to 3003 show toasts or open and close a wait dialog.
 */
package org.daltevio.Moon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import cn.play.dserv.Pay;

/**
 * The game's start: loads the engine and runs the messages that myFuFei and ExitDialog post.
 */
public class Moon extends Activity
{
	static
	{
		System.loadLibrary("game");
	}
	//计费结果：-1 等待，0 失败，1 成功
	public static int sig = -1;
	private ProgressDialog waitDialog;
	/**
	 * Bound to the main looper, so a message sent from any thread is handled on the UI thread,
	 * where dialogs and toasts may be built.
	 */
	public Handler jniHandler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case 1://退出游戏
				myFuFei.exitApp();
				finish();
				break;
			case 2://退出提示
				JniDialogMessage exit = (JniDialogMessage) msg.obj;
				new AlertDialog.Builder(Moon.this).setTitle(exit.title).setMessage(exit.msg)
						.setPositiveButton("确定", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								// Confirming reuses message 1, so this exit takes the same path as
								// a direct exit request.
								jniHandler.sendEmptyMessage(1);
							}
						})
						.setNegativeButton("取消", null).show();
				break;
			case 3://文字对话框
				JniDialogMessage text = (JniDialogMessage) msg.obj;
				new AlertDialog.Builder(Moon.this).setTitle(text.title).setMessage(text.msg)
						.setPositiveButton("确定", null).show();
				break;
			case 4://关于
				new AlertDialog.Builder(Moon.this).setTitle(R.string.app_name).setMessage(R.string.game_about)
						.setPositiveButton("确定", null).show();
				break;
			case 5://计费
				if (Pay.pay(Moon.this, myFuFei.IAPNameTitle[myFuFei.jfID]))
				{
					myFuFei.setSig(1);
					myFuFei.sendInfoYes();
				}
				else
				{
					myFuFei.setSig(0);
					myFuFei.sendInfoNo();
				}
				break;
			case 3000:
				Toast.makeText(Moon.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
				break;
			case 3001:
				Toast.makeText(Moon.this, "注册失败，请重新注册", Toast.LENGTH_SHORT).show();
				break;
			case 3002:
				waitDialog = ProgressDialog.show(Moon.this, null, "请稍候");
				break;
			case 3003:
				// Skips the dismiss when a close message arrives before any wait dialog was
				// opened.
				if (waitDialog != null)
				{
					waitDialog.dismiss();
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		myFuFei.acty = this;
		ExitDialog.init(jniHandler);
	}
}
