// Plain stand-in for a Play services task's completion listener (not rebuilt).
package h.c.b.b.m;

public interface d<TResult> {
    void a(i_2<TResult> task);
}
