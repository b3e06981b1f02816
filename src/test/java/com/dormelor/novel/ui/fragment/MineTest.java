/*
 * Runs MineFragment inside MainActivity against the local server, logged in with a token or logged
 * out with an empty one, and checks the user header, asset columns, menu list and where clicks
 * lead. Views are looked up inside the fragment's list, so they exist only once its rows are laid
 * out, and the waits poll until then. Token, uid and check settings are written before start
 * builds the activity.
 */
package com.dormelor.novel.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dormelor.novel.R;
import com.dormelor.novel.TestServer;
import com.dormelor.novel.constant.Constant;
import com.dormelor.novel.eventbus.RefreshMine;
import com.dormelor.novel.ui.activity.BaseOptionActivity;
import com.dormelor.novel.ui.activity.LoginActivity;
import com.dormelor.novel.ui.activity.MainActivity;
import com.dormelor.novel.ui.activity.WelfareInputCodeActivity;
import com.dormelor.novel.utils.ShareUitls;
import com.dormelor.novel.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private MineFragment mine;

    // The page beside the store is loaded once; shown, it loads again.
    private void start(String token) throws Exception {
        TestServer.start();
        UserUtils.putToken(app, token);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so this
        // finds the fragment at position 1 of main_view_pager.
        mine = (MineFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_view_pager + ":1");
    }

    private <T extends View> T view(int id) {
        // Searches only views attached under the fragment's list, so this returns null until the
        // header row is laid out.
        return mine.recyclerView.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void waitForMenu(int entries) throws Exception {
        // The menu is a nested list with the id recyclerView; entries is the count of its attached
        // children.
        TestServer.waitFor(() -> view(R.id.recyclerView) != null && ((RecyclerView) view(R.id.recyclerView)).getChildCount() == entries);
    }

    private String nextScreen() {
        // Removes the next started intent, so each call reads a different one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private String assetValue(int column) {
        // Column 1 reads child 4, and the value is the text of that column's first child.
        LinearLayout assets = view(R.id.item_head_asset);
        // each column stands between two spacers
        return ((TextView) ((LinearLayout) assets.getChildAt(column * 3 + 1)).getChildAt(0)).getText().toString();
    }

    @Test
    public void loggedInShowsUserAssetsAndMenu() throws Exception {
        start("token-reader-1");
        ((ViewPager) activity.findViewById(R.id.main_view_pager)).setCurrentItem(1);
        // Waits for the nickname the server returns for token-reader-1.
        TestServer.waitFor(() -> view(R.id.mine_login_register) != null && "书虫小林".equals(text(R.id.mine_login_register)));
        assertEquals("ID: 10001", text(R.id.mine_user_id));
        assertEquals(View.VISIBLE, view(R.id.mine_login).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.fragment_mine_message_monitor).getVisibility());
        assertEquals("120", assetValue(0));
        assertEquals(R.mipmap.icon_novip, shadowOf(((ImageView) view(R.id.mine_vip_icon)).getDrawable()).getCreatedFromResId());
        // Eight menu entries when logged in with no check setting.
        waitForMenu(8);

        ((RecyclerView) view(R.id.recyclerView)).getChildAt(2).performClick();
        assertEquals(WelfareInputCodeActivity.class.getName(), nextScreen());
        // TestServer.click runs the looper, so the click's handler has started its activity before
        // the intent is read.
        TestServer.click(view(R.id.fragment_mine_message_layout));
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseOptionActivity.class.getName(), message.getComponent().getClassName());
        // The intent carries OPTION 17; reading 0 would mean the extra was missing.
        assertEquals(17, message.getIntExtra("OPTION", 0));
    }

    @Test
    public void loggedOutShowsLoginPromptGatesClicksAndVipAnswer() throws Exception {
        // A stored uid with no token: loading while logged out must clear it, which is checked
        // below as an empty string rather than the null default.
        UserUtils.putUID(app, "10001");
        start("");
        waitForMenu(8);
        assertEquals("点击登录", text(R.id.mine_login_register));
        assertEquals(View.GONE, view(R.id.mine_login).getVisibility());
        assertEquals(View.GONE, view(R.id.text_login).getVisibility());
        assertEquals("0", assetValue(0));
        assertEquals("", ShareUitls.getString(app, "uid", null));
        // Logged out, the message entry opens LoginActivity instead of its own screen.
        TestServer.click(view(R.id.fragment_mine_message_layout));
        assertEquals(LoginActivity.class.getName(), nextScreen());

        // A user answer is fed to initInfo directly with no server round trip; is_vip 1 sets the
        // global USER_IS_VIP flag and switches the icon and text.
        mine.initInfo("{\"is_vip\":1,\"vip_info\":{\"desc\":\"尊贵会员\",\"icon\":\"\"}}");
        assertTrue(Constant.USER_IS_VIP);
        assertEquals(R.mipmap.icon_isvip, shadowOf(((ImageView) view(R.id.mine_vip_icon)).getDrawable()).getCreatedFromResId());
        assertEquals("尊贵会员", text(R.id.fragment_mine_vip_tv));
    }

    @Test
    public void themeChangeBeforeAnyAnswer() {
        // A bare host with no server answer: onThemeChanged must not throw even though no data has
        // arrived.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.onThemeChanged();
    }

    @Test
    public void checkSwitchHidesEntriesAndRefreshReloads() throws Exception {
        // commit writes at once, so both values are present when the activity starts; mode 0 is
        // MODE_PRIVATE and novel is the same file ShareUitls uses.
        app.getSharedPreferences("novel", 0).edit().putBoolean("check_status", true).putInt("deviceUserLogin", 1).commit();
        start("");
        // task, invite and comment are left out
        waitForMenu(5);
        // Unlike the plain logged-out case, the separate login text shows here.
        assertEquals(View.VISIBLE, view(R.id.text_login).getVisibility());
        TestServer.click(view(R.id.text_login));
        assertEquals(LoginActivity.class.getName(), nextScreen());

        UserUtils.putToken(app, "token-reader-2");
        // Posting RefreshMine on the default EventBus makes the fragment load again with the new
        // token, so the second user's nickname appears.
        EventBus.getDefault().post(new RefreshMine(1));
        TestServer.waitFor(() -> "夜读阿紫".equals(text(R.id.mine_login_register)));
    }
}
