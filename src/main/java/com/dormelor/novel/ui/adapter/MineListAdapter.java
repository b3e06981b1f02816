/*
 * Adapter for one Mine menu list. Each row shows the entry's title and an optional divider. The
 * click listener is set again at every bind, so a recycled row opens the screen of the entry it
 * now shows. Recharge and vip share the recharge screen, which receives the entry's title and
 * action as extras.
 */
package com.dormelor.novel.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.novel.R;
import com.dormelor.novel.base.BaseRecAdapter;
import com.dormelor.novel.model.MineModel;
import com.dormelor.novel.ui.activity.RechargeActivity;
import com.dormelor.novel.ui.activity.SettingActivity;
import com.dormelor.novel.ui.activity.WelfareInputCodeActivity;

import java.util.List;

/**
 * The Mine page's menu entries. A tap opens the screen the entry's action names, where the app has
 * one. With showBottomLine, an entry that ends its panel draws a line under it.
 */
public class MineListAdapter extends BaseRecAdapter<MineModel, MineListAdapter.ViewHolder> {

    /**
     * Off means no dividers at all, whatever the entries' bottomLine says.
     */
    private final boolean showBottomLine;

    public MineListAdapter(Activity activity, List<MineModel> list, boolean showBottomLine) {
        super(list, activity);
        this.showBottomLine = showBottomLine;
    }

    @Override
    public ViewHolder onCreateHolder() {
        return new ViewHolder(getViewByRes(R.layout.item_mine));
    }

    @Override
    public void onHolder(ViewHolder holder, final MineModel mineModel, int position) {
        holder.title.setText(mineModel.title);
        // Both must hold, e.g. a panel's last entry stays bare when showBottomLine is off; GONE
        // also frees the line's space.
        holder.line.setVisibility(showBottomLine && mineModel.isBottomLine() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // Any other action leaves intent null, and the tap does nothing.
                switch (mineModel.action) {
                    case "welfare_code":
                        intent = new Intent(activity, WelfareInputCodeActivity.class);
                        break;
                    case "recharge":
                    case "vip":
                        intent = new Intent(activity, RechargeActivity.class)
                                .putExtra("RechargeTitle", mineModel.title)
                                .putExtra("RechargeType", mineModel.action);
                        break;
                    case "setting":
                        intent = new Intent(activity, SettingActivity.class);
                        break;
                }
                if (intent != null) {
                    activity.startActivity(intent);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final View line;

        /**
         * Views are looked up once per holder, not at every bind.
         */
        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_mine_title);
            line = view.findViewById(R.id.item_mine_line);
        }
    }
}
