// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// the bottom list of XPopup.Builder.asBottomList.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list of texts at the bottom of the window; a tap tells the OnSelectListener the position and
 * text, then closes the list.
 * With bound app layouts, the list layout's views are found by id name: "recyclerView" (the
 * RecyclerView, required), "tv_title" (TextView, hidden when there is no title) and "tv_cancel"
 * (closes the list); each item layout's: "tv_text" (TextView, required) and "iv_image"
 * (ImageView showing iconIds[position], hidden without icons). Without bound layouts a white
 * box with an optional title and centred text rows is built here.
 */
public class BottomListPopupView extends BottomPopupView {

    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;
    private final int bindLayoutId;
    private final int bindItemLayoutId;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data, int[] iconIds,
                               OnSelectListener selectListener, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected void addInnerContent() {
        View root;
        RecyclerView list;
        if (bindLayoutId != 0) {
            root = LayoutInflater.from(getContext()).inflate(bindLayoutId, bottomPopupContainer, false);
            list = findByName(root, "recyclerView");
            TextView tvTitle = findByName(root, "tv_title");
            if (tvTitle != null) {
                tvTitle.setText(title);
                tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            }
            View tvCancel = findByName(root, "tv_cancel");
            if (tvCancel != null) {
                tvCancel.setOnClickListener(v -> dismiss());
            }
        } else {
            // Without a bound layout this stub builds a plain box in code, unlike XPopup, which
            // inflates its own bottom list layout.
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = row();
                tvTitle.setText(title);
                tvTitle.setTextColor(0xFF999999);
                box.addView(tvTitle);
            }
            list = new RecyclerView(getContext());
            box.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            root = box;
        }
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new ItemAdapter());
        bottomPopupContainer.addView(root);
    }

    private TextView row() {
        TextView row = new TextView(getContext());
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(0xFF222222);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = bindItemLayoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(bindItemLayoutId, parent, false)
                    : row();
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            boolean hasIcon = iconIds != null && position < iconIds.length;
            if (bindItemLayoutId != 0) {
                TextView tvText = findByName(holder.itemView, "tv_text");
                tvText.setText(data[position]);
                ImageView ivImage = findByName(holder.itemView, "iv_image");
                if (ivImage != null) {
                    if (hasIcon) {
                        ivImage.setImageResource(iconIds[position]);
                    }
                    ivImage.setVisibility(hasIcon ? VISIBLE : GONE);
                }
            } else {
                TextView row = (TextView) holder.itemView;
                row.setText(data[position]);
                row.setCompoundDrawablesWithIntrinsicBounds(hasIcon ? iconIds[position] : 0, 0, 0, 0);
            }
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (selectListener != null) {
                    selectListener.onSelect(at, data[at]);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.length;
        }
    }
}
