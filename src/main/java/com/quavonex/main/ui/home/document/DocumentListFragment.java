/*
 * Shows one tab's list of documents of a given type, fetched from the home API. newInstance stores
 * the type in the arguments, and onCreate reads it back. onCreateView inflates the binding.
 * onViewCreated then builds the adapter with a loading placeholder and calls onLoginSuccess to
 * request page 1 of that type. The response replaces the list and swaps the placeholder for the
 * empty layout. Tapping a row opens PriceFileActivity for that item's id, with a title chosen by
 * type.
 */
package com.quavonex.main.ui.home.document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.main.R;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.home.document.model.DocumentItem;
import com.quavonex.main.ui.home.document.model.DocumentListResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.binding6.HeadedListBinding;

public class DocumentListFragment extends BaseFragment{

    private HeadedListBinding binding;
    private DocumentAdapter adapter;
    /**
     * Stays 2 when no arguments were set. In onItemClick, 2 selects the first title string and any
     * other value selects the second.
     */
    private int type = 2;

    /**
     * Must run after onCreateView has set binding, because it reads binding.list. onViewCreated
     * keeps that order.
     */
    private void initAdapter() {
        adapter = new DocumentAdapter();
        binding.list.setAdapter(adapter);
        // The loading layout shows while the list is still empty, before the first response
        // arrives.
        adapter.setEmptyView(R.layout.view_loading);
        adapter.setOnItemClickListener(this::onItemClick);
    }
    /**
     * The type is stored under "type", the same key read back in onCreate.
     */
    public static DocumentListFragment newInstance(int type) {
        DocumentListFragment fragment = new DocumentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the constructor instead of newInstance has no arguments, so the
        // default type is kept.
        if(getArguments()!=null){
           type = getArguments().getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=HeadedListBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    /**
     * Requests page 1 of the current type. Both callbacks run on the main thread and use adapter,
     * so initAdapter must have run first.
     */
    @Override
    protected void onLoginSuccess() {
        ApiManager.getInstance().getHomeApi()
                .getDocumentList(type, 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<DocumentListResult>() {
                        @Override
                        public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                            // The subscription goes to the base fragment's addDisposable rather
                            // than being dropped.
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(DocumentListResult data) {
                            // The layout passed to setEmptyView changes from view_loading to view_empty
                            // here, after a successful response, and in onFailure.
                            adapter.setEmptyView(R.layout.view_empty);
                            // A null response or a null list becomes an empty list, so setList
                            // gets a real list and the empty layout is what appears.
                            List<DocumentItem> list = new ArrayList<>();
                            if (data != null && data.getList() != null) {
                                list.addAll(data.getList());
                            }
                            adapter.setList(list);
                        }

                        @Override
                        public void onFailure(@NotNull String errMsg) {
                            // The list itself is left as it was, so after a first-load failure the
                            // row area shows the empty layout below the toast.
                            showToast(errMsg);
                            adapter.setEmptyView(R.layout.view_empty);
                        }
                    });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAdapter comes before onLoginSuccess because both response callbacks dereference
        // adapter.
        initAdapter();
        onLoginSuccess();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from this.adapter, not from the callback parameter of the same name. For
        // example, type 3 passes the second title string.
        PriceFileActivity.start(getContext(),this.adapter.getItem(position).getId(), type == 2? "招标文件" : "中标文件");
    }
}
