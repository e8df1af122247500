package locator;

/** Where the dash-cam connection check finds its repositories (the camera's login check). */
public final class ServiceLocator {
    public Object authRepository;

    public ServiceLocator(Object authRepository) {
        this.authRepository = authRepository;
    }
}
