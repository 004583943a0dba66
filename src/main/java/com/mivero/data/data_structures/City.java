/*
 * Pairs a display name with an id; the only constructor takes both, name first, so every City has
 * them set from the start.
 */
package com.mivero.data.data_structures;

// A province of R.array.cities.
public class City {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public City(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
