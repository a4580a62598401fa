/*
 * Screen listing the user's coin records under their current balance. onCreate inflates the
 * layout, attaches the adapter with an empty view and calls onLoginSuccess. onLoginSuccess fetches
 * the pay record on an io thread and applies it on the main thread. The static start method
 * launches the screen from a given Context.
 */
package com.quavonex.account.ui.coin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.quavonex.account.R;
import com.quavonex.account.network.AccountApiManager;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.StringFormatUtil;

import app.ui.binding.ActivityCoinRecordsBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CoinRecordsActivity extends BaseActivity {
    private ActivityCoinRecordsBinding binding;
    /**
     * This list is given to the adapter when it is created. The success callback clears and
     * refills the same list, then notifies the adapter.
     */
    private List<CoinRecord> records = new ArrayList<>();
    private CoinRecordAdapter adapter;

    private void setupAdapter() {
        adapter = new CoinRecordAdapter(records);
        binding.recyclerView.setAdapter(adapter);
        // Assigns the empty_common layout as the adapter's empty view for when records holds
        // nothing.
        adapter.setEmptyView(R.layout.empty_common);
    }

    @Override
    protected void onLoginSuccess() {
        AccountApiManager.getInstance2().getApi().getPayRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PayRecordResult>() {
                    @Override
                    public void onSuccess(PayRecordResult result) {
                        // A null result leaves both the balance and the list untouched. A null
                        // recordList still updates the balance but leaves the list empty.
                        if (result == null) {
                            return;
                        }
                        binding.balance.setText(StringFormatUtil.formatDouble(result.getMyPoint()));
                        records.clear();
                        if (result.getRecordList() != null) {
                            records.addAll(result.getRecordList());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NotNull String errorMessage) {
                        CoinRecordsActivity.this.showToast(errorMessage);
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoinRecordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupAdapter();
        onLoginSuccess();
        binding.back.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CoinRecordsActivity.class));
    }
}
