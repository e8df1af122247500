package D2;

/** Makes the data sources media is read from. */
public interface f_2 {
    DataSource a();
}
