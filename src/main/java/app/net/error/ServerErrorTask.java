/*
 * Maps a failure to a ServiceException, and errorType chooses which set of rules applies. Each
 * case looks for one known shape of failure, usually a ServerException with a given code, a
 * wrapped HttpException or an "Unauthorized" message. A match gets a fixed key, and
 * attachServerErrorCode copies the server code onto the result. Anything not matched falls through
 * to errorMapper.toServiceException. Values of errorType outside 0 to 13 use the default map
 * lookup.
 */
package app.net.error;

import java.util.concurrent.Callable;

import retrofit2.HttpException;
import server.ServerException;
import app.locale.FeatureFlags;

public final class ServerErrorTask implements Callable<ServiceException> {

	public final ErrorMapper errorMapper;

	public final Throwable cause;

	/**
	 * Selects the case in call(); 0 to 13 have their own rules, and any other value, negative ones
	 * included, uses the evreZaErrors lookup.
	 */
	public final int errorType;

	public ServerErrorTask(ErrorMapper errorMapper, Throwable cause, int errorType) {
		this.errorType = errorType;
		this.errorMapper = errorMapper;
		this.cause = cause;
	}

	@Override
	public final ServiceException call() {
		// Used only by case 13 and the default, when the server code has no entry in their map.
		String fallbackKey = "unknown.server.error";
		switch (errorType) {
			// Type 0 adds no rules of its own and defers straight to the mapper.
			case 0:
				return errorMapper.toServiceException(cause);

			case 1: {
				if (cause instanceof ServerException) {
					ServerException serverException = (ServerException) cause;
					if ("4002".equals(serverException.code)) {
						ServiceException exception = new ServiceException("unauthorized", cause);
						ErrorMapper.attachServerErrorCode(serverException, exception);
						return exception;
					}
				}
				return errorMapper.toServiceException(cause);
			}
			case 2: {
				if (cause instanceof ServerException) {
					ServerException serverException = (ServerException) cause;
					if ("5017".equals(serverException.code)) {
						ServiceException exception = new ServiceException("profile.image.no.data", cause);
						ErrorMapper.attachServerErrorCode(serverException, exception);
						return exception;
					}
				}
				return errorMapper.toServiceException(cause);
			}

			// Any ServerException becomes device.registration_required whatever its code; other
			// throwables go to the mapper.
			case 3: {
				ServiceException exception;
				if (cause instanceof ServerException) {
					exception = new ServiceException("device.registration_required", cause);
					ErrorMapper.attachServerErrorCode((ServerException) cause, exception);
				} else {
					exception = errorMapper.toServiceException(cause);
				}
				return exception;
			}
			// Two checks lead to unauthorized: the wrapped HttpException passing isAuthError, or
			// the server message equal to "Unauthorized" ignoring case. The null check sends a
			// missing message on to the mapper.
			case 4: {
				if (cause instanceof ServerException) {
					Throwable innerCause = cause.getCause();
					if (innerCause instanceof HttpException && ErrorMapper.isAuthError((HttpException) innerCause)) {
						ServiceException exception = new ServiceException("unauthorized", cause);
						ErrorMapper.attachServerErrorCode((ServerException) cause, exception);
						return exception;
					}
					String errorMessage = ((ServerException) cause).message;
					if (errorMessage != null && errorMessage.equalsIgnoreCase("Unauthorized")) {
						ServiceException exception = new ServiceException("unauthorized", cause);
						ErrorMapper.attachServerErrorCode((ServerException) cause, exception);
						return exception;
					}
				}
				return errorMapper.toServiceException(cause);
			}
			// Here the cause itself must be the HttpException, and both the status 404 and the
			// res-code header "4041" must match. No server code is attached because there is no
			// ServerException to copy it from.
			case 5: {
				if (cause instanceof HttpException) {
					HttpException httpException = (HttpException) cause;
					int code = httpException.code();
					String resCode = httpException.response().headers().get("res-code");
					if (code == 404 && "4041".equals(resCode)) {
						return new ServiceException("mqtt.not.found", cause);
					}
				}
				return errorMapper.toServiceException(cause);
			}

			// Every cause becomes fail.to.refresh.token; the server code is attached only when the
			// cause is a ServerException.
			case 6: {
				ServiceException exception = new ServiceException("fail.to.refresh.token", cause);
				if (cause instanceof ServerException) {
					ErrorMapper.attachServerErrorCode((ServerException) cause, exception);
				}
				return exception;
			}
			case 7: {
				// With FeatureFlags.checkVehicleRegistration off, this type behaves exactly like
				// type 0.
				if (FeatureFlags.checkVehicleRegistration && cause instanceof ServerException) {
					ServerException serverException = (ServerException) cause;
					if ("4002".equals(serverException.code)) {
						ServiceException exception = new ServiceException("vehicle.unregistered", cause);
						ErrorMapper.attachServerErrorCode(serverException, exception);
						return exception;
					}
				}
				return errorMapper.toServiceException(cause);
			}

			// Checks run in a fixed order and the first match wins: auth failure on the wrapped
			// HttpException, then code "4002", then an "Unauthorized" message, then code "4292".
			// So a "4002" ServerException whose inner HttpException passes isAuthError gets
			// control.token.invalid, not vehicle.unregistered.
			case 8: {
				if (cause instanceof ServerException) {
					Throwable innerCause = cause.getCause();
					if (innerCause instanceof HttpException && ErrorMapper.isAuthError((HttpException) innerCause)) {
						ServiceException exception = new ServiceException("control.token.invalid", cause);
						ErrorMapper.attachServerErrorCode((ServerException) cause, exception);
						return exception;
					}
					ServerException serverException = (ServerException) cause;
					if ("4002".equals(serverException.code)) {
						ServiceException exception = new ServiceException("vehicle.unregistered", cause);
						ErrorMapper.attachServerErrorCode(serverException, exception);
						return exception;
					}
					String errorMessage = serverException.message;
					if (errorMessage != null && errorMessage.equalsIgnoreCase("Unauthorized")) {
						ServiceException exception = new ServiceException("control.token.invalid", cause);
						ErrorMapper.attachServerErrorCode(serverException, exception);
						return exception;
					}
					if ("4292".equals(serverException.code)) {
						ServiceException exception = new ServiceException("svm.error.number.limit", cause);
						ErrorMapper.attachServerErrorCode(serverException, exception);
						return exception;
					}
				}
				return errorMapper.toServiceException(cause);
			}

			case 9: {
				if (cause instanceof ServerException) {
					ServerException serverException = (ServerException) cause;
					if ("4011".equals(serverException.code)) {
						ServiceException exception = new ServiceException("auth.number.incorrect", cause);
						ErrorMapper.attachServerErrorCode(serverException, exception);
						return exception;
					}
				}
				return errorMapper.toServiceException(cause);
			}
			// Looks only at the wrapped cause, so any throwable wrapping an HttpException with
			// status 400 matches, not just a ServerException. No server code is attached.
			case 10:
				return cause.getCause() instanceof HttpException && ((HttpException) cause.getCause()).code() == 400
						? new ServiceException("four.screen.stamp.expire", cause) : errorMapper.toServiceException(cause);

			case 11: {
				if (cause instanceof ServerException) {
					ServerException serverException = (ServerException) cause;
					if ("5001".equals(serverException.code)) {
						ServiceException exception = new ServiceException("profile.auth.fail", cause);
						ErrorMapper.attachServerErrorCode(serverException, exception);
						return exception;
					}
				}
				return errorMapper.toServiceException(cause);
			}
			case 12: {
				if (cause instanceof ServerException) {
					ServerException serverException = (ServerException) cause;
					if ("5911".equals(serverException.code)) {
						ServiceException exception = new ServiceException("backup.file.no.data", cause);
						ErrorMapper.attachServerErrorCode(serverException, exception);
						return exception;
					}
				}
				return errorMapper.toServiceException(cause);
			}

			// Any ServerException gets its key from zalvoNoErrors by its code; a code with no
			// entry yields unknown.server.error. The server code is still attached in both cases.
			case 13: {
				ServiceException exception;
				if (cause instanceof ServerException) {
					ServerException serverException = (ServerException) cause;
					String key = ErrorMapper.zalvoNoErrors.get(serverException.code);
					exception = new ServiceException(key != null ? key : fallbackKey, cause);
					ErrorMapper.attachServerErrorCode(serverException, exception);
				} else {
					exception = errorMapper.toServiceException(cause);
				}
				return exception;
			}
			// Same as type 13, but the lookup uses the evreZaErrors map.
			default: {
				ServiceException exception;
				if (cause instanceof ServerException) {
					ServerException serverException = (ServerException) cause;
					String key = ErrorMapper.evreZaErrors.get(serverException.code);
					exception = new ServiceException(key != null ? key : fallbackKey, cause);
					ErrorMapper.attachServerErrorCode(serverException, exception);
				} else {
					exception = errorMapper.toServiceException(cause);
				}
				return exception;
			}
		}
	}
}
