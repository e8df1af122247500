/*
 * Plain holder for a model's name, description, level, revision and an untyped list of items.
 */
package app.vehicle.model;

import java.util.List;

public final class ModelInfo {

    public int id = 1;

    public String name;

    public String description;

    public int level;

    public int revision;
    
    public List items;
}
