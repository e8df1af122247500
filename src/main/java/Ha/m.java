package Ha;

/** Another holder of the consumer for errors that have no handler (m_2.e). */
public final class m {
    private m() {
    }

    public static final m_2.ErrorNotImplemented e = m_2.e;
}
