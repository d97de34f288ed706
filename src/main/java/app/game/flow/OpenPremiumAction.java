/*
 * Zero-argument callback that asks the ScreenHost it was built with to show the screen named
 * "premium".
 */
package app.game.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPremiumAction extends Lambda<Unit> implements Function0<Unit> {
    public final ScreenHost owner;

    public OpenPremiumAction(ScreenHost screenHost) {
        super(0);
        this.owner = screenHost;
    }

    @Override
    public Unit invoke() {
        this.owner.showScreen("premium");
        return Unit.INSTANCE;
    }
}
