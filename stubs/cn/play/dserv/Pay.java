package cn.play.dserv;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the billing SDK, which can't be had here: it charges nothing and answers unpaid.
 * Only a test's own code sets paid.
 */
public class Pay
{
	public static boolean paid = false;

	public static boolean pay(Context context, String item)
	{
		Log.i("Pay", "计费：" + item);
		return paid;
	}
}
