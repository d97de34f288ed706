// Small replacement for Anko's async context (Anko is not served): a weak reference to the receiver.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;

public final class AnkoAsyncContext<T> {
    public final WeakReference<T> weakRef;

    public AnkoAsyncContext(T receiver) { weakRef = new WeakReference<>(receiver); }
}
