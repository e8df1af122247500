/*
 * Maps a Throwable to an ErrorSingle holding a PinErrorTask built from the UserRepository's
 * responseMapper, the error and the enabled flag. Both switch branches build the same task, so
 * type does not change the result.
 */
package hmns.global.mobile.repositories;

import app.rx.ErrorSingle;
import app.net.error.ErrorMapper;
import app.net.error.PinErrorTask;
import functions.Function2;

public final class PinErrorMapper implements Function2 {

    public final int type;
    public final UserRepository repository;
    public final Boolean enabled;

    public PinErrorMapper(UserRepository userRepository, Boolean bool, int i) {
        this.type = i;
        this.repository = userRepository;
        this.enabled = bool;
    }

    @Override
    public final Object apply(Object obj) {
        PinErrorTask pinErrorTask;
        Throwable th = (Throwable) obj;
        switch (this.type) {
            case 0:
                ErrorMapper errorMapper = this.repository.responseMapper;
                // enabled is unboxed here, so it must be non-null or a NullPointerException is
                // thrown.
                pinErrorTask = new PinErrorTask(errorMapper, th, this.enabled.booleanValue());
                break;
            default:
                ErrorMapper errorMapper2 = this.repository.responseMapper;
                pinErrorTask = new PinErrorTask(errorMapper2, th, this.enabled.booleanValue());
                break;
        }
        return new ErrorSingle(pinErrorTask, 1);
    }

}
