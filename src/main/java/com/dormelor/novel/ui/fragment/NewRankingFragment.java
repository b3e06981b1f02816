/*
 * Shows a ranking screen with a left ListView of rank tabs, a right SCRecyclerView of book, comic
 * or audio items, and three headers that choose a week, month or total period. initData picks an
 * endpoint from productType and loadStage and sends rank_type, time_type, channel and page.
 * initInfo parses the response; in the index stage it also fills the tabs, then it hands the page
 * to CommonData. CommonData merges the page into optionBeenList and switches between the list and
 * the no-result view. Tab clicks and header clicks reset page to 1 and request again, and tapping
 * an item opens the matching detail activity.
 */
package com.dormelor.novel.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelor.novel.R;
import com.dormelor.novel.base.BaseFragment;
import com.dormelor.novel.model.BaseBookComic;
import com.dormelor.novel.model.NewRankingBean;
import com.dormelor.novel.model.OptionItem;
import com.dormelor.novel.net.HttpUtils;
import com.dormelor.novel.net.ReaderParams;
import com.dormelor.novel.ui.activity.AudioInfoActivity;
import com.dormelor.novel.ui.activity.BookInfoActivity;
import com.dormelor.novel.ui.activity.ComicInfoActivity;
import com.dormelor.novel.ui.adapter.NewRankingAdapter;
import com.dormelor.novel.ui.adapter.NewRankingListAdapter;
import com.dormelor.novel.ui.utils.ColorsUtil;
import com.dormelor.novel.ui.view.screcyclerview.SCRecyclerView;
import com.dormelor.novel.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ValidFragment is suppressed for the two-argument constructor below; a fragment rebuilt through
 * the no-argument one keeps productType and sex at 0, which selects the book endpoints and channel
 * 0.
 */
@SuppressLint({"ValidFragment", "NonConstantResourceId"})
public class NewRankingFragment extends BaseFragment {


    @BindView(R.id.fragment_fenglei_right)
    SCRecyclerView recyclerView;
    @BindView(R.id.public_list_line_id)
    View headLine;
    @BindView(R.id.fragment_fenglei_left)
    ListView fragment_fenglei_left;
    // Labels shown in the left ListView, kept in the same order as rank_tabs so one row position
    // indexes both.
    private List<String> stringList;
    @BindView(R.id.fragment_fenglei_right_head_tips)
    TextView fragment_fenglei_right_head_tips;
    @BindView(R.id.fragment_fenglei_right_head_time)
    TextView fragment_fenglei_right_head_time;
    @BindView(R.id.fragment_fenglei_right_head_total)
    TextView fragment_fenglei_right_head_total;
    @BindView(R.id.fragment_fenglei_layout)
    RelativeLayout layout;
    @BindView(R.id.fragment_option_noresult)
    LinearLayout noResult;

    // Items shown on the right; CommonData clears or appends to this same list and then notifies
    // optionAdapter.
    private List<BaseBookComic> optionBeenList;
    private NewRankingListAdapter optionAdapter;


    private int productType;//书籍类型
    private List<NewRankingBean.RankTab> rank_tabs; //榜单分类列表
    private String rank_type; //榜单分类id
    private String time_type = "total"; //榜单时间id

    // Sent to the server as channel_id.
    private int sex;
    private NewRankingAdapter newRankingAdapter;

    public NewRankingFragment() {
    }

    public NewRankingFragment(int productType, int sex) {
        this.productType = productType;
        this.sex = sex;
    }


    @OnClick({R.id.fragment_fenglei_right_head_tips,
            R.id.fragment_fenglei_right_head_time,
            R.id.fragment_fenglei_right_head_total,})
    public void onClick(View view) {
        // Clicks within 700 ms of the last accepted one are ignored; e.g. with the last accepted
        // click at 10,000 ms, a click at 10,500 ms is dropped and one at 10,701 ms runs.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) > 700L) {
            lastClickTime = curClickTime;
            // Each header sets time_type, colours itself #ED79A5 and greys the other two with
            // #B4B4B4.
            switch (view.getId()) {
                case R.id.fragment_fenglei_right_head_tips:
                    time_type = "week";
                    fragment_fenglei_right_head_tips.setTextColor(Color.parseColor("#ED79A5"));
                    fragment_fenglei_right_head_time.setTextColor(Color.parseColor("#B4B4B4"));
                    fragment_fenglei_right_head_total.setTextColor(Color.parseColor("#B4B4B4"));
                    break;
                case R.id.fragment_fenglei_right_head_time:
                    time_type = "month";
                    fragment_fenglei_right_head_tips.setTextColor(Color.parseColor("#B4B4B4"));
                    fragment_fenglei_right_head_time.setTextColor(Color.parseColor("#ED79A5"));
                    fragment_fenglei_right_head_total.setTextColor(Color.parseColor("#B4B4B4"));
                    break;
                case R.id.fragment_fenglei_right_head_total:
                    time_type = "total";
                    fragment_fenglei_right_head_tips.setTextColor(Color.parseColor("#B4B4B4"));
                    fragment_fenglei_right_head_time.setTextColor(Color.parseColor("#B4B4B4"));
                    fragment_fenglei_right_head_total.setTextColor(Color.parseColor("#ED79A5"));
                    break;

                default:

                    break;
            }
            // Restarting at page 1 makes CommonData replace the list instead of appending to it;
            // rank_type and loadStage stay as they are.
            page = 1;
            initData();
        }

    }

    // Merges one page into optionBeenList. A page is used only when it is non-null, non-empty and
    // current_page <= total_page. Page 1 replaces the list and later pages append. A rejected or
    // empty page 1 empties the list, so the no-result view shows; a rejected or empty later page
    // leaves the current items in place.
    private void CommonData(OptionItem optionItem) {
        if (optionItem != null && optionItem.list != null && optionItem.current_page <= optionItem.total_page && !optionItem.list.isEmpty()) {
            if (page == 1) {
                // Re-enabled here because an earlier, fully loaded list may have turned
                // loading-more off.
                recyclerView.setLoadingMoreEnabled(true);
                optionBeenList.clear();
            }
            optionBeenList.addAll(optionItem.list);
        } else if (page == 1) {
            optionBeenList.clear();
        }
        // After the merge, whether the whole list is empty decides the no-result view, not whether
        // this response had items.
        if (!optionBeenList.isEmpty()) {
            if (optionItem != null) {
                // Last page reached: e.g. current_page 3 of total_page 3 turns loading-more off,
                // so no page 4 is asked for.
                if (optionItem.current_page >= optionItem.total_page) {
                    recyclerView.setLoadingMoreEnabled(false);
                }
            }

            setNoResult(false);
            optionAdapter.notifyDataSetChanged();
        } else {
            setNoResult(true);
        }
    }

    // After each call, exactly one of the list and the no-result layout is visible.
    private void setNoResult(boolean isshow) {
        if (isshow) {
            recyclerView.setVisibility(View.GONE);
            noResult.setVisibility(View.VISIBLE);
        } else {
            noResult.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initData() {
        // Stage 0 asks for the index, which holds the tabs plus a first page, and any other stage
        // asks for a plain list page; productType 0, 1 and 2 use the rank book, rank comic and
        // audio top paths.
        String url = "";
        if (productType == 0) {
            if (loadStage == 0) {
                url = "/rank/index";
            } else {
                url = "/rank/book-list";
            }
        } else if (productType == 1) {
            if (loadStage == 0) {
                url = "/rank/comic-index";
            } else {
                url = "/rank/comic-list";
            }
        } else if (productType == 2) {
            if (loadStage == 0) {
                url = "/audio/top-index";
            } else {
                url = "/audio/top-list";
            }
        }
        // Any other productType leaves url empty, so no request is sent.
        if (TextUtils.isEmpty(url)) return;
        params = new ReaderParams(context);
        // rank_type is left out while still empty, as on the first index request before any tab is
        // known.
        if (!TextUtils.isEmpty(rank_type))
            params.putExtraParams("rank_type", rank_type);
        params.putExtraParams("time_type", time_type);
        // sex and page are sent as decimal strings; e.g. sex 2 and page 1 become "2" and "1".
        params.putExtraParams("channel_id", sex + "");
        params.putExtraParams("page_num", page + "");
        HttpUtils.getInstance().sendRequestRequestParams(context, url, params.generateParamsJson(), callback);
    }

    @Override
    public void initInfo(String result) {
        if (TextUtils.isEmpty(result)) return;
        // The footer text is set on every non-empty response, while tab clicks blank it before
        // their request.
        recyclerView.setFootViewText(LanguageUtil.getString(context, R.string.app_no_more));
        if (loadStage == 0) {
            // In the index stage the response is a NewRankingBean whose list field holds the first
            // page, in the same OptionItem shape that later list responses use.
            NewRankingBean rankingBean = HttpUtils.getGson().fromJson(result, NewRankingBean.class);
            // A null parse leaves loadStage at 0, so the next request goes to the index endpoint
            // again.
            if (rankingBean == null) return;
            // Tabs are filled only while stringList is empty, so a second index response cannot
            // duplicate them. The first tab, whose page the index carries, becomes the default,
            // and both rank_type and choosePosition point at it.
            if (rankingBean.rank_tab != null && !rankingBean.rank_tab.isEmpty() && stringList.isEmpty()) {
                rank_tabs.addAll(rankingBean.rank_tab);
                rank_type = rank_tabs.get(0).rank_type;
                for (NewRankingBean.RankTab rankTab : rank_tabs) {
                    stringList.add(rankTab.label);
                }
                newRankingAdapter.choosePosition = 0;
                newRankingAdapter.notifyDataSetChanged();
            }
            loadStage = 1; //loadstage 0表示请求分类数据，1表示请求列表数据
            CommonData(rankingBean.list);
        } else {
            // In the list stage the whole response is one OptionItem page.
            OptionItem item = HttpUtils.getGson().fromJson(result, OptionItem.class);
            CommonData(item);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_fenglei;
    }

    @Override
    public void initView() {
        // initInfo adds to stringList and rank_tabs, and the adapters are given these lists, so
        // they are created here before either is used.
        stringList = new ArrayList<>();
        rank_tabs = new ArrayList<>();
        newRankingAdapter = new NewRankingAdapter(context, stringList);
        fragment_fenglei_left.setAdapter(newRankingAdapter);
        optionBeenList = new ArrayList<>();
        initRecyclerView(recyclerView, 1, 0);
        optionAdapter = new NewRankingListAdapter(context, optionBeenList, productType, itemClickListener);
        recyclerView.setAdapter(optionAdapter, true);
        fragment_fenglei_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // stringList is built from rank_tabs in the same order, so a row position maps
                // straight to its tab.
                rank_type = rank_tabs.get(position).rank_type;
                // The old tab's items are cleared and the footer blanked before the request, so
                // nothing from the previous tab stays on screen while the new page loads;
                // loadStage was set to 1 when the tabs were filled, so the list endpoint is used.
                page = 1;
                optionBeenList.clear();
                recyclerView.setFootViewText("");
                optionAdapter.notifyDataSetChanged();
                initData();

                // choosePosition marks the tapped row for the left adapter, and the notify redraws
                // the list to show it.
                newRankingAdapter.choosePosition = position;
                newRankingAdapter.notifyDataSetChanged();
            }
        });


    }

    // Opens the detail screen for the tapped item, passing book_id, comic_id or audio_id according
    // to productType.
    NewRankingListAdapter.OnItemClick itemClickListener = new NewRankingListAdapter.OnItemClick() {
        @Override
        public void OnItemClick(int position, BaseBookComic optionBeen) {

            // A null item is ignored.
            if (optionBeen == null) return;
            Intent intent = new Intent();
            if (productType == 0) {
                intent.setClass(context, BookInfoActivity.class);
                intent.putExtra("book_id", optionBeen.book_id);
            } else if (productType == 1) {
                intent.setClass(context, ComicInfoActivity.class);
                intent.putExtra("comic_id", optionBeen.comic_id);
            } else if (productType == 2) {
                intent.setClass(context, AudioInfoActivity.class);
                intent.putExtra("audio_id", optionBeen.audio_id);
            }
            startActivity(intent);
        }
    };

    // Re-applies theme background colours to the layout, empty view, tab list and divider, then
    // notifies both adapters so their rows are drawn again.
    public void onThemeChanged() {
        layout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(context));
        noResult.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(context));
        fragment_fenglei_left.setBackgroundColor(ColorsUtil.getAppBackGroundColor(context));
        headLine.setBackgroundColor(ColorsUtil.getAppLineBgColor(context));
        newRankingAdapter.notifyDataSetChanged();
        optionAdapter.notifyDataSetChanged();
    }
}
