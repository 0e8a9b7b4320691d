// Stand-in for the pay SDK's payment listener.
package com.paysdk.core.layout;

public interface PayListener {
    void onSuccess();

    void onFailed();

    void onConfirm();

    void onCanceled();
}
