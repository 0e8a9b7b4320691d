// Stand-in for the pay SDK's init listener.
package com.paysdk.core.layout;

public interface InitListener {
    void onSuccess();

    void onFailed();
}
