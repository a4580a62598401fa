/*
 * Lazily created singleton that builds the question bank API service from its base Retrofit
 * instance; getService returns null until initRetrofit has run.
 */
package com.quavonex.edu.questionbank.network;

import com.quavonex.common.network.NetworkManager;

public class QuestionBankClient extends NetworkManager {

    private static QuestionBankClient instance;

    private QuestionBankService service;

    public static QuestionBankClient getInstance5() {
        if (instance == null) {
            instance = new QuestionBankClient();
        }
        return instance;
    }

    @Override
    protected void initRetrofit() {
        super.initRetrofit();
        service = retrofit.create(QuestionBankService.class);
    }

    public QuestionBankService getService() {
        return service;
    }
}
