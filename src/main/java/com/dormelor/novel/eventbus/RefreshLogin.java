/*
 * Plain EventBus message with one int; SettingActivity.exitUser posts type 1.
 */
package com.dormelor.novel.eventbus;

/**
 * Posted when the login state changes; type 1 asks the pages to reload.
 */
public class RefreshLogin {

    public int type;

    public RefreshLogin(int type) {
        this.type = type;
    }
}
