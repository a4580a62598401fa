package com.quavonex.pay;

import androidx.lifecycle.k0_2;

import com.quavonex.pay.network.PayApi;
import com.quavonex.pay.network.PayNetwork;

public class BasePayViewModel extends k0_2 {
    /**
     * Each instance takes its api from the shared PayNetwork singleton.
     */
    protected PayApi api = PayNetwork.getInstance().getApiService();
}
