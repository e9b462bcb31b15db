package app.checkout.flow;

import app.messages.EntityId;

/**
 * What the company choice screen gives back: the company picked, EntityId.NONE for none, or null
 * when it was left without a choice.
 */
public final class Model {
    public final EntityId companyId;

    public Model(EntityId companyId) {
        this.companyId = companyId;
    }

    @Override
    public String toString() {
        return "Model(companyId=" + companyId + ")";
    }
}
