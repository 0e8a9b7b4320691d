/*
 * Application subclass that, at process start, fills a MiAppInfo with the app id and key and
 * passes it to MiCommplatform.Init, then starts UMConfigure for the "xiaomi" channel. It also
 * holds a helper that reads the SIM subscriber id and maps its prefix to a provider number.
 */
package com.normetor.ddz;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.appbase.core.BaseApplication;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class CmgameApplication extends BaseApplication {
	private static final String TAG = CmgameApplication.class.getName();
	/**
	 * Provider number; getProvidersID returns values in the same 0–3 numbering but does not write
	 * this field.
	 */
	public static int nProvidersId = 1; //默认中国移动
	private String IMSI;
    private   static final String APP_ID= "YOUR_APP_ID";
    private   static final String APP_KEY= "fake_app_key";
    private   static final String APP_TOKEN= "fake_app_token";
	public static MiAppInfo appInfo; 

	@Override
	public void onCreate() {
		super.onCreate();
	
	   appInfo = new MiAppInfo();
       appInfo.setAppId("YOUR_MI_APP_ID");
       appInfo.setAppKey("YOUR_MI_APP_KEY");
       MiCommplatform.Init(this, appInfo);
       UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "xiaomi", 1, "");
	}

	/**
	 * When the SIM is ready, returns 1, 2 or 3 from the IMSI's first five digits, e.g. "46002..."
	 * gives 1. An unmatched prefix, an absent SIM or any other SIM state returns 0. As a side
	 * effect, it stores the IMSI in the field.
	 */
	private int getProvidersID() {
		int nId = 0;
		
		TelephonyManager telMgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		if (telMgr.getSimState() == TelephonyManager.SIM_STATE_READY) {// SIM卡就绪
			Log.i("test", "良好");
			
			String ProvidersName = null;
			
			IMSI = telMgr.getSubscriberId();
			System.out.println(IMSI);
			if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
				ProvidersName = "中国移动";
				nId = 1;
			}else if(IMSI.startsWith("46001")) {
				ProvidersName = "中国联通";
				nId = 2;
			} else if (IMSI.startsWith("46003")) {
				ProvidersName = "中国电信";
				nId = 3;
			}

			Log.i("test", "Provider=:" + ProvidersName);
			
		} else if (telMgr.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {// SIM卡无效，或没有SIM卡
			Log.i("test", "无SIM卡");
		
		} else {// 未知的sim状态 或SIM卡被锁定
			Log.i("test", "SIM卡被锁定或未知的状态");
			
		}
		
		return nId;
	}
}
