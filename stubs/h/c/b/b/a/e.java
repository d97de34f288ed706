// Plain stand-in for the mobile ads SDK's ad request and its builder a_2 (not rebuilt).
package h.c.b.b.a;

import h.c.b.b.i.a.zm2;

public final class e {
    public final zm2 a = new zm2();

    public static final class a_2 {
        public e a() { return new e(); }
    }
}
