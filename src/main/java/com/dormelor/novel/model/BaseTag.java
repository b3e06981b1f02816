/*
 * One tag of a row as the server sends it: its label text and its display color.
 */
package com.dormelor.novel.model;

public class BaseTag {

    private String tab;
    private String color; // "#RRGGBB"

    public String getTab() {
        return tab;
    }

    public String getColor() {
        return color;
    }
}
