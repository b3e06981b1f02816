/*
 * Code redemption screen. The back image closes it, and the button checks the trimmed input, then
 * sends it with the login token to the exchange endpoint. On success it shows the server's message
 * and tells the Mine page to refresh its balances. Failures are toasted by HttpUtils, so the
 * screen stays open for another try.
 */
package com.dormelor.novel.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelor.novel.R;
import com.dormelor.novel.eventbus.RefreshMine;
import com.dormelor.novel.net.HttpUtils;
import com.dormelor.novel.net.ReaderParams;
import com.dormelor.novel.utils.LanguageUtil;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 * Redeems a welfare code: the code typed is sent to the server, and its answer is shown.
 */
@SuppressLint("NonConstantResourceId")
public class WelfareInputCodeActivity extends FragmentActivity {

    @BindView(R.id.activity_welfare_input_code_layout)
    LinearLayout layout;
    @BindView(R.id.public_sns_topbar_back_img)
    ImageView backImg;
    @BindView(R.id.welfare_input_code_edit)
    EditText editText;
    @BindView(R.id.welfare_input_code_btn)
    TextView button;
    @BindView(R.id.activity_welfare_input_code_des)
    TextView activity_welfare_input_code_des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare_input_code);
        // Must follow setContentView, since the views are looked up in the layout it set; this
        // same call wires the @OnClick handler.
        ButterKnife.bind(this);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.welfare_input_code_btn)
    public void onCodeClick(View view) {
        // Trimmed first, so an entry of only spaces counts as empty and is never sent.
        String code = editText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, LanguageUtil.getString(this, R.string.WelfareInputCodeActivity_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        ReaderParams params = new ReaderParams(this);
        params.putExtraParams("code", code);
        // The activity is passed so that the answer arrives on its main thread.
        HttpUtils.getInstance().sendRequestRequestParams(this, "/welfare/code-exchange", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                // response is only the answer's data, not its envelope, so the message shown is
                // the msg inside data.
                String message = HttpUtils.getGson().fromJson(response, JsonObject.class).get("msg").getAsString();
                Toast.makeText(WelfareInputCodeActivity.this, message, Toast.LENGTH_SHORT).show();
                // The balance changed: the Mine page reloads.
                EventBus.getDefault().post(new RefreshMine(1));
            }

            @Override
            public void onErrorResponse(String ex) {
            }
        });
    }
}
