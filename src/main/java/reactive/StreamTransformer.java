package reactive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/** Turns one single into another, as a step applied to a whole request. */
public interface StreamTransformer {
    SingleSource transform(Single single);
}
