/*
 * Stand-in for the native player libOKSMARTPLAY.so, which cannot be had here. It holds only the two
 * natives that AppPlayerApi.init calls: setCacheDir keeps the cache folder, and getTmpfileDirPath
 * names a temp folder inside it.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static char cache_dir[4096];

JNIEXPORT void JNICALL Java_com_lorbevex_AppPlayerApi_setCacheDir(JNIEnv *env, jclass cls, jstring folder) {
    const char *path = (*env)->GetStringUTFChars(env, folder, NULL);
    snprintf(cache_dir, sizeof(cache_dir), "%s", path);
    (*env)->ReleaseStringUTFChars(env, folder, path);
}

JNIEXPORT jstring JNICALL Java_com_lorbevex_AppPlayerApi_getTmpfileDirPath(JNIEnv *env, jclass cls) {
    char tmp_dir[4096 + 8];
    snprintf(tmp_dir, sizeof(tmp_dir), "%s/tmp", cache_dir);
    return (*env)->NewStringUTF(env, tmp_dir);
}
