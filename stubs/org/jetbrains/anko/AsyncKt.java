// Small replacement for Anko's doAsync and uiThread (Anko is not served).
package org.jetbrains.anko;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function1;

public final class AsyncKt {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static <T> void doAsync(T receiver, Function1<? super Throwable, ?> exceptionHandler, Function1<? super AnkoAsyncContext<T>, ?> task) {
        POOL.execute(() -> {
            try {
                task.invoke(new AnkoAsyncContext<>(receiver));
            } catch (Throwable t) {
                if (exceptionHandler == null) throw t;
                exceptionHandler.invoke(t);
            }
        });
    }

    public static <T> void uiThread(AnkoAsyncContext<T> context, Function1<? super T, ?> f) {
        // Always posts, even from the main thread, where Anko's uiThread runs f at once.
        new Handler(Looper.getMainLooper()).post(() -> {
            T receiver = context.weakRef.get();
            if (receiver != null) f.invoke(receiver);
        });
    }
}
