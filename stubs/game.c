/*
 * Stand-in for the game engine (native library "game"), which is not part of this project:
 * implements myFuFei's five native methods only. It holds a max and a current level, both 1;
 * the void calls do nothing.
 */
#include <jni.h>

static jint maxLevel = 1;
static jint currentLevel = 1;

JNIEXPORT jint JNICALL Java_org_daltevio_Moon_myFuFei_getMaxLevel(JNIEnv *env, jclass cls)
{
	return maxLevel;
}

JNIEXPORT jint JNICALL Java_org_daltevio_Moon_myFuFei_getCurrentLevel(JNIEnv *env, jclass cls)
{
	return currentLevel;
}

JNIEXPORT void JNICALL Java_org_daltevio_Moon_myFuFei_sendInfoYes(JNIEnv *env, jclass cls)
{
}

JNIEXPORT void JNICALL Java_org_daltevio_Moon_myFuFei_sendInfoNo(JNIEnv *env, jclass cls)
{
}

JNIEXPORT void JNICALL Java_org_daltevio_Moon_myFuFei_exitApp(JNIEnv *env, jclass cls)
{
}
