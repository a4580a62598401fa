package com.quavonex.main.ui.home.document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.j0_2;
import c.k0_2;

import com.chad.library.adapter.base.f_2;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.main.R;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.home.document.model.DocumentItem;
import com.quavonex.main.ui.home.document.model.DocumentListResult;

import java.util.ArrayList;
import java.util.List;

import o9.d_2;

import app.binding6.HeadedListBinding;

/**
 * Lists document groups of one type. Tapping a row opens PriceFileActivity for that group's id.
 */
public class DocumentListFragment extends BaseFragment{

    private HeadedListBinding binding;
    private DocumentAdapter adapter;
    /**
     * Stays 2 only when the fragment has no arguments bundle.
     */
    private int type = 2;

    private void initAdapter() {
        adapter = new DocumentAdapter();
        binding.list.setAdapter(adapter);
        adapter.g1(R.layout.view_loading);
        adapter.a(this::onItemClick);
    }
    /**
     * The type is stored under "type", the same key read back in H0.
     */
    public static DocumentListFragment newInstance(int type) {
        DocumentListFragment fragment = new DocumentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.b2(bundle);
        return fragment;
    }

    @Override
    public void H0(@k0_2 Bundle savedInstanceState) {
        super.H0(savedInstanceState);
        if(q()!=null){
           // If a bundle exists but lacks "type", getInt yields 0.
           type = q().getInt("type");
        }
    }

    @k0_2
    @Override
    public View L0(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup container, @k0_2 Bundle savedInstanceState) {
        binding=HeadedListBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void onLoginSuccess() {
        ApiManager.getInstance().getHomeApi()
                .getDocumentList(type, 1)
                .J5(io.reactivex.schedulers.b_2.d())
                .b4(io.reactivex.android.schedulers.a_2.c())
                .b(new ResultObserver<DocumentListResult>() {
                        @Override
                        public void onSubscribe(@d_2 io.reactivex.disposables.c_2 d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(DocumentListResult data) {
                            // The layout passed to g1 changes from view_loading to view_empty only
                            // here, after a successful response. After a failure, view_loading
                            // stays.
                            adapter.g1(R.layout.view_empty);
                            List<DocumentItem> list = new ArrayList<>();
                            if (data != null && data.getList() != null) {
                                list.addAll(data.getList());
                            }
                            adapter.v1(list);
                        }

                        @Override
                        public void onFailure(@d_2 String errMsg) {

                        }
                    });
    }

    @Override
    public void g1(@j0_2 View view, @k0_2 Bundle savedInstanceState) {
        super.g1(view, savedInstanceState);
        initAdapter();
        // initAdapter must precede the request, because the success callback uses adapter.
        onLoginSuccess();
    }

    private void onItemClick(f_2 adapter, View view, int position) {
        // Type 2 gets the first title, and any other type gets the second.
        PriceFileActivity.start(t(),this.adapter.k0(position).getId(), type == 2? "招标文件" : "中标文件");
    }
}
