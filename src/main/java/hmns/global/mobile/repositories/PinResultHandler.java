/*
 * Consumes results of the PIN update chain that UserRepository.verifyPin builds with the
 * one-argument form. Kind 0 reacts to a failure and kind 1 checks an HTTP response. On a failure
 * whose error code is "pin.invalid.fido", it reads the stored user profile again and subscribes a
 * chain with AuthResponseMapper kind 5. Other failures end here with nothing done.
 */
package hmns.global.mobile.repositories;

import completables.CompletableChain;
import app.net.error.ServiceException;
import functions.ResultConsumer;
import app.support.util.CommonUtils;

import retrofit2.HttpException;
import retrofit2.Response;

public final class PinResultHandler implements ResultConsumer {
    public final int kind;
    public final UserRepository repository;

    public PinResultHandler(UserRepository repository) {
        this.kind = 0;
        this.repository = repository;
    }

    /**
     * The string is not stored; this constructor only selects kind 1.
     */
    public PinResultHandler(UserRepository repository, String str) {
        this.kind = 1;
        this.repository = repository;
    }

    @Override
    public final void accept(Object obj) {
        UserRepository userRepository = this.repository;
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                userRepository.getClass();
                int defaultCode = ServiceException.DEFAULT_CODE;
                if (CommonUtils.hasErrorCode("pin.invalid.fido", th)) {
                    new CompletableChain(new CompletableChain(5, userRepository.getUserProfile(), new AuthResponseMapper(userRepository, 5))).subscribe();
                    return;
                }
                return;
            default:
                Response response = (Response) obj;
                userRepository.getClass();
                // A response outside the 2xx range is thrown as an HttpException, so the stream
                // fails instead of carrying on.
                if (!response.isSuccessful()) {
                    throw new HttpException(response);
                }
                return;
        }
    }
}
