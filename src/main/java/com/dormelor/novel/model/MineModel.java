/*
 * Filled by Gson. bottomLine can also be set after parsing, and MineListAdapter draws it only when
 * its showBottomLine is on.
 */
package com.dormelor.novel.model;

/**
 * One entry of the Mine page's menu panels; action names the screen it opens.
 */
public class MineModel {

    public String title;
    public String action;
    private boolean bottomLine;

    public boolean isBottomLine() {
        return bottomLine;
    }

    public void setBottomLine(boolean bottomLine) {
        this.bottomLine = bottomLine;
    }
}
