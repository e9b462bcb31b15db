/*
 * Maps an event to a Completable2 acting on a ChatSubjectHolder. Opcode 0 casts its input to
 * UpdateWallet and runs a TaskRunner2 with it. Any other opcode ignores the input and runs an
 * ActionRunner over the holder alone, and both results are wrapped through FunctionWrapper and
 * FlowUtils.onCompletable.
 */
package app.flow3;

import app.api2.UpdateWallet;
import app.tasks.ActionRunner;
import app.tasks.ChatSubjectHolder;
import app.tasks.TaskRunner2;
import app.completable.FunctionWrapper;
import app.functional.ValueMapper;
import app.reactive.Completable2;
import app.flow.FlowUtils;

public final class ProfileMapper implements ValueMapper {

    public final ChatSubjectHolder cache;
    public final int opcode;
    public ProfileMapper(ChatSubjectHolder cache, int opcode) {
        this.cache = cache;
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object input) {
        switch(opcode) {
            case 0:
                TaskRunner2 callback0 = new TaskRunner2(0xb, cache, (UpdateWallet) input);
                return FlowUtils.onCompletable(new FunctionWrapper(callback0, 2));
            default:
                ActionRunner callback1 = new ActionRunner(cache, 2);
                return FlowUtils.onCompletable(new FunctionWrapper(callback1, 2));
        }
    }
}
