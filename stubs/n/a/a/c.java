// Stand-in for EventBus under the code's renamed name; hands on to org.greenrobot.eventbus.EventBus's default bus.
package n.a.a;

import org.greenrobot.eventbus.EventBus;

public final class c {
    private static final c BUS = new c();

    public static c b() { return BUS; }

    public void f(Object event) { EventBus.getDefault().post(event); }

    public void register(Object subscriber) { EventBus.getDefault().register(subscriber); }

    public void unregister(Object subscriber) { EventBus.getDefault().unregister(subscriber); }
}
