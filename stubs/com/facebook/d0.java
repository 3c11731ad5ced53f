// Stand-in for Facebook's FacebookCallback (shrunk name d0).
package com.facebook;

public interface d0<T> {
    void onCancel();

    void onError(f0 error);

    void onSuccess(T result);
}
