// Plain stand-in for a Play services task (not rebuilt): always already complete.
package com.google.android.gms.tasks;

import android.app.Activity;

public final class Task<TResult> {
    private final boolean successful;
    private final TResult result;

    public Task(boolean successful, TResult result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() { return successful; }

    public TResult getResult() { return result; }

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        // Calls back inside this call; Play services posts the callback instead.
        listener.onComplete(this);
        return this;
    }
}
