// Small replacement for Anko's doAsync (a) and uiThread (b) (Anko is not served).
package n.b.a;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function1;

public final class b {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static <T> void a(T receiver, Function1<? super Throwable, ?> handler, Function1<? super a_2<T>, ?> task, int mask) {
        POOL.execute(() -> {
            try {
                task.invoke(new a_2<>(receiver));
            } catch (Throwable t) {
                if (handler == null) throw t;
                handler.invoke(t);
            }
        });
    }

    public static <T> void b(a_2<T> ctx, Function1<? super T, ?> f) {
        new Handler(Looper.getMainLooper()).post(() -> {
            T receiver = ctx.a.get();
            if (receiver != null) f.invoke(receiver);
        });
    }
}
