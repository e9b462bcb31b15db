package singles;

import app.api.ThrowingTransformer;
import app.rx.SingleObserver;
import app.rx.SingleResult;
import app.rx.single.MappedSingle;

/**
 * A single over another single and a mapper of its value, as app.rx.single.MappedSingle: kind 0
 * continues with the single the mapper returns (flatMap), every other kind emits the mapper's
 * result (map). The mapper may also be a ThrowingTransformer.
 */
public final class TransformSingle extends SingleResult<Object> {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public TransformSingle(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Object function = mapper;
        if (mapper instanceof ThrowingTransformer) {
            ThrowingTransformer transformer = (ThrowingTransformer) mapper;
            // Vh.i_2 may throw, so the transformer's JsonException reaches the observer as it is.
            function = (Vh.i_2) transformer::transform;
        }
        new MappedSingle(source, function, kind).subscribe(observer);
    }
}
