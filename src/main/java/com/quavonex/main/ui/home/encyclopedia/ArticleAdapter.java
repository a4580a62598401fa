/*
 * Binds article rows for a list with load-more support. The title is parsed as HTML. The summary
 * is rendered as HTML, with its images loaded through GlideImageGetter into tv_summary. The label
 * string is split into a horizontal nested list backed by LabelAdapter, which shows one label per
 * item.
 */
package com.quavonex.main.ui.home.encyclopedia;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.GlideImageGetter;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.encyclopedia.model.ArticleItem;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ArticleAdapter extends BaseQuickAdapter<ArticleItem, BaseViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(@NotNull BaseViewHolder holder, ArticleItem item) {
        holder.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));
        // A null summary clears tv_summary, so a recycled row does not keep the previous article's
        // text.
        if (item.getSummary() != null) {

            TextView tv_summary = holder.getView(R.id.tv_summary);

            me.wcy.htmltext.HtmlText
                    .from(item.getSummary(), getContext())
                    .setImageLoader(new GlideImageGetter(getContext(),tv_summary))  //图片显示
                    .into(tv_summary);
        } else {
            holder.setText(R.id.tv_summary, "");
        }
        // Without a label, the nested list's adapter is set to null, so a recycled row shows no
        // old labels.
        if (!TextUtils.isEmpty(item.getLabel())) {
            String label;
            // Full-width commas become ASCII commas before splitting. For example, "a，b,,c" splits
            // into "a", "b", "" and "c". Trailing empty pieces are dropped by split.
            if (item.getLabel().contains("，")) {
                label = item.getLabel().replaceAll("，", ",");
            } else {
                label = item.getLabel();
            }
            final List<String> strings = Arrays.asList(label.split(","));
            // A new LabelAdapter and a new horizontal layout manager are created on every bind,
            // replacing whatever the recycled row held.
            final LabelAdapter labelAdapter = new LabelAdapter();
            RecyclerView recyclerView = holder.getView(R.id.rv_label);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(labelAdapter);
            labelAdapter.setList(strings);
        } else {
            ((RecyclerView) holder.getView(R.id.rv_label)).setAdapter(null);
        }
    }

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    public static class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public LabelAdapter() {
            super(R.layout.item_label);

        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_label, item);
        }
    }
}
