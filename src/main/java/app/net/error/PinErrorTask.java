/*
 * Turns a failure from a PIN check into a ServiceException when run as a Callable. Only a
 * ServerException with code "4003" gets a PIN-specific key, and fidoPin chooses which one. Every
 * other cause goes to errorMapper.toServiceException.
 */
package app.net.error;

import java.util.concurrent.Callable;

import server.ServerException;

public final class PinErrorTask implements Callable<ServiceException>
{
	public final ErrorMapper errorMapper;
	public final Throwable cause;
	public final boolean fidoPin;

	public PinErrorTask(ErrorMapper errorMapper, Throwable cause, boolean fidoPin)
	{
		this.errorMapper = errorMapper;
		this.cause = cause;
		this.fidoPin = fidoPin;
	}

	@Override
	public final ServiceException call()
	{
		ServiceException exception;
		if (cause instanceof ServerException)
		{
			ServerException serverException = (ServerException) cause;
			if ("4003".equals(serverException.code))
			{
				if (fidoPin)
				{
					exception = new ServiceException("pin.invalid.fido", cause);
				}
				else
				{
					// The non-FIDO key takes remainTime and then remainCount as arguments, and no
					// cause is passed to it.
					int maxAttempts = serverException.remainCount;
					int failedAttempts = serverException.remainTime;
					exception = new ServiceException("pin.invalid", failedAttempts, maxAttempts);
				}
				ErrorMapper.attachServerErrorCode(serverException, exception);
				return exception;
			}
		}
		exception = errorMapper.toServiceException(cause);
		return exception;
	}
}
