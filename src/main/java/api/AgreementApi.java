package api;

/**
 * Agreement service of ApiStore.getAgreementApi; no caller issues a request through it yet.
 */
public interface AgreementApi {
}
