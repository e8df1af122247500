package D2;

/** A factory of the network data sources the player's default data source reads remote media with. */
public interface HttpDataSourceFactory extends f_2 {
}
