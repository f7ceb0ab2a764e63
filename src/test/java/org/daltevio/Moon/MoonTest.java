/*
 * Robolectric tests that drive Moon through the myFuFei and ExitDialog calls and check the
 * dialogs, toasts, logs and purchase results that follow. Each test builds a fresh activity whose
 * onCreate registers the handler. Those calls only queue messages on the main looper, so each test
 * idles the looper before it checks the UI. Pay.pay here logs the item under tag "Pay" and returns
 * the static Pay.paid flag, which the purchase test switches.
 */
package org.daltevio.Moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.play.dserv.Pay;

@RunWith(RobolectricTestRunner.class)
public class MoonTest
{
	private Moon moon;

	@Before
	public void start()
	{
		// setup() runs onCreate, which links myFuFei.acty and ExitDialog to this instance.
		moon = Robolectric.buildActivity(Moon.class).setup().get();
	}

	private static void idle()
	{
		// The paused main looper holds posted messages until idled; without this, no handler case
		// has run by the time a test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Fails if no dialog is showing, otherwise checks its title and message and returns it so a
	 * test can press its buttons.
	 */
	private static AlertDialog shown(String title, String msg)
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertEquals(msg, shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void starts()
	{
		assertEquals(moon, myFuFei.acty);
		assertEquals(1, myFuFei.getMaxLevel());
	}

	@Test
	public void settingsAnswerTheEngine()
	{
		assertTrue(myFuFei.hasLogo() && myFuFei.hasMoreGameBtn() && myFuFei.isOpenVoice());
		assertFalse(myFuFei.isOpenSend() || myFuFei.isShowKeFuPhone());
		assertEquals(1, myFuFei.getDefaultMaxLevel());
		assertEquals(2, myFuFei.buyLevel());
		myFuFei.sendText();
		assertEquals("发送短信", ShadowLog.getLogsForTag("android").get(0).msg);
	}

	@Test
	public void moreGameReachesTheSdk()
	{
		myFuFei.moreGame();
		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void taskEnterLogsBothLevels()
	{
		myFuFei.taskEnter();
		assertEquals("1", ShadowLog.getLogsForTag("最大关卡").get(0).msg);
		assertEquals("1", ShadowLog.getLogsForTag("当前关卡").get(0).msg);
	}

	@Test
	public void exitGameEndsMoon()
	{
		myFuFei.exitGame();
		idle();
		assertTrue(moon.isFinishing());
	}

	@Test
	public void exitPromptCancelsOrExits()
	{
		ExitDialog.showExitDialog("退出", "确定退出游戏？");
		idle();
		// The cancel button has no listener, so the activity keeps running; the positive button
		// posts message 1, which needs another idle before isFinishing turns true.
		shown("退出", "确定退出游戏？").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(moon.isFinishing());
		ExitDialog.showExitDialog("退出", "确定退出游戏？");
		idle();
		shown("退出", "确定退出游戏？").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(moon.isFinishing());
	}

	@Test
	public void dialogTextShowsTitleAndText()
	{
		ExitDialog.showDialogText("提示", "存档成功");
		idle();
		shown("提示", "存档成功");
	}

	@Test
	public void noNetNoticeOnlyWithoutNetwork()
	{
		myFuFei.showNoNet();
		idle();
		// With the default active network no notice appears; only after the active network is
		// cleared does one show, with an empty title.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		shadowOf((ConnectivityManager) moon.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		myFuFei.showNoNet();
		idle();
		shown("", "网络连接失败");
	}

	@Test
	public void aboutShowsGameAbout()
	{
		myFuFei.aboutGame();
		idle();
		shown(moon.getString(R.string.app_name), moon.getString(R.string.game_about));
	}

	@Test
	public void buyAnswersUnpaidOrPaid()
	{
		// buy answers -1 at once, while the charge runs later in message 5; with Pay.paid false,
		// sig ends at 0.
		assertEquals(-1, myFuFei.buy(myFuFei.BUY_Present));
		idle();
		assertEquals(0, myFuFei.getSig());
		assertEquals("计费：购买大礼包,资费6元", ShadowLog.getLogsForTag("Pay").get(0).msg);
		// paid is static and shared by every test, so the finally block puts it back to false for
		// the tests that follow.
		Pay.paid = true;
		try
		{
			assertEquals(-1, myFuFei.buy(myFuFei.BUY_Rebirth));
			idle();
			assertEquals(1, myFuFei.getSig());
		}
		finally
		{
			Pay.paid = false;
		}
	}

	@Test
	public void noticesShowToastsAndWait()
	{
		myFuFei.showPlayerNameIsNULL();
		idle();
		assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
		myFuFei.registerFaild();
		idle();
		assertEquals("注册失败，请重新注册", ShadowToast.getTextOfLatestToast());
		myFuFei.showWait();
		idle();
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait instanceof ProgressDialog && wait.isShowing());
		// The dialog captured after showWait is the one that must be dismissed, proving 3003
		// closes the dialog that 3002 opened.
		myFuFei.closeWait();
		idle();
		assertFalse(wait.isShowing());
	}
}
