/*
 * Main game activity that hosts the native game surface and runs the game's payment, exit and ad
 * requests through one static Handler on the main thread. Static entry points only post messages.
 * handleMessage then picks the pay path from _controlstate, shows the exit flow, or loads the
 * interstitial. Results go back to the game through JavaCallCpp. onCreate must run first, because
 * it creates the handler and the static references the static methods use. Mimo ads are set up
 * about one second later by a timer, and the banner waits a further three seconds.
 */
package com.normetor.ddz;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.paysdk.core.PaySdk;
import com.paysdk.core.layout.InitListener;
import com.paysdk.core.layout.PayListener;
import com.paysdk.core.vo.ChargeInfo;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoVideoListener;
import com.theKezi.decode;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.adsdk.core.api.AdSdk;
import com.adsdk.core.api.Cfg;
import com.xiaomi.ad.common.pojo.AdType;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class wlddzandroid extends Cocos2dxActivity {
	public static Context STATIC_REF = null;
	private static Activity actInstance;
	private static String ChannelString="xiaomi";
	/**
	 * Pay-path switch: 1 selects PaySdk and any other value selects MiCommplatform login plus
	 * offline pay. It stays 0 until the decode check two seconds after onCreate.
	 */
	private static int _controlstate=0;
	/**
	 * Product code of the latest order, written by the purchase branch and read by amazeingPay,
	 * ChangeCodeToPrice and xiaomipay. A new order overwrites it.
	 */
	private static String GamePayId="";
	/**
	 * Set to 1 while an interstitial stands in for a rewarded video, so the shared interstitial
	 * listener reports a reward result; reset once that result is sent.
	 */
	private static int videoState=0;
	
	/**
	 * One-shot timer whose task posts HANDLER_mimoinit; the handler cancels and clears both
	 * fields.
	 */
	private Timer mTimer = null;
	private TimerTask mTimerTask = null;

	//Handler
	private static final int HANDLER_PURCHASE_ORDER = 10;
	private static final int HANDLER_EXIT = 11;
	private static final int HANDLER_VideoAdplay = 12;
	private static final int HANDLER_mimoinit = 13;

	//banner
	private static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";

	/**
	 * Both codes load the single interstitial worker; the video code also sets videoState first.
	 */
	private static final int HANDLER_VideoAd = 101;
	private static final int HANDLER_InterstitialAd = 102;

	private static final String PLASTER_POS_ID = "YOUR_PLASTER_POS_ID";

	private static final String POSITION_ID = "YOUR_POSITION_ID";

	/**
	 * Null until the timer-driven initMimoAd runs, or if creation fails; loadInterstitial's catch
	 * absorbs calls made earlier.
	 */
	private IAdWorker mAdWorker;
	private IAdWorker mBannerAd;

	IVideoAdWorker mVideoAdWorker;
	private ViewGroup videoContainer;

	//static Handler
	private static Handler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Static references are set before the handler and SDK calls below, which read them.
		actInstance = this;
		STATIC_REF = this;
		MobclickAgent.setScenarioType(this,MobclickAgent.EScenarioType.E_UM_GAME);
		UMGameAgent.init(this);
		
		// Built on the main thread, so messages posted from static methods or the timer thread are
		// handled there; this is also where views can be added.
		handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				Log.e("test", "msg.what ="+msg.what);
				if(msg.what==HANDLER_PURCHASE_ORDER)//支付
				{
					GamePayId=(String) msg.obj;
					   // Until the delayed decode check runs, _controlstate is 0, so this takes
					   // the MiCommplatform path.
					   if(_controlstate==1)
					   {
						   amazeingPay();
					   }else{
						   xiaomiLogin();
					   }

				}
				else if(msg.what==HANDLER_EXIT)//退出
				{
					MiCommplatform.getInstance().miAppExit(actInstance, new OnExitListner() {
						@Override
						public void onExit(int errorCode) {
							Log.e("errorCode===", errorCode+"");
							// Only error code 10001 calls ExitGame; any other code leaves the game
							// running.
							if (errorCode == 10001) {
								JavaCallCpp.ExitGame();
								
							}
						}
					});
				}
				else if(msg.what==HANDLER_VideoAd)//视频
				{
					// Must be set before loading, because onAdClick and onAdDismissed read it when
					// the ad reacts.
					videoState=1;
					loadInterstitial();
				}
				else if(msg.what==HANDLER_InterstitialAd)//插屏
				{
					loadInterstitial();
				}
				else if(msg.what==HANDLER_VideoAdplay)
				{
				}
				else if(msg.what==HANDLER_mimoinit)
				{
					if(mTimer!=null)
					{
						mTimer.cancel();
						mTimer = null;
					}
					if(mTimerTask != null){
						mTimerTask.cancel();
						mTimerTask = null;
					}
					// Runs on the main thread, as the banner setup calls addContentView.
					initMimoAd();
					initMimoBanner();
				}

			}
		};
		
		decode.init(STATIC_REF,actInstance,"YOUR_APP_ID","2030");
		Handler decodehandler = new Handler();
		// After 2000 ms, a nonzero getNumber() becomes 0 if getSdkOpenNumber()[0] is true and 1
		// otherwise; a zero stays 0. Example: getNumber()=5 with the flag false gives 1.
		decodehandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.e("number","number" + decode .getNumber());
				_controlstate=decode.getNumber();


				if( _controlstate!=0 ) {
					if(decode.getSdkOpenNumber()[0]) {
						_controlstate = 0;
					}else{
						_controlstate = 1;
					}
				}
			}
		}, 2000);

		initUUAd();
		initAmazeing();

		mTimer = new Timer();
		mTimerTask = new TimerTask() {
			@Override
			public void run() {
				sendEvent(HANDLER_mimoinit);
			}
		};
		// Fires once after 1000 ms on the timer thread and only posts a message.
		mTimer.schedule(mTimerTask, 1000);
	}

	private void initAmazeing(){
		PaySdk.setDebugMode(true);
		// Success and failure are only logged; amazeingPay does not check which occurred.
		PaySdk.SDKInit(this, true, new InitListener() {
			@Override
			public void onSuccess() {
				Log.e("SDKInit","onSuccess");
			}

			@Override
			public void onFailed() {
				Log.e("SDKInit","onFailed");
			}
		});
	}

	/**
	 * Column id is the numeric code plus 2253, so code "3" gives "2256"; extra data is a dash-free
	 * random UUID. Only onSuccess reports to the game; failure and cancel send nothing.
	 */
	private void amazeingPay(){
		String taskType = "0";
		// A non-numeric code throws NumberFormatException, and nothing here catches it.
		int pid = Integer.parseInt(GamePayId);
		pid = pid+2253;
		String column_id = ""+pid;
		String exdata = UUID.randomUUID().toString().replace("-", "");

		Result product = ChangeCodeToPrice(GamePayId);
		ChargeInfo chargeInfo = new ChargeInfo();
		chargeInfo.setTitle(product.title);//设置标题
		chargeInfo.setGameName("扑克精灵");//游戏名字
		chargeInfo.setItemName(product.des);//道具名字
		chargeInfo.setPrice(product.price);//金额
		chargeInfo.setServiceText("");//详情
		PaySdk.addTask(chargeInfo,taskType,column_id,exdata,new PayListener(){
			@Override
			public void onSuccess() {
				JavaCallCpp.PayScucess();
			}

			@Override
			public void onFailed() {

			}

			@Override
			public void onConfirm() {

			}

			@Override
			public void onCanceled() {

			}
		});

	}

	private void initUUAd(){
		Cfg cfg = new Cfg();

		cfg.mChannelID = ChannelString;
		AdSdk.init(STATIC_REF,cfg);

		AdSdk.start(STATIC_REF);
	}

	private void initMimoAd() {
		try {
			// Anchored to the decor view, so the interstitial overlays the whole window. If
			// creation fails, the exception is printed and mAdWorker stays null.
			mAdWorker = AdWorkerFactory.getAdWorker(this, (ViewGroup) getWindow().getDecorView(), new MimoAdListener() {
					@Override
					public void onAdPresent() {
						Log.e("test", "AD_INTERSTITIAL onAdPresent");
					}

					@Override
					public void onAdClick() {
						Log.e("test", "AD_INTERSTITIAL onAdClick");
						// A click on an ad requested as video counts as a completed reward, and a
						// dismissal first reports cancel. Whichever comes first clears the flag,
						// so each request sends at most one result.
						if(videoState==1)
						{
							JavaCallCpp.VideoAwardComplete();
							videoState=0;
						}
					}

					@Override
					public void onAdDismissed() {
						Log.e("test", "AD_INTERSTITIAL onAdDismissed");
						if(videoState==1)
						{
							JavaCallCpp.VideoAwardcancel();
							videoState=0;
						}
					}

					@Override
					public void onAdFailed(String s) {
						Log.e("test", "AD_INTERSTITIAL onAdFailed = " + s);
					}

					@Override
					public void onAdLoaded() {
						Log.e("test", "AD_INTERSTITIAL loaded");
						try {
							// Shown as soon as it loads, so every load request leads straight to
							// display.
							mAdWorker.show();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, AdType.AD_INTERSTITIAL);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadInterstitial() {
		try {
			mAdWorker.load(POSITION_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds a full-width bottom strip with a centred inner layout for the banner. It calls
	 * loadAndShow after 3000 ms; if the worker is null, the catch absorbs the error.
	 */
	private void initMimoBanner() {

		LinearLayout adMiniLayout = new LinearLayout(this);
		adMiniLayout.setOrientation(LinearLayout.HORIZONTAL);
		FrameLayout.LayoutParams lp_mini = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp_mini.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		addContentView(adMiniLayout, lp_mini);
		LinearLayout miniLayout = new LinearLayout(this);
		miniLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		adMiniLayout.addView(miniLayout);

		try {
			mBannerAd = AdWorkerFactory.getAdWorker(this, miniLayout, new MimoAdListener() {
				@Override
				public void onAdPresent() {
					Log.e("test", "AD_BANNER onAdPresent");
				}

				@Override
				public void onAdClick() {
					Log.e("test", "AD_BANNER onAdClick");
				}

				@Override
				public void onAdDismissed() {
				}

				@Override
				public void onAdFailed(String s) {
					Log.e("test", "AD_BANNER onAdFailed " + s);
				}

				@Override
				public void onAdLoaded() {
				}

			}, AdType.AD_BANNER);
		} catch (Exception e) {
			e.printStackTrace();
		}


		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					mBannerAd.loadAndShow(BANNER_POS_ID);
					Log.e("test", "AD_BANNER loadAndShow ");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 3000);

	}

	/**
	 * Builds the same bottom container and a plaster video worker. A finished video reports a
	 * reward; loading posts HANDLER_VideoAdplay, whose branch is empty.
	 */
	private void initMimoVideo() {
		LinearLayout adMiniLayout = new LinearLayout(this);
		adMiniLayout.setOrientation(LinearLayout.HORIZONTAL);
		FrameLayout.LayoutParams lp_mini = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp_mini.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		addContentView(adMiniLayout, lp_mini);
		LinearLayout miniLayout = new LinearLayout(this);
		miniLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		adMiniLayout.addView(miniLayout);
		videoContainer = miniLayout;

		try {
			mVideoAdWorker = AdWorkerFactory.getVideoAdWorker(this, PLASTER_POS_ID, AdType.AD_PLASTER_VIDEO);
			mVideoAdWorker.setListener(new MimoVideoListener() {
				@Override
				public void onVideoStart() {
					Log.e("test", "Video is start");
				}

				@Override
				public void onVideoPause() {
					Log.e("test", "Video is pause");
				}

				// 播放完成
				@Override
				public void onVideoComplete()
				{
					Log.e("test", "Video is complete");
					JavaCallCpp.VideoAwardComplete();
				}

				@Override
				public void onAdPresent() {
					Log.e("test", "ad present in");
				}

				@Override
				public void onAdClick()
				{
					Log.e("test", "ad is clicked");
				}

				@Override
				public void onAdDismissed() {
					Log.e("test", "ad is dismissed");
				}

				@Override
				public void onAdFailed(String message) {
					Log.e("test", "ad load failed " + message);
				}

				@Override
				public void onAdLoaded() {
					Log.e("test", "ad is loaded");
					Message msg = new Message();
					msg.what = HANDLER_VideoAdplay;
					handler.sendMessage(msg);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void xiaomiLogin() {
		MiCommplatform.getInstance().miLogin(actInstance,
				new OnLoginProcessListener() {
					@Override
					public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
						Log.e("test", "finishLoginProcess + "+code);
						// Only code 0 continues to payment; any other code ends the order without
						// telling the game.
						switch (code) {
						case 0:
                            accountInfo.getUid();
							xiaomipay();
							break;

						default:
							break;
						}
					}
				});

	}

	/**
	 * Maps codes "1" to "7" to a price and matching coin text; for example, "3" gives "10.00" and
	 * "6300金币". Any other code leaves the price "" and the texts null. A null code throws.
	 */
	private Result ChangeCodeToPrice(String Code)
	{
		Result tempResult=new Result();
		String price = "";
		String tempTitle = null;
		String tempDes = null;

		if (Code.equals("1")) {
			price = "1.00";
			tempTitle = "20000金币";
			tempDes = "20000金币";
		} else if (Code.equals("2")) {
			price = "5.00";
			tempTitle = "3000金币";
			tempDes = "3000金币";
		} else if (Code.equals("3")) {
			price = "10.00";
			tempTitle = "6300金币";
			tempDes = "6300金币";
		} else if (Code.equals("4")) {
			price = "15.00";
			tempTitle = "10350金币";
			tempDes = "10350金币";
		} else if (Code.equals("5")) {
			price = "20.00";
			tempTitle = "13800金币";
			tempDes = "13800金币";
		} else if (Code.equals("6")) {
			price = "25.00";
			tempTitle = "18000金币";
			tempDes = "18000金币";
		} else if (Code.equals("7")) {
			price = "30.00";
			tempTitle = "22500金币";
			tempDes = "22500金币";
		}
		
		tempResult.setPrice(price);
		tempResult.setTitle(tempTitle);
		tempResult.setDes(tempDes);

		
		return tempResult;
	}
	
	private void xiaomipay()
	{
		MiBuyInfoOffline miBuyInfoOffline = new MiBuyInfoOffline();
		miBuyInfoOffline.setCpOrderId(UUID.randomUUID().toString());
		// Product code is "pkjl0" followed by the code, e.g. "pkjl04"; the order id is a fresh
		// random UUID.
		String payStr = "pkjl0"+GamePayId;

		miBuyInfoOffline.setProductCode(payStr);
		miBuyInfoOffline.setCount(1);
		MiCommplatform.getInstance().miUniPayOffline(actInstance, miBuyInfoOffline, new OnPayProcessListener() {
			
			@Override
			public void finishPayProcess(int code) {
				Log.e("test", "finishPayProcess "+code);
				switch (code) {
				case 0:
					JavaCallCpp.PayScucess();
                    break;
                default:
					break;
				}
			}
		});
	}

	/**
	 * Posts to the handler so the work runs on the main thread; handler is null before onCreate.
	 */
	public static void exitGame(){
		Message msg=new Message();
		msg.what=HANDLER_EXIT;
		handler.sendMessage(msg);
	}

	public static void PurchaseOrder(String payid)
	{ 
		Message msg=new Message();
		msg.what=HANDLER_PURCHASE_ORDER;
		msg.obj=payid;
		handler.sendMessage(msg);  
	}
	public static void sendEvent(int event)
	{
		Message msg=new Message();
		msg.what=event;
		handler.sendMessage(msg);
	}

	/**
	 * Fixed answers: ad state 1, spending limit and gift interval 0.
	 */
	public static int getAdShowState(){ return 1; }

	public static int getControlState(){
		return _controlstate;
	}

	public static int getSpendingLimit(){
		return 0;
	}

	public static int getGiftInterval(){
		return 0;
	}

	public static String getChannelState(){
		return ChannelString;
	}

	public static String getGameVersion(){
		return getLocalVersionName(STATIC_REF);
	}


	/**
	 * Returns the package's versionName, or "" if the package lookup fails.
	 */
	public static String getLocalVersionName(Context ctx) {
		String localVersion = "";
		try {
			PackageInfo packageInfo = ctx.getApplicationContext()
					.getPackageManager()
					.getPackageInfo(ctx.getPackageName(), 0);
			localVersion = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return localVersion;
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// create a stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}
	
	static {
		// Loads the native library when this class loads, so the JavaCallCpp natives can bind.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwards lifecycle events so PaySdk and the analytics sessions follow the activity.
		PaySdk.onResume(this);
		UMGameAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		PaySdk.onPause(this);
		UMGameAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		try {
			// If a recycle call throws, the exception is printed and the remaining steps,
			// including super.onDestroy, are skipped.
			if (mAdWorker != null) mAdWorker.recycle();
			if (mBannerAd != null) mBannerAd.recycle();
			super.onDestroy();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
