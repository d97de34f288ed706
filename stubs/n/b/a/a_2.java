// Small replacement for Anko's async context (Anko is not served): a weak reference to the receiver.
package n.b.a;

import java.lang.ref.WeakReference;

public final class a_2<T> {
    public final WeakReference<T> a;

    public a_2(T receiver) { a = new WeakReference<>(receiver); }
}
