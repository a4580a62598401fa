package app.city.loader;

import java.util.List;

/**
 * A province or city of the assets city list. A province lists its cities in districts.
 */
public class City {

    private String code;

    private String name;

    private List<City> districts;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<City> getDistricts() {
        return districts;
    }
}
