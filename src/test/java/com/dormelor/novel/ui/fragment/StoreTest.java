/*
 * Robolectric test of the store and mine screens: setUp starts TestServer, builds MainActivity
 * through its full lifecycle and reaches the pager pages through the "android:switcher:<pager
 * id>:<position>" tags that a FragmentPagerAdapter gives its fragments. Helpers read tab titles
 * and ranking row names from live views. The tests hand conditions on those views to
 * TestServer.waitFor before asserting, and save PNGs of the decor view under target/.
 */
package com.dormelor.novel.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.dormelor.novel.R;
import com.dormelor.novel.TestServer;
import com.dormelor.novel.ui.activity.MainActivity;
import com.dormelor.novel.ui.activity.SearchActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreTest {

    private MainActivity activity;
    /**
     * Page 0 of the main pager. It is looked up again in every setUp, because each test builds its
     * own activity.
     */
    private Public_main_fragment store;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This gives null, and a failure at first use, if page 0 has not been attached by the time
        // setup() returns.
        store = (Public_main_fragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_view_pager + ":0");
    }

    static NewRankingFragment ranking(Public_main_fragment store, int position) {
        // The ranking pages sit in a pager nested in the store fragment, so the lookup must use
        // its child fragment manager, not the activity's.
        return (NewRankingFragment) store.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.fragment_pubic_main_ViewPager + ":" + position);
    }

    static String rowName(NewRankingFragment fragment, int position) {
        // A position that is not laid out has no holder and yields null, so a
        // "name".equals(rowName(...)) check just stays false until the rows appear.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.item_fenleipaihang_name)).getText().toString();
    }

    private static String tabTitle(SmartTabLayout tabs, int position) {
        return ((TextView) tabs.getTabAt(position)).getText().toString();
    }

    private void screenshot(String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this needs a decor view that has
        // already been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void startShowsStoreAndMinePages() throws Exception {
        SmartTabLayout mainTabs = activity.findViewById(R.id.main_tab_layout);
        assertEquals("书城", tabTitle(mainTabs, 0));
        assertEquals("我的", tabTitle(mainTabs, 1));
        assertEquals("小说", tabTitle(store.publicSelectionXTabLayout, 0));
        assertEquals("漫画", tabTitle(store.publicSelectionXTabLayout, 1));
        assertEquals("听书", tabTitle(store.publicSelectionXTabLayout, 2));
        NewRankingFragment books = ranking(store, 0);
        TestServer.waitFor(() -> "星河剑主".equals(rowName(books, 0)));
        screenshot("screenshot-store.png");

        ((ViewPager) activity.findViewById(R.id.main_view_pager)).setCurrentItem(1);
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_view_pager + ":1");
        TestServer.waitFor(() -> mine.recyclerView.findViewById(R.id.recyclerView) != null
                && ((androidx.recyclerview.widget.RecyclerView) mine.recyclerView.findViewById(R.id.recyclerView)).getChildCount() == 8);
        screenshot("screenshot-mine.png");
    }

    @Test
    public void clicksSearchSwitchChannelAndGoTop() throws Exception {
        TestServer.click(store.mFragmentStoreSearch);
        // The search click does not open anything inside Robolectric. It only records the intent,
        // which getNextStartedActivity returns.
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        NewRankingFragment manBooks = ranking(store, 0);
        TestServer.waitFor(() -> "星河剑主".equals(rowName(manBooks, 0)));
        TestServer.click(store.fragment_store_manorwoman1);
        // The channel switch replaces the page-0 fragment, so it is fetched again. assertNotSame
        // proves it is a new instance, not the old list reloaded.
        NewRankingFragment womanBooks = ranking(store, 0);
        assertNotSame(manBooks, womanBooks);
        TestServer.waitFor(() -> "一纸婚约".equals(rowName(womanBooks, 0)));

        LinearLayoutManager layoutManager = (LinearLayoutManager) womanBooks.recyclerView.getLayoutManager();
        // scrollToPosition only asks for a layout, so the visible position is polled instead of
        // read straight away.
        womanBooks.recyclerView.scrollToPosition(3);
        TestServer.waitFor(() -> layoutManager.findFirstVisibleItemPosition() > 0);
        TestServer.click(store.fragment_store_top);
        TestServer.waitFor(() -> layoutManager.findFirstVisibleItemPosition() == 0);
    }
}
