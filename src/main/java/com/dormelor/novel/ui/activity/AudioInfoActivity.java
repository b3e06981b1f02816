package com.dormelor.novel.ui.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Opened from the pages of this app; its content is not part of it.
 */
public class AudioInfoActivity extends FragmentActivity {
}
