package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameActivity$c$b extends Lambda<Unit> implements Function0<Unit> {
    public static final GameActivity$c$b ONE = new GameActivity$c$b(1);
    public static final GameActivity$c$b TWO = new GameActivity$c$b(2);
    public static final GameActivity$c$b ZERO = new GameActivity$c$b(0);
    public final int kind;

    public GameActivity$c$b(int i2) {
        super(0);
        this.kind = i2;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        // Kinds 0, 1 and 2 do nothing and return, and any other kind throws NullPointerException.
        // ZERO, ONE and TWO are the shared instances.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw null;
                }
            } else {
                return unit;
            }
        }
        return unit;
    }
}
