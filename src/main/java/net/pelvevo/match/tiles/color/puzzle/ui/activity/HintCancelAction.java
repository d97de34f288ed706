/*
 * No-op actions used as the cancel callback of the hint dialogs. HintClickListener passes ZERO
 * with the ad offer and ONE with the premium offer, so cancelling just closes the dialog.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HintCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public static final HintCancelAction ONE = new HintCancelAction(1);
    public static final HintCancelAction TWO = new HintCancelAction(2);
    public static final HintCancelAction ZERO = new HintCancelAction(0);
    public final int kind;

    public HintCancelAction(int kind) {
        // Arity 0 because invoke takes no arguments.
        super(0);
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Kinds 0, 1 and 2 do nothing and return, and any other kind throws NullPointerException.
        // ZERO, ONE and TWO are the shared instances.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
            } else {
                return unit;
            }
        }
        return unit;
    }
}
