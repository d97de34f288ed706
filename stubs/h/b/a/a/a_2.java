// Small replacement for ViewAnimator's per-view builder (ViewAnimator is not served), on android.animation.
package h.b.a.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final e a;
    private final View view;
    final List<Animator> animators = new ArrayList<>();

    public a_2(e step, View view) {
        a = step;
        this.view = view;
    }

    public void a(String property, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, property, values));
    }

    public a_2 b(View next) {
        e step = new e();
        step.prev = a;
        a.next = step;
        a_2 builder = new a_2(step, next);
        step.a.add(builder);
        return builder;
    }
}
