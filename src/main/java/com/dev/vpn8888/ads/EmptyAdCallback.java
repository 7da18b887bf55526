/*
 * AdCallback that does nothing and ignores the manager it is given.
 */
package com.dev.vpn8888.ads;

public class EmptyAdCallback implements MyApplication.AdCallback {
    public EmptyAdCallback(MyApplication.AppOpenAdManager appOpenAdManager) {
    }
}
