package api;

/**
 * Demo-mode API of ApiStore.getMockApi; no caller issues a request through it yet.
 */
public interface MockApi {
}
