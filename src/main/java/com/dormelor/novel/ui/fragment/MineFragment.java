/*
 * Shows the user's "mine" page: a list whose only content is a header view holding avatar and
 * login state, a VIP strip, an asset row, an unread-message dot and a three-column grid of menu
 * entries. initView builds the header and its grid once. initData requests the "Mine" data
 * whenever the page becomes visible, or when a RefreshLogin or RefreshMine event of type 1 arrives
 * while online, and passes the JSON to the inherited callback. initInfo parses a user-info JSON
 * string into UserInfoItem, stores units in shared preferences and VIP status in Constant, fills
 * the header and rebuilds the menu grid. The ViewHolder routes header clicks through a 700 ms
 * guard to the message, VIP, user-info and login screens.
 */
package com.dormelor.novel.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelor.novel.R;
import com.dormelor.novel.base.BaseFragment;
import com.dormelor.novel.constant.Constant;
import com.dormelor.novel.eventbus.RefreshLogin;
import com.dormelor.novel.eventbus.RefreshMine;
import com.dormelor.novel.model.MineModel;
import com.dormelor.novel.model.UserInfoItem;
import com.dormelor.novel.net.HttpUtils;
import com.dormelor.novel.net.MainHttpTask;
import com.dormelor.novel.ui.activity.BaseOptionActivity;
import com.dormelor.novel.ui.activity.RechargeActivity;
import com.dormelor.novel.ui.activity.SettingActivity;
import com.dormelor.novel.ui.activity.UserInfoActivity;
import com.dormelor.novel.ui.adapter.MineListAdapter;
import com.dormelor.novel.ui.utils.ColorsUtil;
import com.dormelor.novel.ui.utils.ImageUtil;
import com.dormelor.novel.ui.utils.LoginTypeJudge;
import com.dormelor.novel.ui.utils.LoginUtils;
import com.dormelor.novel.ui.utils.MyGlide;
import com.dormelor.novel.ui.utils.MyShape;
import com.dormelor.novel.ui.utils.TextStyleUtils;
import com.dormelor.novel.ui.view.RoundImageView;
import com.dormelor.novel.ui.view.screcyclerview.SCRecyclerView;
import com.dormelor.novel.utils.InternetUtils;
import com.dormelor.novel.utils.LanguageUtil;
import com.dormelor.novel.utils.ScreenSizeUtils;
import com.dormelor.novel.utils.ShareUitls;
import com.dormelor.novel.utils.UserUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MineFragment extends BaseFragment {

    /**
     * Flattened menu entries from every panel group; initInfo clears and refills this same list
     * object before handing it to a new adapter.
     */
    private List<MineModel> mineModels = new ArrayList<>();
    /**
     * Never filled here, so the outer list's adapter has no rows.
     */
    private List<MineModel> headerOnlyModels = new ArrayList<>();
    /**
     * Created in initView; the other methods that touch the header use it without a null check, so
     * they assume initView has run.
     */
    private ViewHolder viewHolder;
    @BindView(R.id.fragment_mine_layout)
    LinearLayout mineFragmentLayout;
    @BindView(R.id.fragment_mine_recyclerView)
    SCRecyclerView recyclerView;
    /**
     * Adapter of the outer list, set once in initView.
     */
    private MineListAdapter headerListAdapter;
    private MineListAdapter menuListAdapter;

    @Override
    protected void onVisibleToUser(boolean isVisibleToUser) {
        super.onVisibleToUser(isVisibleToUser);
        // Reloads on every switch to visible, so returning to this page always refetches; becoming
        // hidden does nothing.
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public int initContentView() {
        // Sets the inherited useEventBus flag while the layout id is supplied; the two @Subscribe
        // methods below take RefreshLogin and RefreshMine events on the main thread.
        useEventBus = true;
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        // The second argument is false until the first response sets loadStage to 1, so the first load and
        // later reloads go through different paths of the request.
        MainHttpTask.getInstance().getResultString(context, loadStage != 0, "Mine", new MainHttpTask.GetHttpData() {
            @Override
            public void getHttpData(String json) {
                // Set before the callback runs, so a reload started from within that callback
                // already uses the later-load path.
                loadStage = 1;
                callback.onResponse(json);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initInfo(String string) {
        // A null or empty string leaves the header and grid as they were.
        if (!TextUtils.isEmpty(string)) {
            UserInfoItem userInfoItem = HttpUtils.getGson().fromJson(string, UserInfoItem.class);
            // Both units are stored before any login check, so they are updated for logged-out
            // users too.
            ShareUitls.putString(context,"currencyUnit",userInfoItem.getUnit()); //设置货币单位
            ShareUitls.putString(context,"goldUnit",userInfoItem.getCoinUnit()); //设置金币单位
            if (userInfoItem.getAvatar() != null && !TextUtils.isEmpty(userInfoItem.getAvatar())) {
                MyGlide.GlideImageHeadNoSize(context, userInfoItem.getAvatar(), viewHolder.mine_avatar);
            }
            // The server uid and the local login state must both hold; otherwise the else branch
            // treats the user as logged out.
            if (!TextUtils.isEmpty(userInfoItem.getUid()) && UserUtils.isLogin(context)) {//已登录
                ShareUitls.putString(context, "UserMobile", userInfoItem.getMobile());
                if (userInfoItem.getUser_token() == null
                        && userInfoItem.getUid() == null) {
                    SettingActivity.exitUser(context);
                    return;
                }
                viewHolder.mine_login.setVisibility(View.VISIBLE);
                /***************************************软件显示名字************************************************/
                viewHolder.mine_login_register.setText(userInfoItem.getNickname());
                // Chooses the line under the name: with recharge or withdraw enabled, the uid.
                // Otherwise a single readTime asset shows as title, value and the minutes string;
                // for example, title "Read" and value "30" give "Read30" followed by that string.
                // Any other case blanks the line.
                if (Constant.USE_Recharge() || Constant.USE_WithDraw()) {
                    viewHolder.mine_user_id.setText("ID: " + userInfoItem.getUid());
                } else if (userInfoItem.asset_items != null
                        && userInfoItem.asset_items.size() == 1) {
                    UserInfoItem.BindListBean bindListBean = userInfoItem.asset_items.get(0);
                    if (bindListBean.getAction().equals("readTime")) {
                        viewHolder.mine_user_id.setText(bindListBean.title + bindListBean.value + LanguageUtil.getString(context, R.string.MineNewFragment_miuts));
                    } else {
                        viewHolder.mine_user_id.setText("");
                    }
                } else {
                    viewHolder.mine_user_id.setText("");
                }
            } else {
                // Reached when the server sends no uid or the local state is logged out; the
                // stored token and uid are blanked, and the header shows the login prompt and
                // default avatar.
                UserUtils.putToken(context, "");
                UserUtils.putUID(context, "");
                viewHolder.mine_login.setVisibility(View.GONE);
                viewHolder.mine_avatar.setImageResource(R.mipmap.icon_def_head);
                viewHolder.mine_login_register.setText(LanguageUtil.getString(context, R.string.MineNewFragment_user_login));
            }
            // Constant.USER_IS_VIP is static state outside this page; it is rewritten on every
            // response and forced to false when VIP is switched off.
            if (Constant.USE_VIP()) {
                viewHolder.mine_vip_icon.setVisibility(View.VISIBLE);
                viewHolder.fragment_mine_head_vip_layout.setVisibility(View.VISIBLE);
                if (userInfoItem.getIs_vip() == 1) {
                    Constant.USER_IS_VIP = true;
                    /*********************************更换VIP图标*************************************************/
                    viewHolder.mine_vip_icon.setImageResource(R.mipmap.icon_isvip);
                } else {
                    Constant.USER_IS_VIP = false;
                    /*********************************更换非VIP图标*************************************************/
                    viewHolder.mine_vip_icon.setImageResource(R.mipmap.icon_novip);
                }
                // Without vip_info the strip keeps its previous text and background image.
                if(userInfoItem.vip_info!=null){ //vip
                    viewHolder.fragment_mine_vip_tv.setText(userInfoItem.vip_info.desc);
                    viewHolder.fragment_mine_head_vip_layout.setVisibility(View.VISIBLE);
                    MyGlide.GlideImageNoSize(context, userInfoItem.vip_info.icon, viewHolder.fragment_vip_bg);
                }
            } else {
                Constant.USER_IS_VIP = false;
                viewHolder.mine_vip_icon.setVisibility(View.GONE);
                viewHolder.fragment_mine_head_vip_layout.setVisibility(View.GONE);
            }
            /******************************软件内资金相关显示******************************************/
            if (userInfoItem.asset_items != null && userInfoItem.asset_items.size() > 1) {
                viewHolder.headAssetLayout.setVisibility(View.VISIBLE);
                setAssetLayout(userInfoItem.asset_items); //设置资产信息
            } else {
                viewHolder.headAssetLayout.setVisibility(View.GONE);
                if (Constant.USE_Recharge() || Constant.USE_WithDraw()) {
                    if (userInfoItem.asset_items != null
                            && userInfoItem.asset_items.size() == 1) {
                        UserInfoItem.BindListBean bindListBean = userInfoItem.asset_items.get(0);
                        if (bindListBean.getAction().equals("readTime")) //阅读时间
                        {
                            if(UserUtils.isLogin(context)){
                                viewHolder.mine_user_id.setText(bindListBean.title + bindListBean.value + LanguageUtil.getString(context, R.string.MineNewFragment_miuts));
                            }else {
                                viewHolder.mine_user_id.setText(bindListBean.title + "0" + LanguageUtil.getString(context, R.string.MineNewFragment_miuts));
                            }
                        } else {
                            viewHolder.mine_user_id.setText("");
                        }
                    }
                }
            }
            /****************************是否显示新消息*********************************************/
            if (userInfoItem.unread_message_num != 0) {//未读消息数量
                viewHolder.fragment_mine_message_monitor.setVisibility(View.VISIBLE);
                viewHolder.fragment_mine_message_monitor.setBackground(MyShape.setMyshape(7, ContextCompat.getColor(context, R.color.red)));
            } else {
                viewHolder.fragment_mine_message_monitor.setVisibility(View.GONE);
            }
            // Panels arrive as a list of groups; they are flattened in order and the last entry of
            // each group gets a bottom line, e.g. groups [a, b] and [c] give a:false, b:true,
            // c:true.
            mineModels.clear();
            if (userInfoItem.getPanel_list() != null
                    && !userInfoItem.getPanel_list().isEmpty()) {
                for (List<MineModel> mModels : userInfoItem.getPanel_list()) {
                    int mModelsSize = mModels.size();
                    for (int i = 0; i < mModelsSize; i++) {
                        MineModel mineModel = mModels.get(i);
                        // When isCheck_status is on, entries with an action in this set are
                        // dropped, but i still counts them. So if a group's last entry is dropped,
                        // no kept entry in that group gets a bottom line; e.g. group [a, task]
                        // keeps only a, with bottom line false.
                        if (Constant.isCheck_status(context)) {//开关控制，屏蔽本地评论等功能
                            if (mineModel.action.equals("task")
                                    || mineModel.action.equals("invite")
                                    || mineModel.action.equals("wallet")
                                    || mineModel.action.equals("withdraw")
                                    || mineModel.action.equals("comment_local")
                                    || mineModel.action.equals("comment")
                                    ) {
                            } else {
                                mineModel.setBottomLine(i + 1 == mModelsSize);
                                mineModels.add(mineModel);
                            }
                        } else {
                            mineModel.setBottomLine(i + 1 == mModelsSize);
                            mineModels.add(mineModel);
                        }
                    }
                }
            }
            // A new adapter is made on each response, and the inner grid is pointed at it. This is
            // the instance onThemeChanged refreshes as menuListAdapter.
            menuListAdapter = new MineListAdapter(context, mineModels, false);
            viewHolder.recyclerView.setAdapter(menuListAdapter);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void initView() {
        // The outer list gets no loading-more footer, since its adapter has no rows to page.
        initRecyclerView(recyclerView, 1, 3);
        recyclerView.setLoadingMoreEnabled(false);
        // Inflated with no parent, so the layout_ attributes on the root of fragment_mine_head are
        // not applied.
        View headView = LayoutInflater.from(context).inflate(R.layout.fragment_mine_head, null);
        viewHolder = new ViewHolder(headView);
        ViewGroup.LayoutParams vipBgParams = viewHolder.fragment_vip_bg.getLayoutParams();
        // The VIP background spans the screen minus 15 dp on each side, at a 690:90 ratio. On a
        // 1080 px screen where dp2px gives 90, it is 990 px wide and 990 * 90 / 690 = 129 px tall
        // after integer division.
        vipBgParams.width = ScreenSizeUtils.getInstance(context).getScreenWidth() - ImageUtil.dp2px(context, 15 * 2);
        vipBgParams.height = vipBgParams.width * 90 / 690;
        viewHolder.fragment_vip_bg.setLayoutParams(vipBgParams);
        // Only shown here; initInfo hides it again when VIP is off.
        if(Constant.USE_VIP()){
            viewHolder.fragment_mine_head_vip_layout.setVisibility(View.VISIBLE);
        }
        recyclerView.addHeaderView(headView);
        // The grid inside the header uses three columns laid out vertically; its adapter is
        // attached later by initInfo.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.recyclerView.setLayoutManager(gridLayoutManager);
        headerListAdapter = new MineListAdapter(context, headerOnlyModels, false);
        // The adapter wraps the empty headerOnlyModels, so the header view is the outer list's
        // only content.
        recyclerView.setAdapter(headerListAdapter);
        // Shows the logged-out header from local state alone, before any response arrives.
        if (!UserUtils.isLogin(context)) {
            viewHolder.mine_avatar.setImageResource(R.mipmap.icon_def_head);
            viewHolder.mine_login_register.setText(LanguageUtil.getString(context, R.string.MineNewFragment_user_login));
            viewHolder.mine_login.setVisibility(View.GONE);
        } else {
            viewHolder.mine_login.setVisibility(View.VISIBLE);
        }

        // text_login shows only when the stored deviceUserLogin value is 1 (default 0); both event
        // handlers repeat this check.
        if(ShareUitls.getInt(getActivity(), "deviceUserLogin",0)==1){
            viewHolder.text_login.setVisibility(View.VISIBLE);
        }else {
            viewHolder.text_login.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the header's views; as an inner class it uses the fragment's context, startActivity
     * and lastClickTime directly.
     */
    public class ViewHolder {
        @BindView(R.id.mine_avatar)
        RoundImageView mine_avatar;
        @BindView(R.id.mine_login_register)
        TextView mine_login_register;
        @BindView(R.id.mine_login)
        RelativeLayout mine_login;
        @BindView(R.id.mine_user_id)
        TextView mine_user_id;
        @BindView(R.id.text_login)
        TextView text_login;
        @BindView(R.id.mine_login_LinearLayout)
        RelativeLayout mine_login_LinearLayout;
        @BindView(R.id.fragment_mine_head_vip_layout)
        LinearLayout fragment_mine_head_vip_layout;
        @BindView(R.id.fragment_mine_message)
        ImageView messageImg;
        @BindView(R.id.fragment_mine_message_monitor)
        View fragment_mine_message_monitor;
        @BindView(R.id.fragment_vip_bg)
        ImageView fragment_vip_bg;
        @BindView(R.id.mine_vip_icon)
        ImageView mine_vip_icon;
        @BindView(R.id.fragment_mine_vip_tv)
        TextView fragment_mine_vip_tv;
        @BindView(R.id.item_head_asset)
        LinearLayout headAssetLayout;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(View view) {
            // Binds the fields and click handlers declared below to the inflated header view.
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.mine_login_LinearLayout, R.id.fragment_mine_message_layout, R.id.fragment_mine_vip_layout,R.id.text_login})
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // A click is taken only if more than 700 ms have passed since lastClickTime was last set here. For
            // example, a second tap 500 ms after an accepted one is dropped.
            if ((currentTime - lastClickTime) > 700) {
                lastClickTime = currentTime;
                // Each case opens one screen; the message and user-info cases only proceed when
                // LoginUtils.goToLogin returns true.
                switch (v.getId()) {
                    case R.id.fragment_mine_message_layout://消息
                        if (LoginUtils.goToLogin(context))
                            startActivity(new Intent(context, BaseOptionActivity.class)
                                    .putExtra("OPTION", 17)
                                    .putExtra("title", LanguageUtil.getString(context, R.string.activity_message_notice_title))
                            );
                        break;
                    case R.id.fragment_mine_vip_layout://vip统一开通页面
                        // This returns instead of breaking, but lastClickTime has already been updated, so the
                        // tap still counts for the 700 ms window.
                        if (!Constant.USE_VIP()) {
                            return;
                        }
                        startActivity(new Intent(context, RechargeActivity.class)
                                .putExtra("RechargeTitle", LanguageUtil.getString(context, R.string.BaoyueActivity_title))
                                .putExtra("RechargeType", "vip")
                        );
                        break;
                    case R.id.mine_login_LinearLayout: //用户信息页面
                        if (LoginUtils.goToLogin(context))
                            startActivity(new Intent(context, UserInfoActivity.class));
                        break;
                    case R.id.text_login://切换登录方式
                        // Delegated to LoginTypeJudge with no login check or extras.
                        LoginTypeJudge.gotoLogin(context);
                        break;
                }
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to UMShareAPI after the base handling.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLogin(RefreshLogin refresh) {
        if(ShareUitls.getInt(getActivity(), "deviceUserLogin",0)==1){
            viewHolder.text_login.setVisibility(View.VISIBLE);
        }else {
            viewHolder.text_login.setVisibility(View.GONE);
        }
        if (refresh.type == 1) {
            if (!InternetUtils.internet(context)) {
                if (!UserUtils.isLogin(context)) {
                    viewHolder.mine_avatar.setImageResource(R.mipmap.icon_def_head);
                    viewHolder.mine_login_register.setText(LanguageUtil.getString(context, R.string.MineNewFragment_user_login));
                    viewHolder.mine_login.setVisibility(View.GONE);
                } else {
                    viewHolder.mine_login.setVisibility(View.VISIBLE);
                }
            } else {
                //网络获取数据
                initData();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMine(RefreshMine mine) {
        if(ShareUitls.getInt(getActivity(), "deviceUserLogin",0)==1){
            viewHolder.text_login.setVisibility(View.VISIBLE);
        }else {
            viewHolder.text_login.setVisibility(View.GONE);
        }
        if (mine.type == 1) {
            if (!InternetUtils.internet(context)) {
                if (!UserUtils.isLogin(context)) {
                    viewHolder.mine_avatar.setImageResource(R.mipmap.icon_def_head);
                    viewHolder.mine_login_register.setText(LanguageUtil.getString(context, R.string.MineNewFragment_user_login));
                    viewHolder.mine_login.setVisibility(View.GONE);
                } else {
                    viewHolder.mine_login.setVisibility(View.VISIBLE);
                }
            } else {
                //网络获取数据
                initData();
            }
        }
    }

    /**
     * 获取填充的view
     *
     * @param linearLayout
     */
    private void getWeightView(LinearLayout linearLayout) {
        // Adds an invisible spacer, zero wide and 1 px tall, with weight 1, so the spacers share
        // whatever width the wrap-content columns leave.
        View view = new View(context);
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, 1);
        spacerParams.weight = 1;
        linearLayout.addView(view, spacerParams);
    }

    /**
     * 资产布局
     *
     * @param assetItems
     */
    @SuppressLint("SetTextI18n")
    private void setAssetLayout(List<UserInfoItem.BindListBean> assetItems) {
        //清空布局
        viewHolder.headAssetLayout.removeAllViews();
        // Views are removed before this check, so with recharge and withdraw both off, the row is
        // left empty even though initInfo made it visible.
        if (!Constant.USE_Recharge() && !Constant.USE_WithDraw()) {//是否有余额
            return;
        }
        // Each asset column gets a fixed 50 dp height; its width wraps its text.
        int height = ImageUtil.dp2px(context, 50);
        for (final UserInfoItem.BindListBean bindListBean : assetItems) {
            LinearLayout linearLayout = new LinearLayout(context); //创建linearLayout布局
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.height = height;

            // An asset with an empty value gets only its title line.
            if (!TextUtils.isEmpty(bindListBean.value)) {
                TextView amountTxt = new TextView(context);
                amountTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
                amountTxt.setTextColor(ContextCompat.getColor(context, R.color.main_color));
                amountTxt.setMaxLines(1);
                amountTxt.setEllipsize(TextUtils.TruncateAt.END);
                if (bindListBean.getAction().equals("readTime")) {
                    // Logged out, the shown value is "0". The minutes string is appended and size
                    // 11 is applied to the last two characters; e.g. "30" plus a two-character
                    // suffix gives length 4 and a span from 2 to 4.
                    String indicatorValue = UserUtils.isLogin(context) ? bindListBean.value : "0";
                    indicatorValue = indicatorValue + LanguageUtil.getString(context, R.string.MineNewFragment_miuts);
                    new TextStyleUtils(context, indicatorValue, amountTxt)
                            .setSizeSpan(11, indicatorValue.length() - 2, indicatorValue.length())
                            .setSpanner();
                } else {
                    if (UserUtils.isLogin(context)) {
                        amountTxt.setText(bindListBean.value);
                    } else {
                        amountTxt.setText("0");
                    }
                }
                LinearLayout.LayoutParams amountTvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                amountTvParams.gravity = Gravity.CENTER_HORIZONTAL;
                linearLayout.addView(amountTxt, amountTvParams);
            }
            TextView titleTxt = new TextView(context);
            titleTxt.setText(bindListBean.title);
            titleTxt.setTextColor(ContextCompat.getColor(context, R.color.black1));
            titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            titleTxt.setMaxLines(1);
            titleTxt.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams titleTxtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleTxtParams.gravity = Gravity.CENTER_HORIZONTAL;
            linearLayout.addView(titleTxt, titleTxtParams);

            // The click goes to the asset's own goHeadMine; bindListBean is final so the listener
            // can capture it.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindListBean.goHeadMine(context);
                }
            });
            // Each column sits between two spacers, so n items get 2n equal-weight spacers. With 3
            // items, the gaps at both ends are one spacer wide and those between items are two,
            // spreading the items evenly.
            getWeightView(viewHolder.headAssetLayout); //赋予权重，让它们等分父布局
            viewHolder.headAssetLayout.addView(linearLayout, linearLayoutParams);
            getWeightView(viewHolder.headAssetLayout); //赋予权重，让它们等分父布局
        }
    }

    /**
     * 当前页面相关内容：修改主题样式使用
     */
    public void onThemeChanged() {
        // menuListAdapter is only set once initInfo has handled a non-empty response.
        mineFragmentLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(context));
        // The VIP strip gets the app background color, while the page root gets the white-or-black
        // color.
        viewHolder.fragment_mine_head_vip_layout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(context));
        // headerListAdapter is set in initView, so this must not run before initView.
        headerListAdapter.notifyDataSetChanged();
        if (menuListAdapter != null) {
            menuListAdapter.notifyDataSetChanged();
        }
    }
}
