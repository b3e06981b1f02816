/*
 * Plain EventBus message; WelfareInputCodeActivity posts type 1 after a redeemed code.
 */
package com.dormelor.novel.eventbus;

/**
 * Posted when the user's data changes; type 1 asks the Mine page to reload.
 */
public class RefreshMine {

    public int type;

    public RefreshMine(int type) {
        this.type = type;
    }
}
