package factory;

import app.functions.Transform;
import app.lists.ListFactory;
import java.util.List;

/**
 * Makes the transform a configured list stands for (hosts, schemes, SNI names): the DNS
 * repositories build their host providers and per-scheme stores with it.
 */
public interface TransformFactory extends ListFactory {
    @Override
    Transform create(List items);
}
