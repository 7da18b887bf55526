/*
 * Stand-in for the app's native key library "keys": each getter answers an address of the
 * API stand-in server on this machine, built from API_BASE (the pom property api.base).
 */
#include <jni.h>

#ifndef API_BASE
#define API_BASE "http://localhost:8787/"
#endif

#define GETTER(cls, name, path) \
    JNIEXPORT jstring JNICALL Java_com_dev_vpn8888_##cls##_##name(JNIEnv *env, jobject self) { \
        return (*env)->NewStringUTF(env, API_BASE path); \
    }

/* A100: server lists (relative flag and config names), their full-URL fallbacks, and the folders. */
GETTER(activity_A100, getServerApi, "servers.json")
GETTER(activity_A100, getApi, "servers_full.json")
GETTER(activity_A100, getServerVipApi, "vip.json")
GETTER(activity_A100, getVipApi, "vip_full.json")
GETTER(activity_A100, getFlag, "flags/")
GETTER(activity_A100, getVpn, "configs/")

/* B200: the default server's flag and config. */
GETTER(ads_B200, getFlag, "flags/default.png")
GETTER(ads_B200, getServer, "configs/default.ovpn")
