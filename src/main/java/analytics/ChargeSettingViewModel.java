package analytics;

/** The analytics service's front: its calls run as tasks on the core's worker thread against {@link #manager}. */
public class ChargeSettingViewModel {
    public final ExtractorErrorListener manager;

    public ChargeSettingViewModel(ExtractorErrorListener manager) {
        this.manager = manager;
    }
}
