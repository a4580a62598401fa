/*
 * Base view model for the question bank screens: the constructor takes the API service from the
 * shared client singleton and creates the error channel, and both are protected so subclasses can
 * issue requests and report failures.
 */
package com.quavonex.edu.questionbank;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.edu.questionbank.network.QuestionBankClient;
import com.quavonex.edu.questionbank.network.QuestionBankService;

public class QuestionBankViewModel extends ViewModel {

    protected QuestionBankService service;
    protected MutableLiveData<String> errorMessage;

    public QuestionBankViewModel() {
        errorMessage = new MutableLiveData<>();
        service = QuestionBankClient.getInstance5().getService();
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
