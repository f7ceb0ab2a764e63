package cn.play.dserv;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the SDK's CheckTool, which can't be had here: more(Context) only shows a short
 * Toast where the SDK opens its "more games" page.
 */
public class CheckTool
{
	public static void more(Context context)
	{
		Toast.makeText(context, "更多游戏", Toast.LENGTH_SHORT).show();
	}
}
