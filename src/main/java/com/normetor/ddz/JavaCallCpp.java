/*
 * Native callbacks through which Java reports exit, payment, share and video-ad results to the
 * game.
 */
package com.normetor.ddz;

public class JavaCallCpp {
   static public native void ExitGame();
	static public native void PayScucess();
	static public native void ShareScucess();
	static public native void PayFailed();
	static public native void VideoAwardComplete();
	static public native void VideoAwardcancel();
}
