package app.game.flow;

import j.Unit;
import j.g.a.Function0;
import j.g.b.Lambda;

public final class OpenPremiumAction extends Lambda implements Function0<Unit> {
    public final ScreenHost owner;

    public OpenPremiumAction(ScreenHost screenHost) {
        super(0);
        this.owner = screenHost;
    }

    @Override
    public Unit invoke() {
        // Each invocation asks the owner to show the screen keyed "premium".
        this.owner.showScreen("premium");
        return Unit.INSTANCE;
    }
}
