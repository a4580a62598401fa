package com.quavonex.edu.questionbank;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.y_2;

import com.quavonex.edu.questionbank.network.QuestionBankClient;
import com.quavonex.edu.questionbank.network.QuestionBankService;

/**
 * Base for question-bank view models. Subclasses call the API through service and report failures
 * through errorMessage.
 */
public class QuestionBankViewModel extends k0_2 {

    protected QuestionBankService service;
    protected y_2<String> errorMessage;

    public QuestionBankViewModel() {
        errorMessage = new y_2<>();
        service = QuestionBankClient.getInstance5().getService();
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
