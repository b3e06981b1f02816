/*
 * Filled by Gson; list holds only the rows of current_page.
 */
package com.dormelor.novel.model;

import java.util.List;

/**
 * One page of a list answer.
 */
public class OptionItem {

    public List<BaseBookComic> list;
    public int current_page;
    public int total_page;
}
