/*
 * Parsed by Gson from the Mine answer, so the private fields have only getters and keep the
 * server's values. Each asset column of the head carries an action. goHeadMine routes a tap on a
 * balance through login first, then to the recharge screen. panel_list holds the menu, one inner
 * list per panel.
 */
package com.dormelor.novel.model;

import android.app.Activity;
import android.content.Intent;

import com.dormelor.novel.ui.activity.RechargeActivity;
import com.dormelor.novel.ui.utils.LoginUtils;

import java.util.List;

/**
 * The "Mine" answer: who is logged in (no uid when nobody is), assets, VIP state and menu panels.
 */
public class UserInfoItem {

    private String uid;
    private String nickname;
    private String avatar;
    private String mobile;
    private String user_token;
    private String unit;
    private String coinUnit;
    private int is_vip;
    public VipInfo vip_info;
    public List<BindListBean> asset_items;
    public int unread_message_num;
    private List<List<MineModel>> panel_list;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getUnit() {
        return unit;
    }

    public String getCoinUnit() {
        return coinUnit;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public List<List<MineModel>> getPanel_list() {
        return panel_list;
    }

    public static class VipInfo {
        public String desc;
        public String icon;
    }

    /**
     * One asset column of the head, e.g. the coin balance or the read time.
     */
    public static class BindListBean {
        public String title;
        public String value;
        private String action;

        public String getAction() {
            return action;
        }

        /**
         * A balance opens the recharge screen for it, once logged in; the read time opens nothing.
         */
        public void goHeadMine(Activity activity) {
            // The read-time test comes first, so that column never reaches goToLogin. The recharge
            // screen opens only when goToLogin returns true, and receives the column's title and
            // action as extras. A column must carry an action, or equals throws.
            if (!action.equals("readTime") && LoginUtils.goToLogin(activity)) {
                activity.startActivity(new Intent(activity, RechargeActivity.class)
                        .putExtra("RechargeTitle", title)
                        .putExtra("RechargeType", action));
            }
        }
    }
}
