/*
 * Static entry points that pass game requests to the Moon activity stored in acty. Most of them do
 * this by posting a what code to acty.jniHandler; others return fixed feature flags, and a few
 * methods are declared native for level queries and replies. buy resets Moon.sig to -1, stores the
 * item code in jfID, posts what 5 and returns Moon.sig. getSig and setSig read and write the same
 * shared result field. acty must be assigned before any method that touches it is called.
 */
package org.daltevio.Moon;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.util.Log;

import cn.play.dserv.CheckTool;

public class myFuFei{

	/**
	 * Item codes passed to buy; each value is also the index of its label in IAPNameTitle.
	 */
	public static final int BUY_Diamond20 = 0;//购买20个钻石,资费0元,序号200
	public static final int BUY_Diamond60 = 1;//购买60个钻石,资费0元,序号201
	public static final int BUY_Diamond170 = 2;//购买170个钻石,资费0元,序号202
	public static final int BUY_Present = 3;//购买礼包,资费6元,序号203
	public static final int BUY_PresentClearTime = 4;//消除礼包时间,资费2元,序号204 
	public static final int BUY_GoldDouble = 5;//双倍金币返还模式，资费6元，序号205 
	public static final int BUY_GoldMode = 6;//金币模式，资费6元，序号206
	public static final int BUY_Rebirth = 7;//死亡复活，资费2元，序号207 
	public static final int BUY_IceProp = 8;//购买冰冻道具，资费2元，序号208 
	public static final int BUY_YAOYAOProp = 9;//购买摇一摇道具，资费2元，序号209 
	public static final int BUY_AddLifeProp = 10;//购买加血道具，资费2元，序号210  
	public static final int BUY_Level3 = 11;//激活第3关，资费6元，序号211 
	public static final int BUY_BulletA = 12;//购买火龙果满级，资费10元，序号212
	public static final int BUY_BulletB = 13;//购买桃子满级，资费10元，序号213 
	public static final int BUY_BulletC = 14;//购买菠萝满级，资费10元，序号214
	public static final int BUY_DIA_BulletChouJiang = 15;//抽奖，资费0元，序号215
	public static final int BUY_Gold1000=16;//购买1000个金币,资费2元,序号216
	public static final int BUY_Gold2400=17;//购买2400个金币,资费4元,序号217
	public static final int BUY_Gold6600=18;//购买6600个金币,资费10元,序号218
	public static final int BUY_Gold6600Two=19;//购买6600个金币,资费10元,序号219

	
	/**
	 * Purchase labels indexed by the BUY_ codes 0 through 19; entries 18 and 19 have identical
	 * text.
	 */
	public static final String[] IAPNameTitle = {
			"购买20个钻石,资费0元",//0
			"购买60个钻石,资费0元",//1
			"购买170个钻石,资费0元",//2
			"购买大礼包,资费6元",//3
			"消除礼包时间,资费2元",//4
			"进入双倍金币返还模式,资费6元",//5
			"进入金币模式,资费6元",//6
			"死亡复活,资费2元",//7
			"购买冰冻道具,资费2元",//8
			"购买摇一摇道具,资费2元",//9
			"购买加血道具,资费2元",//10
			"激活关卡,资费6元",//11
			"购买火龙果满级,资费10元",//12
			"购买桃子满级,资费10元",//13
			"购买菠萝满级,资费10元",//14
			"抽奖,资费0元",//15
			"购买1000个金币,资费2元",//16
			"购买2400个金币,资费4元",//17
			"购买6600个金币,资费10元",//18
			"购买6600个金币,资费10元",//19
	};
	/**
	 * Every handler post and system-service lookup goes through this activity. If it is unset,
	 * those methods throw NullPointerException.
	 */
	public static Moon acty;
	
	/**
	 * The last code given to buy. It is set before the what 5 message is posted, so it is already
	 * in place when that message can be handled.
	 */
	static int jfID;
	//计费交由Activity的handler处理，返回当前的Moon.sig
	public static int buy(int cmd)
	{
		// Reset first so that a result left over from an earlier purchase is not returned.
		Moon.sig=-1;
		Log.i("BuyID","BuyID==>"+cmd);
		// The switch only logs. A code outside 0..19 matches no case, but it is still stored in
		// jfID and posted.
		switch(cmd)
		{
		case BUY_Diamond20:
			Log.i("Buy","序号200获得20个钻石");
			break;
		case BUY_Diamond60:
			Log.i("Buy","序号201获得60个钻石");
			break;
		case BUY_Diamond170:
			Log.i("Buy","序号202获得170个钻石");
			break;
		case BUY_Present:
			Log.i("Buy","序号203大礼包");
			break;
		case BUY_PresentClearTime:
			Log.i("Buy","序号204消除礼包CD");
			break;
		case BUY_GoldDouble:
			Log.i("Buy","序号205双倍金币返还");
			break;
		case BUY_GoldMode:
			Log.i("Buy","序号206金币模式");
			break;
		case BUY_Rebirth:
			Log.i("Buy","序号207死亡复活");
			break;
		case BUY_IceProp:
			Log.i("Buy","序号208冰冻道具");
			break;
		case BUY_YAOYAOProp:
			Log.i("Buy","序号209摇一摇道具");
			break;
		case BUY_AddLifeProp:
			Log.i("Buy","序号210加血道具");
			break;
		case BUY_Level3:
			Log.i("Buy","序号211激活第三关");
			break;
		case BUY_BulletA:		
			Log.i("Buy","序号212火龙果满级");
			break;
		case BUY_BulletB:
			Log.i("Buy","序号213桃子满级");
			break;
		case BUY_BulletC:
			Log.i("Buy","序号214菠萝满级");
			break;
		case BUY_DIA_BulletChouJiang:
			Log.i("Buy","序号215抽奖");
			break;
		case BUY_Gold1000:
			Log.i("Buy","序号216金币1000");
			break;
		case BUY_Gold2400:
			Log.i("Buy","序号217金币2400");
			break;
		case BUY_Gold6600:
			Log.i("Buy","序号218金币6600");
			break;
		case BUY_Gold6600Two:
			Log.i("Buy","序号219金币6600");
			break;
	
		}
		jfID=cmd;
		acty.jniHandler.sendEmptyMessage(5);
		// sendEmptyMessage only queues the message, so this returns Moon.sig as it is at this
		// moment: -1 unless something changed it after the reset above.
		return Moon.sig;
	}
	/**
	 * This and the flag queries below return constants, whatever the game state.
	 */
	public static boolean hasLogo() {
		return true;
	}
	public static boolean isOpenSend() {
		return false;
	}

	public static boolean isShowKeFuPhone() {
		return false;
	}
	/**
	 * Only logs; nothing is sent.
	 */
	public static void sendText() {
		Log.i("android", "发送短信");
	}
	public static boolean hasMoreGameBtn() {
		return true;
	}
	public static void moreGame() {
		CheckTool.more(acty);
		
	}
	public static boolean isOpenVoice() {
		return true;
	}
	public static int getDefaultMaxLevel() {
		return 1;
	}
	/**
	 * Each of these four methods logs, then posts one what code from 3000 to 3003 to
	 * acty.jniHandler; the handler decides what is shown.
	 */
	public static void showPlayerNameIsNULL() {
		Log.i("android", "不用名字不能为空");
		Message msg=acty.jniHandler.obtainMessage();
		msg.what=3000;
		msg.sendToTarget();
	}
	public static void registerFaild() {
		Log.i("android", "注册失败，请重新注册");
		Message msg=acty.jniHandler.obtainMessage();
		msg.what=3001;
		msg.sendToTarget();
	}
	public static void showWait(){
		Log.i("android", "显示等待");
		Message msg=acty.jniHandler.obtainMessage();
		msg.what=3002;
		msg.sendToTarget();
	}
	public static void closeWait(){
		Log.i("android", "关闭显示等待");
		Message msg=acty.jniHandler.obtainMessage();
		msg.what=3003;
		msg.sendToTarget();
	}
	public static void showNoNet(){
		Log.i("android", "网络连接失败");
		ConnectivityManager conn = (ConnectivityManager)
				acty.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conn.getActiveNetworkInfo();
		// The short-circuit checks for null first, so the dialog appears when there is no active
		// network or it is unavailable. Otherwise the method only logs.
		if ( networkInfo == null || !networkInfo.isAvailable()){
			ExitDialog.showDialogText("","网络连接失败");			
		}
	}
	
	/**
	 * Reads the two native level values and logs them; no state changes.
	 */
	public static void taskEnter() {
		Log.i("android", "任务确认");
		int max=getMaxLevel();
		int current=getCurrentLevel();
		Log.i("最大关卡",max+"");
		Log.i("当前关卡",current+"");
	}
	/**
	 * Posts what 4 here and what 1 in exitGame, with no payload.
	 */
	public static void aboutGame() {
		acty.jniHandler.sendEmptyMessage(4);
	}
	public static void exitGame() {
		acty.jniHandler.sendEmptyMessage(1);
	}
	
	public static int buyLevel() {
		return 2;
	}
	/**
	 * These have bodies in native code, so the defining library must be loaded before they are
	 * called; otherwise UnsatisfiedLinkError is thrown.
	 */
	public native static int getMaxLevel();
	public native static int getCurrentLevel();
	public native static void sendInfoYes();
	public native static void sendInfoNo();
	public native static void exitApp();
	/**
	 * Exposes the same Moon.sig that buy resets and returns.
	 */
	static public int getSig(){
		return Moon.sig;
	}
	static public void setSig(int sig){
		Moon.sig=sig;
	}
}
