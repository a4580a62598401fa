/*
 * Pay view models share the PayApi taken from PayNetwork when constructed.
 */
package com.quavonex.pay;

import androidx.lifecycle.ViewModel;

import com.quavonex.pay.network.PayApi;
import com.quavonex.pay.network.PayNetwork;

public class BasePayViewModel extends ViewModel {
    protected PayApi api = PayNetwork.getInstance().getPayApi();
}
