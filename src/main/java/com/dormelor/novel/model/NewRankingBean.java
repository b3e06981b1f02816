/*
 * Filled by Gson. rank_tab keeps the server's order, and list is an OptionItem page like any other
 * list answer.
 */
package com.dormelor.novel.model;

import java.util.List;

/**
 * Index answer of a ranking: its tabs and the first page of the first tab.
 */
public class NewRankingBean {

    public List<RankTab> rank_tab;
    public OptionItem list;

    public static class RankTab {
        public String rank_type;
        public String label;
    }
}
