/*
 * Binds NewRankingListAdapter rows directly, without laying out a list: four rows parsed from JSON
 * with the app's Gson cover a book, an ad with a title and image, an ad with only its type, and a
 * book with no author or tags. Holders are created with view type 0 and bound by position, and one
 * holder is bound a second time to check that reuse clears old values.
 */
package com.dormelor.novel.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.novel.model.BaseBookComic;
import com.dormelor.novel.net.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewRankingListAdapterTest {

    @Test
    public void rowShowsBookAdOrNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<BaseBookComic> rows = Arrays.asList(HttpUtils.getGson().fromJson("[{\"book_id\":7,\"name\":\"星河\",\"author\":\"林\","
                + "\"description\":\"少年<br/>持剑\",\"total_words\":\"5万字\",\"tag\":[{\"tab\":\"玄幻\",\"color\":\"#FF8800\"}],\"display_no\":1},"
                + "{\"ad_type\":1,\"ad_title\":\"首充\",\"ad_image\":\"ad/banner\"},{\"ad_type\":1},"
                + "{\"book_id\":8,\"name\":\"无名\",\"description\":\"\",\"display_no\":2}]", BaseBookComic[].class));
        List<Integer> clicked = new ArrayList<>();
        // With 0 as the third argument; the listener receives the clicked position, which is
        // collected in clicked.
        NewRankingListAdapter adapter = new NewRankingListAdapter(activity, rows, 0, (position, book) -> clicked.add(position));
        RecyclerView parent = new RecyclerView(activity);
        NewRankingListAdapter.ViewHolder[] holders = new NewRankingListAdapter.ViewHolder[3];
        for (int i = 0; i < 3; i++) {
            holders[i] = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holders[i], i);
        }

        NewRankingListAdapter.ViewHolder book = holders[0];
        assertEquals(View.VISIBLE, book.item_layout.getVisibility());
        assertEquals(View.GONE, book.listAdLayout.getVisibility());
        assertEquals(View.GONE, book.rankingMark.getVisibility());
        // The description's br tag is removed, not turned into a line break.
        assertEquals("少年持剑", book.item_desc.getText().toString());
        assertEquals("玄幻", book.item_store_label.getText().toString());
        // The label takes its text and colour from the book's first tag entry.
        assertEquals(Color.parseColor("#FF8800"), book.item_store_label.getCurrentTextColor());
        assertEquals(Color.parseColor("#ED79A5"), book.item_fenleipaihang_righttop_paihang.getCurrentTextColor());
        assertEquals("林 著", book.item_fenleipaihang_hot.getText().toString());
        book.item_layout.performClick();
        // A click on item_layout reports adapter position 0.
        assertEquals(Arrays.asList(0), clicked);
        // rebound to a book with no tags and no author
        adapter.onBindViewHolder(book, 3);
        // Bind must reset every field, or a reused holder would keep the first book's tag, label,
        // author text and background.
        assertEquals("", book.item_fenleipaihang_tag.getText().toString());
        assertEquals(View.GONE, book.item_store_label.getVisibility());
        assertEquals("", book.item_fenleipaihang_hot.getText().toString());
        assertEquals(null, book.item_fenleipaihang_hot.getBackground());

        assertEquals(View.GONE, holders[1].item_layout.getVisibility());
        assertEquals(View.VISIBLE, holders[1].listAdLayout.getVisibility());
        // The ad row fills listAdLayout with exactly one child view.
        assertEquals(1, holders[1].listAdLayout.getChildCount());

        // An ad row with nothing but its type hides both layouts, leaving an empty row.
        assertEquals(View.GONE, holders[2].item_layout.getVisibility());
        assertEquals(View.GONE, holders[2].listAdLayout.getVisibility());

        // The same rows with 2 as the third argument and no listener; the first book's rankingMark
        // now shows, while with 0 it stayed gone.
        NewRankingListAdapter audio = new NewRankingListAdapter(activity, rows, 2, null);
        NewRankingListAdapter.ViewHolder audioRow = audio.onCreateViewHolder(parent, 0);
        audio.onBindViewHolder(audioRow, 0);
        assertEquals(View.VISIBLE, audioRow.rankingMark.getVisibility());
    }
}
