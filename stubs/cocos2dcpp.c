/* Stand-in for the game's native library (the cocos2d-x C++ side): each native of
   JavaCallCpp logs its own name through android.util.Log under the tag cocos2dcpp. */
#include <jni.h>

static void told(JNIEnv *env, const char *name) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, name));
}

#define NATIVE(name) \
    JNIEXPORT void JNICALL Java_com_normetor_ddz_JavaCallCpp_##name(JNIEnv *env, jclass cls) { told(env, #name); }

NATIVE(ExitGame)
NATIVE(PayScucess)
NATIVE(ShareScucess)
NATIVE(PayFailed)
NATIVE(VideoAwardComplete)
NATIVE(VideoAwardcancel)
