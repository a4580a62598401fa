/*
 * Collects a withdrawal amount, an account and a real name, checks them and passes them to
 * WithdrawViewModel. onCreate wires the inputs, observes the bounds, the submit result and error
 * messages, then asks for the bounds. onBalanceLoaded stores the two bounds that onAmountChanged
 * checks the amount against. Each input listener sets one of three validity flags, and
 * submitWithdraw repeats the checks at click time with toasts. A successful submit opens
 * WithdrawRecordsActivity and closes this screen.
 */
package com.quavonex.promotion.ui.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.RegexUtils;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.promotion.BaseActivity;

import app.promotion.items.LoginFormBinding;

public class WithdrawActivity extends BaseActivity {

    /**
     * Validity flags, one per input. updateSubmitButton enables the button only when all three are
     * true.
     */
    private boolean amountValid = false;
    private boolean accountValid = false;
    private boolean nameValid = false;
    private WithdrawViewModel viewModel;
    private LoginFormBinding binding;
    /**
     * Both are set from the bounds reply and stay null until it arrives. An amount is accepted
     * only when balance <= amount <= limit.
     */
    private Double limit, balance;

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The order is: amount
     * present, account present, account a mobile number or email, name present, name at least two
     * characters, no amount hint on screen. onAmountChanged makes the hint visible when the amount
     * is out of range, so the hint stands in for the range check here.
     */
    private void submitWithdraw() {
        if (TextUtils.isEmpty(binding.secondInput.getText())) {
            showToast("请输入提现金额");
            return;
        }
        if (TextUtils.isEmpty(binding.firstInput.getText())) {
            showToast("请输入提现账号");
            return;
        }
        // checkAccount also updates accountValid and the submit button as a side effect.
        if (!checkAccount(binding.firstInput.getText().toString())) {
            showToast("支付宝账号为手机号或邮箱");
            return;
        }

        if (TextUtils.isEmpty(binding.thirdInput.getText())) {
            showToast("请输入提现账号姓名");
            return;
        }
        if (binding.thirdInput.getText().length() < 2) {
            showToast("真实姓名至少2个汉字");
            return;
        }
        if (binding.hintView.getVisibility() == View.VISIBLE) {
            showToast("请输入正确的提现金额");
            return;
        }
        viewModel.submitWithdraw(binding.secondInput.getText().toString(),
                binding.firstInput.getText().toString(),
                binding.thirdInput.getText().toString());

    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(WithdrawViewModel.class);
        viewModel.getPriceLiveData().observe(this, this::onBalanceLoaded);
        viewModel.getSuccessLiveData().observe(this, this::onWithdrawResult);
        // Error messages from the view model are shown as toasts unchanged.
        viewModel.getErrorLiveData().observe(this, this::showToast);
    }

    private void updateSubmitButton() {
        binding.submitButton.setEnabled(amountValid && accountValid && nameValid);
    }

    /**
     * The pair's first value becomes limit and the second becomes balance. With limit 50 and
     * balance 10 the form stays usable. With limit 0.5, or limit 5 and balance 10, every input and
     * the button are disabled and the hint text names max(balance, 1), here 10.
     */
    private void onBalanceLoaded(Pair<Double, Double> pair) {
        if (pair == null) {
            return;
        }
        limit = pair.first;
        balance = pair.second;
        binding.titleView.setText(StringFormatUtil.formatDouble(limit));
        // Not enough money to withdraw: lock the whole form
        if (limit < 1 || limit < balance) {
            binding.secondInput.setEnabled(false);
            binding.firstInput.setEnabled(false);
            binding.thirdInput.setEnabled(false);
            binding.submitButton.setEnabled(false);
            binding.hintView.setText(StringFormatUtil.formatDoubleWithPattern("*余额不足%s元，暂不可提现", Math.max(balance, 1)));
        }
    }

    /**
     * Only a true result does anything. False and null leave the screen as it is.
     */
    private void onWithdrawResult(Boolean success) {
        if (success == null) {
            return;
        }
        if (success) {
            showToast("提交成功,请等待审核");
            WithdrawRecordsActivity.start(this);
            finish();
        }
    }

    /**
     * Empty text, or bounds not yet loaded, marks the amount invalid without touching the hint.
     * Text that fails to parse leaves value at 0 and is judged as 0. With balance 10 and limit 50,
     * an amount of 5 shows the minimum hint naming 10, 60 shows the maximum hint naming 50, and 20
     * hides the hint and sets the flag.
     */
    private void onAmountChanged(String text) throws Exception {
        if (text.isEmpty() || balance == null || limit == null) {
            amountValid = false;
            updateSubmitButton();
            return;
        }
        double value = 0;
        try {
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            Log.e("ccc", "WithdrawActivity.setListener: " + e.getMessage());
        }
        if (value < balance || value > limit) {
            amountValid = false;
            binding.hintView.setVisibility(View.VISIBLE);
            if (value < balance) {
                binding.hintView.setText(StringFormatUtil.formatDoubleWithPattern("*提现金额不可小于%s元", balance));
            } else {
                binding.hintView.setText(StringFormatUtil.formatDoubleWithPattern("*提现金额不可大于%s元", limit));
            }
        } else {
            amountValid = true;
            binding.hintView.setVisibility(View.GONE);
        }
        updateSubmitButton();
    }

    private void onNameChanged(String it) throws Exception {
        // Counts characters. The filter on this field caps it at 8.
        nameValid = it.length() >= 2;
        updateSubmitButton();
    }

    private void initViews() {
        binding.iconView.setOnClickListener(this::onBackClick);
        binding.subtitleView.setOnClickListener(this::onRecordsClick);
        EditText[] texts = {binding.firstInput, binding.secondInput, binding.thirdInput};
        registerEditTexts(texts);
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field hides the range hint at once.
                if (TextUtils.isEmpty(s)) {
                    binding.hintView.setVisibility(View.GONE);
                    return;
                }
                EditText editText = binding.secondInput;
                // Keep at most two decimal places
                if (s.toString().contains(".")) {
                    // The number of digits after the dot is length - 1 - dotIndex. For 12.345 that
                    // is 6 - 1 - 2 = 3, so the text is cut to its first dotIndex + 3 characters,
                    // 12.34, and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // A leading dot becomes "0."
                if (s.length() > 0 && s.toString().trim().substring(0, 1).equals(".")) {
                    // .5 becomes 0.5, with the cursor after the dot.
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // A leading zero may only be followed by a dot
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // 05 is cut back to 0 and 0.5 is left alone, so a whole number cannot start
                    // with zero.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        observeTextChanges(binding.secondInput, this::onAmountChanged);
        observeTextChanges(binding.firstInput, this::checkAccount);
        // Inserted text that RegexUtils.isZh rejects is replaced with nothing. Accepted text still
        // goes through the 8-character length cap.
        binding.thirdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!RegexUtils.isZh(source)) {
                    return "";
                }
                return super.filter(source, start, end, dest, dstart, dend);
            }
        }});
        observeTextChanges(binding.thirdInput, this::onNameChanged);
        observeClicks(binding.submitButton, this::onSubmitClick);
        binding.footerView.setOnClickListener(this::onRulesClick);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WithdrawActivity.class);
        context.startActivity(starter);
    }

    /**
     * Accepts an exact mobile number or an email as RegexUtils judges them. It stores the outcome
     * in accountValid, refreshes the button and returns the same outcome for submitWithdraw.
     */
    private boolean checkAccount(String text) {
        if (RegexUtils.isMobileExact(text) || RegexUtils.isEmail(text)) {
            accountValid = true;
            updateSubmitButton();
            return true;
        } else {
            accountValid = false;
            updateSubmitButton();
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initViewModel();
        // loadBalance needs the view model, so it comes last.
        viewModel.loadBalance();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRecordsClick(View view) {
        WithdrawRecordsActivity.start(this);
    }

    private void onSubmitClick(Object it) throws Exception {
        submitWithdraw();
    }

    private void onRulesClick(View view) {
        WithdrawRulesDialog.newInstance().show(getSupportFragmentManager(), "des");
    }

}
