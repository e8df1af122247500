package handler;

import rxfacade.RxFacade;

/**
 * What ErrorCallAdapterFactory hands to each call adapter: the transformers its results go
 * through.
 */
public interface ResponseHandler extends RxFacade {
}
