/*
 * Exercises the ranking page of the store inside MainActivity against the local server, and in one
 * test a bare fragment fed answers directly. Setup waits for the first row of the first tab; tests
 * then switch tab and period, page by scrolling to the end, and check the no-result view. The
 * ranking and rowName helpers come from StoreTest.
 */
package com.dormelor.novel.ui.fragment;

import static com.dormelor.novel.ui.fragment.StoreTest.ranking;
import static com.dormelor.novel.ui.fragment.StoreTest.rowName;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.novel.R;
import com.dormelor.novel.TestServer;
import com.dormelor.novel.ui.activity.BookInfoActivity;
import com.dormelor.novel.ui.activity.MainActivity;
import com.dormelor.novel.ui.adapter.NewRankingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    private MainActivity activity;
    private NewRankingFragment books;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 0 of main_view_pager holds the store; the ranking helper picks its
        // NewRankingFragment with index 0.
        books = ranking((Public_main_fragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_view_pager + ":0"), 0);
        // Row 0 has no name until the first answer has been shown.
        TestServer.waitFor(() -> rowName(books, 0) != null);
    }

    private NewRankingAdapter tabs() {
        return (NewRankingAdapter) books.fragment_fenglei_left.getAdapter();
    }

    @Test
    public void indexFillsTabsAndFirstPageAndRowOpensBook() {
        // Three tabs from the server answer, with the first one selected.
        assertEquals(3, tabs().getCount());
        assertEquals("人气榜", tabs().getItem(0));
        assertEquals(0, tabs().choosePosition);
        assertEquals("星河剑主", rowName(books, 0));

        // Clicking row 0's item_layout starts BookInfoActivity for that book.
        books.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookInfoActivity.class.getName(), intent.getComponent().getClassName());
        // book_id is read as a long; an int extra would come back as the 0 default.
        assertEquals(101L, intent.getLongExtra("book_id", 0));
    }

    @Test
    public void tabAndTimeSwitchReloadFromFirstPage() throws Exception {
        // Clicking head_tips switches period, reloads with that period's first book and recolours
        // both period texts.
        TestServer.click(books.fragment_fenglei_right_head_tips);
        TestServer.waitFor(() -> "老城针医".equals(rowName(books, 0)));
        assertEquals(Color.parseColor("#ED79A5"), books.fragment_fenglei_right_head_tips.getCurrentTextColor());
        assertEquals(Color.parseColor("#B4B4B4"), books.fragment_fenglei_right_head_total.getCurrentTextColor());

        // Picking tab 1 in the left list selects it and reloads from the first page, so page is 1
        // afterwards.
        books.fragment_fenglei_left.performItemClick(null, 1, 1);
        assertEquals(1, tabs().choosePosition);
        TestServer.waitFor(() -> "烽火小卒".equals(rowName(books, 0)));
        assertEquals(1, books.page);
    }

    @Test
    public void scrollingToEndLoadsNextPageUntilLast() throws Exception {
        RecyclerView.Adapter<?> adapter = books.recyclerView.getAdapter();
        // Scroll to the last row and run the looper so layout settles, then report the rest by
        // hand, since scrollToPosition reports no change of scroll state.
        books.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        TestServer.waitFor(() -> true);
        books.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // 5 books, the ad row and the footer
        TestServer.waitFor(() -> adapter.getItemCount() == 7);
        // The second page was added after the first, so page is now 2.
        assertEquals(2, books.page);
        books.recyclerView.scrollToPosition(6);
        TestServer.waitFor(() -> books.recyclerView.findViewHolderForAdapterPosition(6) != null);
        TextView footer = (TextView) books.recyclerView.findViewHolderForAdapterPosition(6).itemView;
        // After the last page the footer row is visible with its end text.
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals("没有更多了", footer.getText().toString());
        // One more rest at the end asks for nothing, so page stays at 2.
        books.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, books.page);
    }

    @Test
    public void emptyAnswerShowsNoResult() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Product type 9 has no endpoint, so only the answer below arrives.
        NewRankingFragment fragment = new NewRankingFragment(9, 1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // An index answer with two tabs and an empty first page.
        fragment.initInfo("{\"rank_tab\":[{\"rank_type\":\"hot\",\"label\":\"人气榜\"},{\"rank_type\":\"new\",\"label\":\"新书榜\"}],"
                + "\"list\":{\"list\":[],\"current_page\":1,\"total_page\":0}}");
        assertEquals(View.VISIBLE, fragment.noResult.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
        assertEquals(0, ((NewRankingAdapter) fragment.fragment_fenglei_left.getAdapter()).choosePosition);

        // a period whose first page is empty after one that had a book
        fragment.initInfo("{\"list\":[{\"book_id\":7,\"name\":\"星河\",\"description\":\"\"}],\"current_page\":1,\"total_page\":1}");
        // One book brings the list back in place of the no-result view.
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        TestServer.click(fragment.fragment_fenglei_right_head_tips);
        // After switching period, an empty first page must bring the no-result view back even
        // though the list held a book.
        fragment.initInfo("{\"list\":[],\"current_page\":1,\"total_page\":0}");
        assertEquals(View.VISIBLE, fragment.noResult.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
    }
}
